/*
 * Asks a list of ImageHeaderParser objects, in order, for an image's type or orientation and
 * returns the first answer that is not unknown. The InputStream versions mark the stream once,
 * hand it to each parser and reset it after every attempt, so each parser reads from the same
 * starting byte. The ByteBuffer version passes one buffer to each parser in turn. Null input, an
 * empty parser list or no answer from any parser yields ImageType.UNKNOWN or UNKNOWN_ORIENTATION.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {

    // Streams without mark support are wrapped so that every parser can read from the start.
    public static ImageHeaderParser.ImageType c(ArrayPool arrayPool, InputStream is,
                                                List<ImageHeaderParser> parsers) {
        try {
            if (is == null) {
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, arrayPool);
            }
            // The read limit is 5 × 1024 × 1024 = 5242880 bytes. If a parser reads past it, reset
            // may fail.
            is.mark(5242880);
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                try {
                    ImageHeaderParser.ImageType type = parser.getType(is);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    // Resets in finally so that the next parser starts at the mark even when this
                    // one throws. The exception itself still propagates.
                    is.reset();
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        } catch (Throwable th) {
            // Any Throwable, including a checked IOException, leaves unchanged even though this
            // method declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    public static ImageHeaderParser.ImageType b(
            List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        // The buffer is not wrapped or reset here; each parser receives the same ByteBuffer
        // object.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Returns the first orientation a parser finds, or UNKNOWN_ORIENTATION if none does.
    public static int a(ArrayPool byteArrayPool, InputStream is,
                        List<ImageHeaderParser> parsers) {
        try {
            if (is == null) {
                return ImageHeaderParser.UNKNOWN_ORIENTATION;
            }
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            is.mark(5242880);
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                int orientation;
                try {
                    orientation = parser.getOrientation(is, byteArrayPool);
                } finally {
                    // The reset happens before the result is checked, so the stream is back at the
                    // mark even when an orientation is returned.
                    is.reset();
                }
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            }
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
