/*
 * A single callback class in which owner and kind decide what each interface method does.
 * onActivityResult treats owner as the permissions fragment, b treats it as a k_2 whose timing
 * fields it fills, and d casts owner according to kind before notifying a listener. An owner of
 * the wrong type for the method called throws ClassCastException. The permission result either
 * continues navigation or opens a dialog that points the user to app settings.
 */
package permissions;

import android.view.Display;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import o5.h0_2;
import o5.j1_2;
import o5.l1_2;

import o7.n_2;
import o7.o_2;

import p7.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallbacks
        implements
        n_2.a_2,
        k_2.b_2.a_2,
        androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>,
        com.google.android.exoplayer2.source.rtsp.b_2.a_2 {


    public final int kind;
    public final Object owner;

    public PermissionCallbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Updates the frame period values from the display refresh rate.
    public void b(Display display) {
        k_2 release = (k_2) owner;
        if (display != null) {
            // Frame period in nanoseconds: at 60 Hz, k is 16,666,666 and l, which is 80% of it, is
            // 13,333,332.
            release.k = (long) (1000000000.0d / display.getRefreshRate());
            release.l = (release.k * 80) / 100;
        } else {
            o_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            release.k = -9223372036854775807L;
            release.l = -9223372036854775807L;
        }
    }

    // Listeners
    @Override
    public void d(Object listener) {
        // Kind 1 expects a q5.d_2 owner, and every other kind expects a j1_2 owner.
        switch (kind) {
            case 1:
                q5.d_2 audioAttributes = (q5.d_2) owner;
                l1_2.c_2 playerListener = (l1_2.c_2) listener;
                int unusedValue = h0_2.h0;
                playerListener.b0(audioAttributes);
                return;
            default:
                j1_2 playbackInfo = (j1_2) owner;
                l1_2.c_2 stateListener = (l1_2.c_2) listener;
                int unusedStateValue = h0_2.h0;
                boolean andPlayWhenReady = playbackInfo.l;
                stateListener.f0(playbackInfo.e, andPlayWhenReady);
        }
    }

    // Lambda in FragmentPermissionsScreen.permissionLauncher
    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        FragmentPermissionsScreen fragment = (FragmentPermissionsScreen) owner;
        Map<String, Boolean> permissionsGranted = result;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Set<Map.Entry<String, Boolean>> entrySet = permissionsGranted.entrySet();
        // An empty result map leaves allGranted true, so navigation proceeds.
        boolean allGranted = true;
        if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
            Iterator<Map.Entry<String, Boolean>> iterator = entrySet.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // The loop stops at the first denial, so {a=true, b=false} sets allGranted false
                // on the second entry. A null value would throw NullPointerException when unboxed.
                if (!((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (!allGranted) {
            // Any denial shows a dialog whose Cancel button does nothing and whose Settings button
            // opens app settings, and this result does not navigate.
            com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
            materialAlertDialogBuilder.setTitle(fragment.getResources().getText(R.string.attention_required));
            materialAlertDialogBuilder.setMessage(fragment.getResources().getText(R.string.base_text));
            materialAlertDialogBuilder.setNegativeButton(
                    fragment.getResources().getText(R.string.cancel),
                    new DismissClickListener()
            );
            materialAlertDialogBuilder.setPositiveButton(
                    fragment.getResources().getText(R.string.settings),
                    new AppSettingsClickListener(fragment)
            );
            materialAlertDialogBuilder.create().show();

            return;
        }
        // Reached only when every requested permission was granted.
        fragment.navigateIfPermissionsGranted();

    }
}
