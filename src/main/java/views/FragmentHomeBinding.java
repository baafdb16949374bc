/*
 * Binds the home layout's TabLayout and ViewPager2 into a holder: bind looks each up once under
 * the root and throws before constructing if either is absent.
 */
package views;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.fenleza.videosdownloader.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the home layout: the tab strip and the pager under it.
 */
public final class FragmentHomeBinding {
    public final View root;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    private FragmentHomeBinding(View root, TabLayout tabs, ViewPager2 viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public static FragmentHomeBinding bind(View view) {
        TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tabs);
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
        // Chooses the ID to report, tabs before pager, so with both absent the error names tabs; 0
        // means both were found, as 0 is never a valid resource ID.
        int missing = tabs == null ? R.id.tabs : viewPager == null ? R.id.viewPager : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        return new FragmentHomeBinding(view, tabs, viewPager);
    }
}
