package permissions;

import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;

/**
 * The component returned by HiltPermissionsFragment.generatedComponent() must implement this, or
 * attach fails with ClassCastException.
 */
public interface FragmentInjector {
    void injectFragment(FragmentPermissionsScreen fragment);
}
