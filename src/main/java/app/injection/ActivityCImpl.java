package app.injection;

/**
 * Activity-level holder that shares one singleton component and one retained component.
 */
public final class ActivityCImpl {
  public final SingletonCImpl singletonC;
  public final ActivityRetainedCImpl activityRetainedC;
  public ActivityCImpl(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonC = singletonC;
    // Keeps the retained component passed in, so every activity built from one retained component
    // shares it.
    this.activityRetainedC = activityRetainedCImpl;
  }
}
