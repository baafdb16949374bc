// Stand-in: the shrunk build's name for AndroidX OnContextAvailableListener; a() is onContextAvailable.
package d;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
