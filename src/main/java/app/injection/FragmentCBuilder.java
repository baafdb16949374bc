/*
 * Builds fragment components that share the singleton and activity components it was given;
 * fragment() returns the builder itself, and build() makes a new FragmentCImpl from the two.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final SingletonCImpl singletonC;
  public final ActivityComponentImpl activityC;
  public FragmentCBuilder(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedCImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonC = singletonC;
    this.activityC = activityComponentImpl;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    return this;
  }

  /**
   * A new component on each call, but the singleton providers inside it are shared.
   */
  @Override
  public FragmentCImpl build() {
    return new FragmentCImpl(singletonC, activityC);
  }
}
