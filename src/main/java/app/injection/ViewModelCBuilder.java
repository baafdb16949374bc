package app.injection;

import androidx.lifecycle.SavedStateHandle;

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

  public SavedStateHandle savedStateHandle;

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
