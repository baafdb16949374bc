/*
 * Wires a fragment into Hilt injection by wrapping its context, so that inflation and getContext
 * go through a Hilt context wrapper. It creates one FragmentComponentManager lazily and asks the
 * generated component to inject on first attach. The injected flag keeps injection to a single run
 * even though both onAttach overloads can be called. getDefaultViewModelProviderFactory routes
 * view model creation through Hilt's fragment factory.
 */
package app.album;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Built by the first ensureContextWrapper call and reused afterwards; getContext returns this
     * wrapper rather than the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Assigned together with contextWrapper from cb.a_2.a. While the host context is null,
     * getContext returns null whenever this is false.
     */
    public boolean contextChecked;
    public boolean injected;

    public HiltBaseFragment() {
        this.injected = false;
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Makes inject run only once per instance; the flag is set before inject is called.
        if (!this.injected) {
            this.injected = true;
            final InjectionCallback injector = (InjectionCallback) this.generatedComponent();
            final FragmentAlbum fragmentAlbum = (FragmentAlbum) this;
            (injector).inject();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity. If a wrapper already exists, its
        // activity must be the one now passed, otherwise checkState throws with the retention
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == (Context)activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final InjectionCallback injector = (InjectionCallback) this.generatedComponent();
            final FragmentAlbum fragmentAlbum = (FragmentAlbum) this;
            (injector).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt context wrapper, so views inflated by this fragment
        // see the wrapped context.
        return onGetLayoutInflater
                .cloneInContext((Context) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile and componentLock serializes its
        // creation, so concurrent callers share a single manager.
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
    public final Context getContext() {
        // Before attach, super.getContext() is null, and the method returns null unless
        // contextChecked is true. In that case it falls through and returns the existing or newly
        // built wrapper.
        if (super.getContext() == null) {
            if (!this.contextChecked) {
                return null;
            }
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Runs its body only once, so later calls keep the first wrapper; onAttach(Activity)
        // checks that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = cb.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
}
