// Stand-in: the shrunk build's name for Hilt's ActivityRetainedComponentManager entry points:
// a_2.a() is retainedComponentBuilder(), c_3.a() is getActivityRetainedLifecycle(); d_2 is its
// Lifecycle, handing on to the real one, which the manager clears with the activity.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class c_2 {
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder a();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return a();
        }
    }

    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        ab.a_2 a();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return ((d_2) a()).lifecycle;
        }
    }

    public static final class d_2 implements ab.a_2 {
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
