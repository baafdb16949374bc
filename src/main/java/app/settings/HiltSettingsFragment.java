package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;

import checks.StateChecks;
import contexts.ContextFixes;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import injection.ComponentSource;
import viewmodels.ViewModelFactories;

/**
 * Base for FragmentSettings: both inject calls cast this to FragmentSettings, so any other
 * subclass throws ClassCastException.
 */
public abstract class HiltSettingsFragment extends PreferenceFragmentCompat implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.O = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach with a different activity fails this check instead of reusing a wrapper
        // built for the old one.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only once, whichever attach callback runs first.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((FragmentSettings) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((FragmentSettings) this);
        }
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater inflater = super.L(bundle);
        // Views inflated through the returned inflater see a FragmentContextWrapper built from the
        // original inflater.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context n() {
        // Returns null only when super.n() is null and contextInjected is false. Otherwise it
        // returns the wrapper, creating it on first use.
        if (super.n() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.n(), this);
            this.contextInjected = ContextFixes.isGetContextFixDisabled(super.n());
        }
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return ViewModelFactories.getFragmentFactory(this, super.g());
    }
}
