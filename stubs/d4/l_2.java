// Stand-in: the shrunk build's name for Glide's Util; d hands on to getBytesPerPixel.
package d4;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class l_2 {
    public static int d(Bitmap.Config config) {
        return Util.getBytesPerPixel(config);
    }
}
