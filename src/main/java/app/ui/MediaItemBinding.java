/*
 * Serves two roles through the same untyped fields: bind fills them with the views of a list item
 * that can show a playing animation, while the no-argument constructor fills them with default
 * request settings that build turns into a MediaEntry. build reads url as a String and uri as a
 * Uri, so it needs an instance whose url and uri are null or of those types, such as one from the
 * no-argument constructor.
 */
package app.ui;

import ad.Options;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenleza.videosdownloader.R;

import java.util.Collections;
import java.util.List;

import core.ClipOptions;
import core.DataSourceSettings;
import core.EntryMetadata;
import core.FixedArrayList;
import core.FixedList;
import core.LiveOptions;
import core.MediaEntry;
import core.RequestInfo;
import core.UriConfig;

import settings.RetrySettings;

import androidx.viewbinding.ViewBindings;

public final class MediaItemBinding {
    public final Object dataSource;
    public final Object retryPolicy;
    public final Object headers;
    public final Object sink;
    public final Object converter;
    public final Object config;
    public Object url;
    public Object uri;

    public MediaItemBinding(ConstraintLayout url, TextView dataSource, FrameLayout headers, LottieAnimationView sink, ConstraintLayout uri, ImageView converter, ImageView config, TextView retryPolicy) {
        this.url = url;
        this.dataSource = dataSource;
        this.headers = headers;
        this.sink = sink;
        this.uri = uri;
        this.converter = converter;
        this.config = config;
        this.retryPolicy = retryPolicy;
    }

    /**
     * Starts with an empty header list, an empty fixed list and RequestInfo.EMPTY, and leaves url
     * and uri null.
     */
    public MediaItemBinding() {
        this.dataSource = new DataSourceSettings();
        this.retryPolicy = new RetrySettings(0);
        this.headers = Collections.emptyList();
        this.sink = FixedArrayList.EMPTY;
        this.converter = new Options();
        this.config = RequestInfo.EMPTY;
    }

    /**
     * Same lookup chain as AlbumGridViewBinding.bind, plus the is_playing animation. The root must
     * be a ConstraintLayout.
     */
    public static MediaItemBinding bind(View view) {
        // As in the other bind methods, id tracks the lookup in progress so the thrown message
        // names the first view that was not found.
        int id = R.id.album;
        TextView album = (TextView) ViewBindings.findChildViewById(view, R.id.album);
        if (album != null) {
            id = R.id.card_view;
            FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView != null) {
                id = R.id.is_playing;
                LottieAnimationView playingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.is_playing);
                if (playingAnimation != null) {
                    // The cast happens only after is_playing is found, so a missing child is
                    // reported before a wrong root type throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = R.id.more_img_btn;
                    ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.more_img_btn);
                    if (moreButton != null) {
                        id = R.id.thumb_view;
                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumb_view);
                        if (thumbnail != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The root is stored in both url and uri.
                                return new MediaItemBinding(root, album, cardView, playingAnimation, root, moreButton, thumbnail, title);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final MediaEntry build() {
        Uri uri = (Uri) this.uri;
        // With no uri the entry gets no UriConfig at all; headers and sink are used only when a
        // uri is present.
        UriConfig uriConfig = uri != null ? new UriConfig(uri, (List) this.headers, (FixedList) this.sink) : null;
        String str = (String) this.url;
        // A null url becomes an empty string, so an instance straight from the no-argument
        // constructor builds an entry with an empty url and no UriConfig.
        if (str == null) {
            str = "";
        }
        return new MediaEntry(str, new ClipOptions(0), uriConfig, new LiveOptions(), EntryMetadata.EMPTY, (RequestInfo) this.config);
    }
}
