/*
 * Holds the empty view, page loading bar, recycler, adapter layout, shuffle count label and
 * shuffle view of a list screen.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListStateBinding {
    public final ConstraintLayout listEmptyView;
    public final ProgressBar listPageLoading;
    public final RecyclerView listRecycler;
    public final ConstraintLayout listViewAdapter;
    public final TextView shuffleCount;
    public final ConstraintLayout shuffleView;

    /**
     * imageView and toolbar are accepted but not stored, so they cannot be reached through this
     * holder.
     */
    public ListStateBinding(ConstraintLayout listEmptyView, ProgressBar listPageLoading, RecyclerView listRecycler, ConstraintLayout listViewAdapter, TextView shuffleCount, ConstraintLayout shuffleView, ImageView imageView, Toolbar toolbar) {
        this.listEmptyView = listEmptyView;
        this.listPageLoading = listPageLoading;
        this.listRecycler = listRecycler;
        this.listViewAdapter = listViewAdapter;
        this.shuffleCount = shuffleCount;
        this.shuffleView = shuffleView;
    }
}
