// Stand-in: the shrunk build's merged helper class a0.a_2; G is Glide's MediaStoreUtil.isMediaStoreUri,
// o is Guava's CollectPreconditions.checkNonnegative.
package a0;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class a_2 {
    public static boolean G(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static int o(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
