// Stand-in: the shrunk build's name for Hilt's ActivityRetainedComponentManager lifecycle entry
// point: c_3.a() is getActivityRetainedLifecycle(); d_2 is its Lifecycle, handing on to the real one
// (package-private there), which the manager clears with the activity.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class c_2 {
    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle a();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return ((d_2) a()).lifecycle;
        }
    }

    public static final class d_2 implements ActivityRetainedLifecycle {
        final ActivityRetainedLifecycle lifecycle = new ActivityRetainedComponentManager.Lifecycle();

        @Override
        public void addOnClearedListener(OnClearedListener listener) {
            lifecycle.addOnClearedListener(listener);
        }

        @Override
        public void removeOnClearedListener(OnClearedListener listener) {
            lifecycle.removeOnClearedListener(listener);
        }
    }
}
