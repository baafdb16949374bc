/*
 * Holds the views of a song's bottom action sheet: the root, the delete, info, play and share rows
 * and the title, exactly as the caller passes them. Nothing is looked up or checked here.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SongBottomActionSheetBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout delete;
    public final ConstraintLayout info;
    public final ConstraintLayout play;
    public final ConstraintLayout share;
    public final TextView title;

    public SongBottomActionSheetBinding(ConstraintLayout root, ConstraintLayout delete, ConstraintLayout info, ConstraintLayout play, ConstraintLayout share, TextView title) {
        this.root = root;
        this.delete = delete;
        this.info = info;
        this.play = play;
        this.share = share;
        this.title = title;
    }
}
