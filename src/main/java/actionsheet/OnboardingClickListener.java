/*
 * Click listener with two behaviours chosen by an action code. Code 0 dismisses a
 * BottomActionSheetOne and then notifies its listener. Any other code marks the intro as seen in
 * PreferencesRepository and navigates from the welcome screen to the permissions screen.
 */
package actionsheet;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen.FragmentWelcomeScreen;

import repository.PreferencesRepository;


public final class OnboardingClickListener implements View.OnClickListener{

    public final int action;
    public final Fragment fragment;

    public OnboardingClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                BottomActionSheetOne sheet = (BottomActionSheetOne) this.fragment;
                sheet.dismiss();
                ActionCallback actionCallback = sheet.listener;
                // The callback is optional. Without one, only dismiss() runs.
                if (actionCallback != null) {
                    actionCallback.onAction();
                }
                break;
            default:
                FragmentWelcomeScreen screen = (FragmentWelcomeScreen) this.fragment;
                PreferencesRepository sharedPrefs = screen.sharedPrefs;
                // The flag is stored before navigating, so the intro counts as seen even if
                // navigation then throws.
                sharedPrefs.setIntroSeen();
                NavHostFragment.findNavController(screen).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_fragmentWelcomeScreen_to_fragmentPermissionsScreen));
                break;
        }
    }
}
