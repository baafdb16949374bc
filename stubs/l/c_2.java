// Stand-in: the shrunk build's name for AppCompat's ContextThemeWrapper; hands on to it.
package l;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public c_2(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
