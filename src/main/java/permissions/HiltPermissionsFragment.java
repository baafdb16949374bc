/*
 * Base fragment that wires FragmentPermissionsScreen into Hilt. On attach it builds a context
 * wrapper from the raw context and injects the fragment once through the lazily created component,
 * which must implement FragmentInjector. getContext and the layout inflater then hand out that
 * wrapper instead of the raw context, and the view model factory is wrapped so Hilt can supply
 * view models.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPermissionsFragment extends Fragment implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean hasValidContext;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public HiltPermissionsFragment() {
    }

    public HiltPermissionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach is allowed only when it reaches the same activity as the existing
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag limits injection to one run, because both onAttach overloads may run for the
        // same attach and the fragment may be attached again later.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((FragmentPermissionsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((FragmentPermissionsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper means views inflated by this fragment see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the result of cb.a_2.a for the raw context once; getContext consults it when
            // the raw context is later null.
            hasValidContext = cb.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are built through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null rather than wrapping a null context while super.getContext() is null and no
        // valid context was recorded; otherwise the wrapper is returned instead of the raw context.
        if (super.getContext() == null && !hasValidContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
