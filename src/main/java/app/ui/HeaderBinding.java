/*
 * Holds the header and footer layouts and the label of a header view; the root view passed to the
 * constructor is not stored.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final TextView label;

    public HeaderBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, ConstraintLayout footerLayout, TextView label) {
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.label = label;
    }
}
