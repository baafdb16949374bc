// Stand-in: the shrunk build's name for Hilt's HiltViewModelFactory entry point (a() is
// getHiltViewModelMap()).
package eb;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class c_2 {
    public interface a_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> a();

        @Override
        default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return a();
        }
    }
}
