package app.ui;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progress;
    public final RecyclerView list;

    /**
     * Plain holder. All three views are stored as given, with no lookup or null check.
     */
    public ListBinding(ConstraintLayout rootView, ProgressBar progress, RecyclerView list) {
        this.rootView = rootView;
        this.progress = progress;
        this.list = list;
    }
}
