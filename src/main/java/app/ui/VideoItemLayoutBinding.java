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
    public final TextView config;
    public final ImageView transferStats;
    public final ConstraintLayout sessionState;
    public final LottieAnimationView isPlaying;
    public final TextView appInfo;
    public final ImageView extra;

    private VideoItemLayoutBinding(ConstraintLayout root, TextView config, ImageView transferStats, LottieAnimationView isPlaying, TextView appInfo, ImageView extra) {
        this.root = root;
        this.config = config;
        this.transferStats = transferStats;
        this.sessionState = root;
        this.isPlaying = isPlaying;
        this.appInfo = appInfo;
        this.extra = extra;
    }

    public static VideoItemLayoutBinding bind(View view) {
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
