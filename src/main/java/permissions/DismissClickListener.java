/*
 * Button listener that does nothing, since the alert dialog closes itself after any button press.
 */
package permissions;

import android.content.DialogInterface;

import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
