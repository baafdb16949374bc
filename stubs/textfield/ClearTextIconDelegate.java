// Stand-in: Material's clear-text end icon delegate: the field it clears and the icon refresh.
package textfield;

import android.widget.EditText;

public abstract class ClearTextIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
