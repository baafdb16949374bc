/*
 * Holds the message text of a button-rooted layout; the root button itself is not stored.
 */
package app.ui;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class MessageBinding {
    public final TextView message;

    public MessageBinding(MaterialButton rootView, TextView message) {
        this.message = message;
    }
}
