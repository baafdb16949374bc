// Stand-in: the shrunk build's name for Hilt's DefaultViewModelFactories (a: getActivityFactory,
// b: getFragmentFactory), its ActivityEntryPoint (a_3), FragmentEntryPoint (b_2) and
// InternalFactoryFactory (c_2); the view models are made by the real HiltViewModelFactory.
package eb;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class a_2 {
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(activity, a_3.class).a().fromActivity(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(fragment, b_2.class).a().fromFragment(fragment, delegateFactory);
    }

    public interface a_3 {
        c_2 a();
    }

    public interface b_2 {
        c_2 a();
    }

    public static final class c_2 {
        private final Set<String> keySet;
        private final db.a_2 viewModelComponentBuilder;

        public c_2(Set<String> keySet, db.a_2 viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return create(activity, defaultArgs, delegateFactory);
        }

        ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
            return create(fragment, fragment.getArguments(), delegateFactory);
        }

        private ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
            return new HiltViewModelFactory(owner, defaultArgs, keySet, delegateFactory, viewModelComponentBuilder);
        }
    }
}
