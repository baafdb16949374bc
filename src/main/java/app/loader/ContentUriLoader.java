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

/**
 * Takes the content URIs that MediaStoreUtil.isMediaStoreUri accepts and whose path has no "video"
 * segment. VideoUriLoader takes the rest.
 */
public final class ContentUriLoader implements n_2 {
    public final Context context;

    public ContentUriLoader(Context context) {
        // The application context is kept so the loader holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final n_2.a_2 b(Object model, int width, int height, h_2 options) {
        Uri uri = (Uri) model;
        // Only known sizes up to 512x384 are served from the thumbnail store
        return (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) ? new n_2.a_2(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri)) : null;
    }

    public static final class Factory implements o_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new ContentUriLoader(context);
        }
    }
}
