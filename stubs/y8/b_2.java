// Stand-in: the shrunk build's merged view-binding helper y8.b_2; i finds a child view by id
// (hands on to ViewBindings.findChildViewById).
package y8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    public static View i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
