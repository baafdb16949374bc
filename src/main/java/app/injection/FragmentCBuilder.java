package app.injection;

/**
 * Carries the singleton and activity components into fragment components.
 */
public final class FragmentCBuilder {
  public final SingletonCImpl singletonC;
  public final ActivityComponentImpl activityC;
  public FragmentCBuilder(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedCImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonC = singletonC;
    this.activityC = activityComponentImpl;
  }
}
