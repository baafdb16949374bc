/*
 * Adjusts the home screen chrome each time the navigation destination changes. It shows the
 * toolbar's settings and search items only on fragmentHome. It also sets the visibility of the
 * fragment widget, the ad container and the app bar from separate lists of destination ids. The
 * activity's binding is read again before each view access, and every null read throws through
 * throwUninitializedPropertyAccessException. A change that arrives before the activity's view is
 * bound therefore fails, and the toolbar items may already be updated when it does.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        // Kotlin null checks on the activity, the controller and the destination. A null argument
        // throws before any view changes.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "dest");
        HomeBinding binding;
        // Settings and search actions are only shown on the home screen
        if (destination.getId() == R.id.fragmentHome) {
            // Each branch throws through throwUninitializedPropertyAccessException if binding is
            // null, so a change before the view is bound fails here.
            binding = activity.binding;
            if (binding != null) {
                ((MaterialToolbar)binding.toolbar).getMenu().findItem(R.id.action_settings).setVisible(true);
                // Binding is read again rather than reused. A null here throws after the settings
                // item has already been shown.
                binding = activity.binding;
                if (binding != null) {
                    ((MaterialToolbar)binding.toolbar).getMenu().findItem(R.id.action_search).setVisible(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Every destination other than fragmentHome hides both the settings and search items.
            binding = activity.binding;
            if (binding != null) {
                ((MaterialToolbar) binding.toolbar).getMenu().findItem(R.id.action_settings).setVisible(false);
                binding = activity.binding;
                if (binding != null) {
                    ((MaterialToolbar) binding.toolbar).getMenu().findItem(R.id.action_search).setVisible(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

            // From here on the checks run for every destination, after the toolbar items have been
            // set.
            binding = activity.binding;
            if (binding != null) {
                // For fragmentSettings the widget becomes GONE, while the ad container stays
                // VISIBLE because that id is not in the ad list.
                FragmentContainerView widget = (FragmentContainerView) binding.widget;
                Intrinsics.checkNotNullExpressionValue(widget, "binding.widget");
                // Hidden on the settings, privacy policy and terms pages
                widget.setVisibility(destination.getId() != R.id.fragmentSettings && destination.getId() != R.id.privacyPolicyFragment2 && destination.getId() != R.id.termsFragment2 ? View.VISIBLE : View.GONE);
                binding = activity.binding;
                if (binding != null) {
                    // The ad list covers the privacy policy and terms pages, both with and without
                    // the "2" suffix. The widget list covers only the "2" ones. For example,
                    // privacyPolicyFragment keeps the widget VISIBLE but hides the ads.
                    FrameLayout adView = (FrameLayout) binding.adView;
                    Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
                    // The ad container is hidden on the privacy policy and terms pages
                    adView.setVisibility(destination.getId() != R.id.privacyPolicyFragment2 && destination.getId() != R.id.termsFragment2 && destination.getId() != R.id.privacyPolicyFragment && destination.getId() != R.id.termsFragment ? View.VISIBLE : View.GONE);
                    // The app bar is GONE only on fragmentAlbum and songDetailsFragment, and
                    // VISIBLE everywhere else.
                    if (destination.getId() != R.id.fragmentAlbum && destination.getId() != R.id.songDetailsFragment) {
                        binding = activity.binding;
                        if (binding != null) {
                            AppBarLayout appBarLayout = (AppBarLayout) binding.appBarLayout2;
                            Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout2");
                            appBarLayout.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        binding = activity.binding;
                        if (binding != null) {
                            AppBarLayout appBarLayout = (AppBarLayout) binding.appBarLayout2;
                            Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout2");
                            appBarLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
    }
}
