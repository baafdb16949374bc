/*
 * Click listener that asks for the fragment's permissionsList through its permission launcher, so
 * the system permission prompts appear for that array.
 */
package permissions;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsClickListener implements View.OnClickListener {

    public final FragmentPermissionsScreen fragment;

    public PermissionsClickListener(FragmentPermissionsScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Both values are read from the fragment at click time, so any change to permissionsList
        // after construction is picked up.
        ActivityResultLauncher<String[]> permissionLauncher = fragment.getPermissionsLauncher();
        String[] permissionsList = fragment.permissionsList;

        // permissionsList must be set before a click; otherwise
        // throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException.
        if (permissionsList != null) {
            // launch sends the whole array as one request, and the result goes to the launcher's
            // callback rather than being returned here.
            permissionLauncher.launch(permissionsList);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionsList");
        throw null;
    }
}
