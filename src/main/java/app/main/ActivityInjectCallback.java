package app.main;

import com.fenleza.videosdownloader.presentation.feature_list.MainActivity;

/**
 * Registered from the BaseHiltActivity constructor.
 */
public final class ActivityInjectCallback implements d.b_2 {
    public final BaseHiltActivity activity;

    public ActivityInjectCallback(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        BaseHiltActivity hiltActivity = activity;
        // Inject only once
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ActivityCallback)hiltActivity.generatedComponent()).onActivityReady((MainActivity) hiltActivity);
        }
    }
}
