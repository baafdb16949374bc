/*
 * Builds activity-level components. The retained component hands this builder its singleton and
 * retained components, and build() passes both to a new ActivityComponentImpl.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityCImpl implements ActivityComponentBuilder {
  public final SingletonCImpl singletonC;
  public final ActivityRetainedCImpl activityRetainedC;
  public ActivityCImpl(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedCImpl;
  }

  /**
   * Returns the same builder so the call can be chained before build().
   */
  @Override
  public ActivityCImpl activity(Activity activity) {
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    return new ActivityComponentImpl(singletonC, activityRetainedC);
  }
}
