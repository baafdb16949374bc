package app.main;

import com.fenleza.videosdownloader.presentation.feature_list.MainActivity;

/**
 * Implemented by the object BaseHiltActivity.generatedComponent() returns. It is called at most
 * once per activity.
 */
public interface ActivityCallback {
    void onActivityReady(MainActivity activity);
}
