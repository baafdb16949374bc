/*
 * Base bottom sheet fragment that injects itself through a Hilt-style component manager. Both
 * onAttach overloads build a context wrapper once, then cast the lazily created component to
 * FragmentInjector and call inject(). They share the injected flag, so injection runs at most once
 * per instance. getContext() and the layout inflater hand out that wrapper in place of the plain
 * context, and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package actionsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextAvailable;

    public volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of the component manager
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity, so a fragment
        // reattached to a new activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The flag stops a second injection when both onAttach overloads run on the same instance.
        if (!injected) {
            injected = true;
            // Whatever generatedComponent() returns must implement FragmentInjector, or this cast
            // throws.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Only a BottomActionSheetOne instance passes this cast; any other subclass throws
            // ClassCastException here.
            BottomActionSheetOne sheet = (BottomActionSheetOne) this;
            injector.inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BottomActionSheetOne sheet = (BottomActionSheetOne) this;
            injector.inject();
        }
    }

    /** Returns the inflater cloned into a context wrapper bound to this fragment. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper built for this fragment instead of
        // the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Lazily creates the component manager and returns its component. */
    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the recheck inside the
        // lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the delegate for
        // DefaultViewModelFactories to build on.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the base context and reused by every later getContext() call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = cb.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // contextAvailable is set only after the wrapper exists, so after detach it still returns
        // the cached wrapper when that flag is true.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
