/*
 * Binds a video row's inflated root to typed fields. bind looks up five children by id in a fixed
 * order and throws on the first absent one; only then does it cast the root and each found view to
 * its field's type.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenleza.videosdownloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * The views of a video row (video_item_layout): folder line, more button, the row itself, playing
 * mark, title and thumbnail.
 */
public final class VideoItemLayoutBinding {
    public final ConstraintLayout root;
    public final TextView album;
    public final ImageView moreButton;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView playingAnimation;
    public final TextView title;
    public final ImageView thumbnail;

    private VideoItemLayoutBinding(ConstraintLayout root, TextView album, ImageView moreButton, LottieAnimationView playingAnimation, TextView title, ImageView thumbnail) {
        this.root = root;
        this.album = album;
        this.moreButton = moreButton;
        // The row root doubles as contentLayout, so both fields name the same view and there is no
        // separate lookup for it.
        this.contentLayout = root;
        this.playingAnimation = playingAnimation;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public static VideoItemLayoutBinding bind(View view) {
        // The order of ids must match the indexes read in the constructor call below. For example,
        // views[2] is cast to LottieAnimationView, so reordering this array without that call
        // casts the wrong view.
        int[] ids = {R.id.album, R.id.more_img_btn, R.id.is_playing, R.id.title, R.id.thumb_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new VideoItemLayoutBinding((ConstraintLayout) view, (TextView) views[0], (ImageView) views[1], (LottieAnimationView) views[2], (TextView) views[3], (ImageView) views[4]);
    }
}
