/*
 * Holds state that lasts across one activity's configuration changes. It keeps the shared
 * singleton component and a memoized lifecycle object, and hands both to each activity component
 * builder it creates.
 */
package app.injection;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
  public final ActivityRetainedCImpl selfRef = this;
  public final SingletonCImpl singletonC;
  /**
   * Wrapped in DoubleCheck, so the factory runs on the first get() only and later calls return
   * that same lifecycle.
   */
  public Provider managerProvider;
  public ActivityRetainedCImpl(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
    
    // The factory is wrapped by DoubleCheck.provider once, at construction, before
    // getActivityRetainedLifecycle() can be called.
    managerProvider = DoubleCheck.provider(new ActivityRetainedFactory<>());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast holds only while the factory returns an ActivityRetainedLifecycle.
    return (ActivityRetainedLifecycle) managerProvider.get();
  }

  @Override
  public ActivityCImpl activityComponentBuilder() {
    // Each builder gets this same retained component, so every activity component built from it
    // shares one lifecycle.
    return new ActivityCImpl(singletonC, selfRef);
  }

  public static final class ActivityRetainedFactory<T>
      implements Provider<T> {
    @Override
    public T get() {
      // Makes a new lifecycle object on every call; the DoubleCheck wrapper is what makes it one
      // per retained component.
      return (T)(ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
      );
    }
  }
}
