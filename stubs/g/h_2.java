// Stand-in: the shrunk build's name for AppCompatActivity; z is addOnContextAvailableListener, g is
// getDefaultViewModelProviderFactory.
package g;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;

public class h_2 extends AppCompatActivity {
    public final void z(d.b_2 listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }

    public s0_2.b_2 g() {
        return s0_2.b_2.a(super.getDefaultViewModelProviderFactory());
    }
}
