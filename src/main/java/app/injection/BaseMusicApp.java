package app.injection;

import android.app.Application;

import com.fenleza.videosdownloader.MusicApp;

/**
 * Base of the application class: owns the top component manager and injects MusicApp on first
 * onCreate.
 */
public abstract class BaseMusicApp extends Application implements gb.b_2 {
    public boolean initialized = false;
    public final dagger.hilt.android.internal.managers.d_2 hiltComponentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {
                        @Override
                        public Object get() {
                            return new SingletonCImpl(new fb.a_2(BaseMusicApp.this));
                        }
                    });

    @Override
    public final Object c() {
        return hiltComponentManager.c();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run once even if onCreate is called again.
        if (!initialized) {
            initialized = true;
            // The component returned by c() must implement MusicAppInjector, and this object must
            // be a MusicApp, or the casts throw.
            MusicAppInjector injector = (MusicAppInjector) c();
            injector.injectMusicApp((MusicApp) this);
        }
        // Injection comes first, so sharedPrefsRepo is set before super.onCreate() runs.
        super.onCreate();
    }
}
