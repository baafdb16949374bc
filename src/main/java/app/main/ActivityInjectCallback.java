/*
 * Runs when the activity's context becomes available, passing the activity to the object from
 * generatedComponent(), cast to ActivityCallback. The shared injected flag keeps this to one call
 * per activity, and the cast requires the activity to be a MainActivity.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenleza.videosdownloader.presentation.feature_list.MainActivity;

public final class ActivityInjectCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityInjectCallback(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity hiltActivity = activity;
        // Inject only once
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ActivityCallback)hiltActivity.generatedComponent()).onActivityReady((MainActivity) hiltActivity);
        }
    }
}
