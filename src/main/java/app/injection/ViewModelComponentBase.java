/*
 * Marks ViewModelCImpl as Hilt's view-model component and exposes the entry point for its
 * view-model map.
 */
package app.injection;

public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,dagger.hilt.internal.GeneratedComponent,dagger.hilt.android.components.ViewModelComponent{
}
