/*
 * Adapts a Kotlin no-argument function to a dialog button listener; the dialog and which button
 * are ignored, so one instance can serve any button.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dialog button that runs the given action. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final Function0<Unit> action;

    public ConfirmClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
