package app.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListStateBinding {
    public final ConstraintLayout root;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final ConstraintLayout contentLayout;
    public final TextView messageText;
    public final ConstraintLayout footer;

    /**
     * imageView and toolbar are accepted but not stored. Only the six views above are reachable
     * from this binding.
     */
    public ListStateBinding(ConstraintLayout root, ProgressBar progress, RecyclerView list, ConstraintLayout contentLayout, TextView messageText, ConstraintLayout footer, ImageView imageView, Toolbar toolbar) {
        this.root = root;
        this.progress = progress;
        this.list = list;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.footer = footer;
    }
}
