/*
 * Decodes animated WebP images with the platform ImageDecoder for a Glide-style loading pipeline.
 * StreamDecoder and ByteBufferDecoder share the outer instance's header parsers, and the stream
 * check also uses its array pool. Each accepts a source only when the parsers report
 * ANIMATED_WEBP, then turns it into an ImageDecoder.Source and calls the static decode. decode
 * wraps the result in an AnimatedWebpResource, which reports its class and an estimated byte size
 * and stops the animation when released.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import h3.h_2;
import h3.j_2;

import j3.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDecoder {
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool arrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static AnimatedWebpResource decode(ImageDecoder.Source source, int width, int height, h_2 options) throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(
                width, height, options.options));
        // Any decoded drawable that is not animated, such as a still image, is rejected with an
        // IOException rather than returned.
        if (decoded instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) decoded;
            return new AnimatedWebpResource(animatedImageDrawable);
        } else {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + decoded);
        }
    }

    public static final class StreamDecoder implements j_2 {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean a(Object source, h_2 options) throws IOException {
            // The stream header check passes the array pool for buffer reuse, while the ByteBuffer
            // variant below does without it.
            return ImageHeaderParserUtils.getType(decoder.parsers, (InputStream) source, decoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public w_2 b(Object source, int width, int height, h_2 options) throws IOException {
            // The whole stream is read into memory, because the ImageDecoder source is built here
            // from a ByteBuffer.
            ByteBuffer byteBuffer = ByteBufferUtil.fromStream((InputStream) source);
            ImageDecoder.Source imageSource = ImageDecoder.createSource(byteBuffer);
            return AnimatedWebpDecoder.decode(imageSource, width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements j_2 {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean a(Object source, h_2 options) throws IOException {
            return ImageHeaderParserUtils.getType(decoder.parsers, (ByteBuffer) source) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public w_2 b(Object source, int width, int height, h_2 options)
                throws IOException {
            ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);

            return AnimatedWebpDecoder.decode(imageSource, width, height, options);
        }
    }

    public static final class AnimatedWebpResource implements w_2 {
        public final AnimatedImageDrawable drawable;

        public AnimatedWebpResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Class<Drawable> c() {
            return Drawable.class;
        }

        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }

        @Override
        public int b() {
            // Example: a 100 by 50 drawable gives 5000 pixels, times 4 bytes for ARGB_8888, times
            // 2, for 40000.
            int size = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();

            return size * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public void a() {
            // Stopping the animation and dropping its callbacks ends frame updates from the
            // drawable once the resource is released.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
