package app.injection;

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
  public ab.a_2 a() {
    // The cast holds only while the factory returns an ab.a_2.
    return (ab.a_2) managerProvider.get();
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
      return (T)(new dagger.hilt.android.internal.managers.c_2.d_2()
      );
    }
  }
}
