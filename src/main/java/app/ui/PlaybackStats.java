/*
 * Gathers a map of short-keyed client signals: getBaseStats collects version, services version, a
 * token from the secondary signal result, uptime, a Throwable and, when present, transfer
 * counters; getStats adds app and device details from the primary signal result, the current
 * network transport and view timing. Each signal result falls back to a default value while its
 * pending result has not succeeded. When the instance comes from bind or the view constructor the
 * same fields hold item views instead, and the stats methods then fail their casts.
 */
package app.ui;

import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenleza.videosdownloader.R;

import java.util.HashMap;

import async.PendingResult;

import core.ClientInfo;
import core.DefaultClientInfo;
import core.ExtraInfo;
import core.NetworkMonitor;
import core.PrimaryDefaults;
import core.SecondaryDefaults;
import core.SignalConfig;
import core.SignalInfo;
import core.SignalState;
import core.TransferCounters;
import core.UptimeInfo;
import core.ViewTracker;

import androidx.viewbinding.ViewBindings;

public final class PlaybackStats {
    public final Object systemInfo;
    public final Object config;
    public final Object networkState;
    public final Object videoStats;
    public final Object sessionState;
    public final Object transferStats;
    public final Object extra;
    public final Object appInfo;

    public PlaybackStats(ConstraintLayout systemInfo, TextView config, FrameLayout networkState, LottieAnimationView videoStats, ConstraintLayout sessionState, ImageView transferStats, ImageView extra, TextView appInfo) {
        this.systemInfo = systemInfo;
        this.config = config;
        this.networkState = networkState;
        this.videoStats = videoStats;
        this.sessionState = sessionState;
        this.transferStats = transferStats;
        this.extra = extra;
        this.appInfo = appInfo;
    }

    /**
     * networkState, videoStats and transferStats may be null, and their keys are then left out of
     * the map.
     */
    public PlaybackStats(DefaultClientInfo systemInfo, SignalState sessionState, SignalConfig config, UptimeInfo appInfo, NetworkMonitor networkState, ViewTracker videoStats, TransferCounters transferStats, ExtraInfo extra) {
        this.systemInfo = systemInfo;
        this.sessionState = sessionState;
        this.config = config;
        this.appInfo = appInfo;
        this.networkState = networkState;
        this.videoStats = videoStats;
        this.transferStats = transferStats;
        this.extra = extra;
    }

    /**
     * Same ordered lookups as PlayingItemBinding.bind, ending in a NullPointerException that names
     * the first missing view.
     */
    public static PlaybackStats bind(View view) {
        int id = R.id.album;
        TextView album = (TextView) ViewBindings.findChildViewById(view, R.id.album);
        if (album != null) {
            id = R.id.card_view;
            FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView != null) {
                id = R.id.is_playing;
                LottieAnimationView playingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.is_playing);
                if (playingAnimation != null) {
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
                                // The root view fills both the systemInfo and sessionState slots.
                                return new PlaybackStats(contentLayout, album, cardView, playingAnimation, contentLayout, moreButton, thumbnail, title);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final HashMap getStats() {
        // Starts from the base map, so every key from getBaseStats is also in the result.
        HashMap base = getBaseStats();
        SignalState state = (SignalState) this.sessionState;
        PendingResult primaryResult = state.primaryResult;
        // getClass only dereferences primarySource, so a null source throws NullPointerException
        // before any value is read.
        state.primarySource.getClass();
        SignalInfo sessionInfo = PrimaryDefaults.VALUE;
        // Until the primary result has succeeded, PrimaryDefaults.VALUE supplies device ID, status
        // and flag.
        if (primaryResult.isSuccessful()) {
            sessionInfo = (SignalInfo) primaryResult.getResult();
        }
        base.put("gai", ((ClientInfo) this.systemInfo).getAppId());
        base.put("did", sessionInfo.getDeviceId());
        // The status is stored one lower than reported; a status of 1 is stored as 0.
        base.put("dst", sessionInfo.getStatus() - 1);
        base.put("doo", sessionInfo.getFlag());
        NetworkMonitor monitor = (NetworkMonitor) this.networkState;
        if (monitor != null) {
            // Transport type: VPN -> 2, Wi-Fi -> 1, cellular -> 0, otherwise -1
            long j = -1;
            // Holding the NetworkMonitor class lock keeps the up to three reads of capabilities
            // consistent with code that updates it under the same lock.
            synchronized (NetworkMonitor.class) {
                NetworkCapabilities networkCapabilities = monitor.capabilities;
                if (networkCapabilities != null) {
                    // VPN is checked first, so a VPN over Wi-Fi reports 2, not 1; no capabilities,
                    // or none of the three transports, leaves -1.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        j = 2;
                    } else if (monitor.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        j = 1;
                    } else if (monitor.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        j = 0;
                    }
                }
            }
            base.put("nt", Long.valueOf(j));
        }
        ViewTracker tracker = (ViewTracker) this.videoStats;
        if (tracker != null) {
            // View duration is end minus start once tracking is complete, for example start 1000
            // and end 1600 give 600; otherwise -1.
            base.put("vs", tracker.complete ? tracker.end - tracker.start : -1L);
            base.put("vf", ((ViewTracker) this.videoStats).pending);
            ((ViewTracker) this.videoStats).pending = -1L;
        }
        return base;
    }

    public final HashMap getBaseStats() {
        HashMap map = new HashMap();
        SignalState state = (SignalState) this.sessionState;
        PendingResult secondaryResult = state.secondaryResult;
        // As in getStats, dereferences secondarySource so a null source fails here.
        state.secondarySource.getClass();
        // SecondaryDefaults.VALUE supplies the token until the secondary result has succeeded.
        SignalInfo networkInfo = SecondaryDefaults.VALUE;
        if (secondaryResult.isSuccessful()) {
            networkInfo = (SignalInfo) secondaryResult.getResult();
        }
        map.put("v", ((ClientInfo) this.systemInfo).getVersion());
        map.put("gms", ((ClientInfo) this.systemInfo).getServicesVersion());
        map.put("int", networkInfo.getToken());
        map.put("up", ((UptimeInfo) this.appInfo).value);
        // A new Throwable records the stack trace of the current call at the moment the map is
        // built.
        map.put("t", new Throwable());
        TransferCounters counters = (TransferCounters) this.transferStats;
        // Transfer counters are optional; when present, all eight current and previous values are
        // added together.
        if (counters != null) {
            map.put("tcq", counters.currentQueue);
            map.put("tpq", ((TransferCounters) this.transferStats).previousQueue);
            map.put("tcv", ((TransferCounters) this.transferStats).currentVisible);
            map.put("tpv", ((TransferCounters) this.transferStats).previousVisible);
            map.put("tchv", ((TransferCounters) this.transferStats).currentHidden);
            map.put("tphv", ((TransferCounters) this.transferStats).previousHidden);
            map.put("tcc", ((TransferCounters) this.transferStats).currentClicks);
            map.put("tpc", ((TransferCounters) this.transferStats).previousClicks);
        }
        return map;
    }
}
