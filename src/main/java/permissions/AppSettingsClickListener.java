/*
 * Opens the system app-details settings screen for the host app's package when a dialog button is
 * pressed, so the user can change permissions there.
 */
package permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final FragmentPermissionsScreen fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is clicked.
        intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));

        fragment.startActivity(intent);
    }

    public AppSettingsClickListener(FragmentPermissionsScreen fragment) {
        this.fragment = fragment;
    }
}
