/*
 * Holds the albums tab's loading bar, empty view and list, found by ID under a root view; bind
 * checks all three before building, so no holder exists with a missing view.
 */
package com.fenleza.videosdownloader.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenleza.videosdownloader.R;

/**
 * The views of the albums tab layout.
 */
public final class AlbumsTabBinding {
    /**
     * The view passed to bind itself, not a looked-up child.
     */
    public final View root;
    public final ProgressBar albumsPageLoading;
    public final ConstraintLayout albumsEmptyView;
    public final RecyclerView albumsRecycler;

    private AlbumsTabBinding(View root, ProgressBar albumsPageLoading, ConstraintLayout albumsEmptyView, RecyclerView albumsRecycler) {
        this.root = root;
        this.albumsPageLoading = albumsPageLoading;
        this.albumsEmptyView = albumsEmptyView;
        this.albumsRecycler = albumsRecycler;
    }

    public static AlbumsTabBinding bind(View view) {
        int[] ids = {R.id.albums_page_loading, R.id.albums_empty_view, R.id.albums_recycler};
        // Checked in array order, so when several are missing the error names the first, loading
        // bar before empty view before list.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up again here; the index order must match the constructor's
        // parameter order.
        return new AlbumsTabBinding(view, ViewBindings.findChildViewById(view, ids[0]), ViewBindings.findChildViewById(view, ids[1]), ViewBindings.findChildViewById(view, ids[2]));
    }
}
