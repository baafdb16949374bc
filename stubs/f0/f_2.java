// Stand-in: the shrunk build's name for ResourcesCompat; a_2.a hands on to
// ResourcesCompat.getDrawable.
package f0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class f_2 {
    public static final class a_2 {
        public static Drawable a(Resources res, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(res, id, theme);
        }
    }
}
