// Stand-in: the shrunk build's name for Hilt's DefaultViewModelFactories (a: getActivityFactory,
// b: getFragmentFactory), its ActivityEntryPoint (a_3), FragmentEntryPoint (b_2) and
// InternalFactoryFactory (c_2); the view models are made by the real HiltViewModelFactory, given
// under the shrunk build's factory name.
package eb;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class a_2 {
    public static s0_2.b_2 a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(activity, a_3.class).a().fromActivity(activity, delegateFactory);
    }

    public static s0_2.b_2 b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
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

        s0_2.b_2 fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return create(activity, defaultArgs, delegateFactory);
        }

        s0_2.b_2 fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
            return create(fragment, fragment.getArguments(), delegateFactory);
        }

        private s0_2.b_2 create(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
            return s0_2.b_2.a(new HiltViewModelFactory(owner, defaultArgs, keySet, delegateFactory, viewModelComponentBuilder));
        }
    }
}
