package permissions;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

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

        ActivityResultLauncher<String[]> permissionLauncher = fragment.getPermissionsLauncher();
        String[] permissionsList = fragment.permissionsList;

        // permissionsList must be set before a click; otherwise j_2.i is called and
        // NullPointerException is thrown.
        if (permissionsList != null) {
            permissionLauncher.launch(permissionsList);
            return;
        }
        j_2.i("permissionsList");
        throw null;
    }
}
