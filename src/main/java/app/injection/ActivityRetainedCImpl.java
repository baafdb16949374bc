package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/**
 * Retained component that outlives single activities and creates ActivityCImpl instances on
 * demand.
 */
public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
  public final ActivityRetainedCImpl selfRef = this;
  public final SingletonCImpl singletonC;
  public ib.a_2 managerProvider;
  public ActivityRetainedCImpl(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
    
    // The factory is wrapped by hb.a_2.a once, at construction, before a() can be called.
    managerProvider = hb.a_2.a(new ActivityRetainedFactory<>());
  }

  @Override
  public ActivityRetainedLifecycle a() {
    // The cast holds only while the factory returns an ab.a_2.
    return (ActivityRetainedLifecycle) managerProvider.get();
  }

  @Override
  public ActivityCImpl b() {
    // A new ActivityCImpl on every call, all sharing this retained component.
    return new ActivityCImpl(singletonC, selfRef);
  }

  public static final class ActivityRetainedFactory<T>
      implements ib.a_2<T> {
    @Override
    public T get() {
      return (T)(ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
      );
    }
  }
}
