/*
 * Serves small video thumbnails for MediaStore content URIs through
 * ThumbFetcher.buildVideoFetcher, keyed by an ObjectKey of the URI. b() returns null whenever a
 * size or frame check fails, leaving the load to other loaders.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import h3.h_2;

import java.io.InputStream;

import n3.n_2;
import n3.o_2;
import n3.r_2;

import q3.b0_2;

/**
 * Takes the content URIs that MediaStoreUtil.isMediaStoreUri accepts and whose path has a whole
 * "video" segment, for example ".../video/media/5" but not ".../videos/5".
 */
public final class VideoUriLoader implements n_2 {
    public final Context context;

    public VideoUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final n_2.a_2 b(Object model, int width, int height, h_2 options) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE is Glide's original-size marker, so unknown sizes fall through. For
        // example, 512x384 passes, while 513x384 or 512x385 returns null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // A missing frame option is null and also ends in the null result.
            Long frame = options.c(b0_2.d);
            // Only the default frame (-1) can be served from the thumbnail store
            if (frame != null && frame.longValue() == -1L) {
                return new n_2.a_2(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
            }
        }

        // Reached for large or unknown sizes and for any frame other than -1.
        return null;
    }

    public static final class Factory implements o_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new VideoUriLoader(context);
        }
    }
}
