/*
 * Builds the singleton component on demand and injects the application during onCreate(). The
 * component manager calls the supplier to make a SingletonCImpl around this application, and
 * generatedComponent() returns the manager's component. onCreate() casts that component to
 * MusicAppInjector to fill MusicApp's fields before the superclass onCreate runs.
 */
package app.injection;

import android.app.Application;

import com.fenleza.videosdownloader.MusicApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMusicApp extends Application implements GeneratedComponentManager<Object> {
    /**
     * Set on the first onCreate(), so a repeated call does not inject the fields again.
     */
    public boolean initialized = false;
    public final ApplicationComponentManager hiltComponentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // The context module wraps this application, so every provider that
                            // asks for a context gets the application context.
                            return new SingletonCImpl(new ApplicationContextModule(BaseMusicApp.this));
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // The component returned by generatedComponent() must implement MusicAppInjector, and
            // this object must be a MusicApp, or the casts throw.
            MusicAppInjector injector = (MusicAppInjector) generatedComponent();
            injector.injectMusicApp((MusicApp) this);
        }
        // Runs after injection, so the injected fields are already set when the superclass
        // onCreate executes.
        super.onCreate();
    }
}
