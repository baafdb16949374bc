// Stand-in: the shrunk build's merged helper class a0.a_2; G is Glide's MediaStoreUtil.isMediaStoreUri.
package a0;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class a_2 {
    public static boolean G(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
