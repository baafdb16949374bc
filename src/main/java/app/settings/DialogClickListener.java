/*
 * Click handler whose kind selects the action on target: 0 dismisses an AlertDialog, 1 finishes a
 * PlayerActivity, and any other kind clears a ClearTextIconDelegate's text field. target must have
 * the type its kind expects, or the cast throws ClassCastException.
 */
package app.settings;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity;

import textfield.ClearTextIconDelegate;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();
                return;
            case 1:
                PlayerActivity activity = (PlayerActivity) this.target;
                activity.finish();
                return;
            default:
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) this.target;
                EditText editText = delegate.editText;
                // With no EditText nothing happens; a null Editable skips the clear, but the icon
                // state is still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
