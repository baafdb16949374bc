/*
 * Collects an optional SavedStateHandle and builds a ViewModelCImpl from it plus the singleton and
 * retained components.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final SingletonCImpl singletonC;
  public final ActivityRetainedCImpl activityRetainedC;
  public ViewModelCBuilder(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedCImpl;
  }

  /**
   * Null until savedStateHandle(...) is called; build() passes whatever is set, so a build without
   * the setter hands null to the view-model component.
   */
  public SavedStateHandle savedStateHandle;

  /**
   * Returns the builder so build() can follow in the same chain.
   */
  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelCImpl build() {
    return new ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle);
  }
}
