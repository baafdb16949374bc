package permissions;

import android.view.View;

import androidx.fragment.app.o_2;

import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;

import ub.j_2;

/**
 * Starts the permission request with the fragment's permission list.
 */
public final class PermissionsClickListener implements View.OnClickListener {

    public final FragmentPermissionsScreen fragment;

    public PermissionsClickListener(FragmentPermissionsScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int unusedRequestCode1 = FragmentPermissionsScreen.UNUSED_REQUEST_CODE;

        j_2.e(fragment, "this$0");

        o_2 permissionLauncher = fragment.permissionLauncher;
        String[] permissionsList = fragment.permissionsList;

        // permissionsList must be set before a click; otherwise j_2.i is called and
        // NullPointerException is thrown.
        if (permissionsList != null) {
            permissionLauncher.a(permissionsList);
            return;
        }
        j_2.i("permissionsList");
        throw null;
    }
}
