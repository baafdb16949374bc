/*
 * Binds the videos tab's inflated root to typed fields. bind builds the object, and its
 * constructor casts the root, then resolves each child id through require, so a binding exists
 * only when every listed view was found.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenleza.videosdownloader.R;

/**
 * The views of the videos tab layout.
 */
public final class FragmentVideosBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar videosPageLoading;
    public final ConstraintLayout videosEmptyView;
    public final ConstraintLayout listViewAdapter;
    public final ConstraintLayout shuffleView;
    public final TextView shuffleCount;
    public final RecyclerView videosRecycler;

    private FragmentVideosBinding(View view) {
        rootView = (ConstraintLayout) view;
        // Lookups run in field order, so when several views are absent the exception names the
        // first one, here the loading spinner's id.
        videosPageLoading = require(view, R.id.videos_page_loading);
        videosEmptyView = require(view, R.id.videos_empty_view);
        listViewAdapter = require(view, R.id.list_view_adapter);
        shuffleView = require(view, R.id.shuffle_view);
        shuffleCount = require(view, R.id.shuffle_count);
        videosRecycler = require(view, R.id.videos_recycler);
    }

    public static FragmentVideosBinding bind(View view) {
        return new FragmentVideosBinding(view);
    }

    /**
     * T is inferred from the field being assigned, so a view of the wrong type fails with
     * ClassCastException at that assignment rather than here.
     */
    private static <T extends View> T require(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }
}
