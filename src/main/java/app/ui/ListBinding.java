/*
 * Holds the empty-state layout, loading progress bar and recycler view of a list screen, exactly
 * as passed in.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final ConstraintLayout emptyView;
    public final ProgressBar progress;
    public final RecyclerView list;

    public ListBinding(ConstraintLayout emptyView, ProgressBar progress, RecyclerView list) {
        this.emptyView = emptyView;
        this.progress = progress;
        this.list = list;
    }
}
