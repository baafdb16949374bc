package app.ui;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {
    public final SearchView searchView;
    public final ConstraintLayout emptyView;
    public final RecyclerView resultsList;
    public final Toolbar toolbar;

    /**
     * The CoordinatorLayout root is not stored. Only the search view, empty view, results list and
     * toolbar are kept.
     */
    public SearchBinding(CoordinatorLayout rootView, SearchView searchView, ConstraintLayout emptyView, RecyclerView resultsList, Toolbar toolbar) {
        this.searchView = searchView;
        this.emptyView = emptyView;
        this.resultsList = resultsList;
        this.toolbar = toolbar;
    }
}
