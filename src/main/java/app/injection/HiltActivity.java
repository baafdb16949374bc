package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base of the activities whose own generated base was not kept: the activity component is
 * built on first use, the subclass injects itself once when the context is available, and view
 * models come from the Hilt factory.
 */
public abstract class HiltActivity extends AppCompatActivity implements gb.b_2 {
    private dagger.hilt.android.internal.managers.a_2 componentManager;
    private boolean injected;

    protected HiltActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                inject(c());
            }
        });
    }

    /** Casts the component to this activity's injector and injects it. */
    protected abstract void inject(Object component);

    @Override
    public final synchronized Object c() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
        return componentManager.c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
