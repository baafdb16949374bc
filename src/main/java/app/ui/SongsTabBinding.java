/*
 * Holds the songs tab's views as public final fields, set once by a constructor that takes eleven
 * views in a fixed order and stores each unchanged, with no lookup, cast or null check. Whoever
 * builds it must supply every view already found.
 */
package app.ui;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the songs tab layout.
 */
public final class SongsTabBinding {
    public final ImageButton shuffle;
    public final ImageView imgForImg;
    public final ProgressBar songsPageLoading;
    public final TextView shuffleCount;
    public final TextView shuffleText;
    public final TextView txtForEmpty;
    public final ConstraintLayout rootView;
    public final ConstraintLayout listViewAdapter;
    public final ConstraintLayout shuffleView;
    public final ConstraintLayout songsEmptyView;
    public final RecyclerView songsRecycler;

    /**
     * Arguments of the same type sit side by side, such as the three text views or the four
     * layouts, so swapping two of them still compiles and silently binds the wrong view.
     */
    public SongsTabBinding(ImageButton shuffle, ImageView imgForImg, ProgressBar songsPageLoading, TextView shuffleCount, TextView shuffleText, TextView txtForEmpty, ConstraintLayout rootView, ConstraintLayout listViewAdapter, ConstraintLayout shuffleView, ConstraintLayout songsEmptyView, RecyclerView songsRecycler) {
        this.shuffle = shuffle;
        this.imgForImg = imgForImg;
        this.songsPageLoading = songsPageLoading;
        this.shuffleCount = shuffleCount;
        this.shuffleText = shuffleText;
        this.txtForEmpty = txtForEmpty;
        this.rootView = rootView;
        this.listViewAdapter = listViewAdapter;
        this.shuffleView = shuffleView;
        this.songsEmptyView = songsEmptyView;
        this.songsRecycler = songsRecycler;
    }
}
