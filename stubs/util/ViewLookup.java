// Stand-in: the shrunk build's name for ViewBindings.findChildViewById; hands on to it.
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
