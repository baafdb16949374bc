/*
 * Binds a list item that shows a playing animation: bind looks up album, card, is_playing, more
 * button, thumbnail and title under a ConstraintLayout root and returns a holder with typed fields
 * for them. Lookups stop at the first missing view, which is named in a NullPointerException.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenleza.videosdownloader.R;

import androidx.viewbinding.ViewBindings;

public final class PlayingItemBinding {
    public final ConstraintLayout rootView;
    public final TextView album;
    public final FrameLayout cardView;
    public final LottieAnimationView playingAnimation;
    public final ConstraintLayout contentLayout;
    public final ImageView moreButton;
    public final ImageView thumbnail;
    public final TextView title;
    /**
     * Stores the views as given; bind passes the root as both rootView and contentLayout.
     */
    public PlayingItemBinding(ConstraintLayout rootView, TextView album, FrameLayout cardView, LottieAnimationView playingAnimation, ConstraintLayout contentLayout, ImageView moreButton, ImageView thumbnail, TextView title) {
        this.rootView = rootView;
        this.album = album;
        this.cardView = cardView;
        this.playingAnimation = playingAnimation;
        this.contentLayout = contentLayout;
        this.moreButton = moreButton;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public static PlayingItemBinding bind(View view) {
        // id is updated before each lookup, so after a failure it still holds the ID that was not
        // found; for example, a missing is_playing leaves id at R.id.is_playing.
        int id = R.id.album;
        TextView album = (TextView) ViewBindings.findChildViewById(view, R.id.album);
        if (album != null) {
            id = R.id.card_view;
            FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView != null) {
                id = R.id.is_playing;
                LottieAnimationView playingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.is_playing);
                if (playingAnimation != null) {
                    // The root is cast only once album, card_view and is_playing exist, so those
                    // lookups report missing views before a non-ConstraintLayout root throws
                    // ClassCastException.
                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                    id = R.id.more_img_btn;
                    ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.more_img_btn);
                    if (moreButton != null) {
                        id = R.id.thumb_view;
                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumb_view);
                        if (thumbnail != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                return new PlayingItemBinding(contentLayout, album, cardView, playingAnimation, contentLayout, moreButton, thumbnail, title);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID to its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
