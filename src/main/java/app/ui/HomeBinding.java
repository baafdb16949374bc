/*
 * Holds the main screen's root, container, app bar, navigation host, toolbar and fragment
 * container as untyped fields, and hands itself to an AlbumsTabBinding through createHolder.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import core.AlbumsTabBinding;

public final class HomeBinding {
    public Object rootView;
    public Object adView;
    public Object appBarLayout2;
    public Object navHost;
    public Object toolbar;
    public Object widget;

    public HomeBinding(ConstraintLayout rootView, FrameLayout container, AppBarLayout appBar, FragmentContainerView navHost, MaterialToolbar toolbar, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.adView = container;
        this.appBarLayout2 = appBar;
        this.navHost = navHost;
        this.toolbar = toolbar;
        this.widget = fragmentContainer;
    }

    /**
     * Leaves every field null.
     */
    public HomeBinding() {
    }

    /**
     * Each call creates a new AlbumsTabBinding around this same instance.
     */
    public final AlbumsTabBinding createHolder() {
        return new AlbumsTabBinding(this);
    }
}
