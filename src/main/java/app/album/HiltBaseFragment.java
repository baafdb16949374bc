package app.album;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.s0_2;

import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for Hilt-injected fragments. It owns the component manager and the wrapped context that
 * injected code and inflated views see.
 */
public abstract class HiltBaseFragment extends p_2
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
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
    public final void F(final Context context) {
        super.F(context);
        this.ensureContextWrapper();
        // The injected flag is shared by both attach paths, so inject() runs at most once even
        // when both are called.
        if (!this.injected) {
            this.injected = true;
            final InjectionCallback injector = (InjectionCallback) this.generatedComponent();
            final FragmentAlbum fragmentAlbum = (FragmentAlbum) this;
            (injector).inject();
        }
    }

    @Override
    public final void E(final Activity activity) {
        super.O = true;
        final ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes only when no wrapper exists yet or the existing wrapper belongs to this
        // same activity.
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
    public final LayoutInflater L(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.L(bundle);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // fragment-scoped context.
        return onGetLayoutInflater
                .cloneInContext((Context) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a reader that sees it non-null see a
        // fully built instance, and the lock ensures only one is created.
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
        // With no superclass context, null is returned unless contextChecked was set earlier.
        // Otherwise the wrapper is returned.
        if (super.n() == null) {
            if (!this.contextChecked) {
                return null;
            }
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once; later calls keep the first wrapper and the contextChecked
        // value computed with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.n(), this);
            this.contextChecked = cb.a_2.a(super.n());
        }
    }

    @Override
    public final s0_2.b_2 g() {
        return eb.a_2.b(this, super.g());
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
}
