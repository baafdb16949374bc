package app.injection;

/**
 * Carries the singleton and retained components to the view-model component.
 */
public final class ViewModelCBuilder implements db.a_2 {
  public final SingletonCImpl singletonC;
  public final ActivityRetainedCImpl activityRetainedC;
  public ViewModelCBuilder(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedCImpl;
  }
}
