package app.main;

import androidx.lifecycle.s0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends g.h_2 implements GeneratedComponentManager<Object> {
    /**
     * Volatile is required for the double-checked locking in generatedComponent(), so other threads see a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor, before any subclass constructor runs.
        this.z(new ActivityInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final s0_2.b_2 g() {
        // Wraps the default factory rather than replacing it.
        return eb.a_2.a(this, super.g());
    }
}
