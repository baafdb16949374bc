/*
 * Inflates the search screen layout and keeps its root, search view, empty view, results list and
 * toolbar in typed fields.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenleza.videosdownloader.R;

public final class SearchBinding {
    public final CoordinatorLayout root;
    public final SearchView searchView;
    public final ConstraintLayout emptyView;
    public final RecyclerView resultsList;
    public final Toolbar toolbar;

    /**
     * Keeps the CoordinatorLayout root, the search view, empty view, results list and
     * toolbar.
     */
    public SearchBinding(CoordinatorLayout rootView, SearchView searchView, ConstraintLayout emptyView, RecyclerView resultsList, Toolbar toolbar) {
        this.root = rootView;
        this.searchView = searchView;
        this.emptyView = emptyView;
        this.resultsList = resultsList;
        this.toolbar = toolbar;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // must be a CoordinatorLayout; without a parent the root's layout parameters are not
        // applied.
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.search_activity, null, false);
        // Unlike the bind methods, these lookups are not checked: an ID absent from the layout
        // gives a null field rather than an exception.
        return new SearchBinding(root, root.findViewById(R.id.custom_search_view), root.findViewById(R.id.genres_empty_view),
                root.findViewById(R.id.search_recycler), root.findViewById(R.id.toolbar));
    }
}
