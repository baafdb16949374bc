// Stand-in: the shrunk build's merged helper class util.Utils; checkNotNull hands on to Glide's
// Preconditions.
package util;

import com.bumptech.glide.util.Preconditions;

public final class Utils {
    public static <T> T checkNotNull(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
