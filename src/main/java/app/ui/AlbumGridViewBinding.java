/*
 * Binds an inflated album grid cell to its views: bind looks up five required children by resource
 * ID inside a root that must be a RelativeLayout, then returns a holder whose fields reference
 * them. Lookups run in a fixed order and stop at the first missing view, which is reported by
 * resource name in a NullPointerException.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenleza.videosdownloader.R;

import androidx.viewbinding.ViewBindings;

public final class AlbumGridViewBinding {
    public final RelativeLayout rootView;
    public final TextView album;
    public final FrameLayout cardView;
    public final RelativeLayout contentLayout;
    public final ImageView moreButton;
    public final ImageView thumbnail;
    public final TextView title;
    /**
     * Stores the views as given; bind passes the same root object as both rootView and
     * contentLayout.
     */
    public AlbumGridViewBinding(RelativeLayout rootView, TextView album, FrameLayout cardView, RelativeLayout contentLayout, ImageView moreButton, ImageView thumbnail, TextView title) {
        this.rootView = rootView;
        this.album = album;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.moreButton = moreButton;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public static AlbumGridViewBinding bind(View view) {
        // id always holds the ID currently being looked up, so a failed lookup leaves it naming
        // that view; for example, if album is found but card_view is not, id is still
        // R.id.card_view when control falls through to the throw.
        int id = R.id.album;
        TextView album = (TextView) ViewBindings.findChildViewById(view, R.id.album);
        if (album != null) {
            id = R.id.card_view;
            FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView != null) {
                // The root itself serves as the content layout; a root that is not a
                // RelativeLayout throws ClassCastException here.
                RelativeLayout contentLayout = (RelativeLayout) view;
                id = R.id.more_img_btn;
                ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.more_img_btn);
                if (moreButton != null) {
                    id = R.id.thumb_view;
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumb_view);
                    if (thumbnail != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            return new AlbumGridViewBinding(contentLayout, album, cardView, contentLayout, moreButton, thumbnail, title);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
