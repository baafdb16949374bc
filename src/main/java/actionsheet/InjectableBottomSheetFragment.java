package actionsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Bottom sheet that creates its component lazily and runs injection once per instance.
 */
public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements gb.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAvailable;

    public volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of the component manager
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void E(Activity activity) {
        O = true;
        // Fails if the fragment is attached to an activity other than the one the existing context
        // wrapper was built for.
        a0.b_2.j(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The flag stops a second injection when both E and F run on the same instance.
        if (!injected) {
            injected = true;
            // Whatever c() returns must implement FragmentInjector, or this cast throws.
            FragmentInjector injector = (FragmentInjector) c();
            BottomActionSheetOne sheet = (BottomActionSheetOne) this;
            injector.inject();
        }
    }

    @Override
    public void F(Context context) {
        super.F(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) c();
            BottomActionSheetOne sheet = (BottomActionSheetOne) this;
            injector.inject();
        }
    }

    /** Returns the inflater cloned into a context wrapper bound to this fragment. */
    @Override
    public LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /** Lazily creates the component manager and returns its component. */
    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and the lock together make sure only one
        // manager is ever created, even across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public s0_2.b_2 g() {
        return eb.a_2.b(
                this, super.g());
    }

    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the base context and reused by every later n() call.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.n(), this);
            contextAvailable = cb.a_2.a(super.n());
        }
    }

    @Override
    public Context n() {
        // Returns null while there is no base context and contextAvailable is false. Otherwise it
        // creates the wrapper if needed and returns it.
        if (super.n() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
