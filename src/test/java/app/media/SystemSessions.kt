/*
 * Carries media-session traffic in Robolectric tests through shared state in SystemSessions. The
 * MediaSession shadow records its callback and broadcasts to registered controller callbacks, the
 * MediaController shadow adds callbacks to that list, and the TransportControls shadow forwards
 * commands to the recorded session. Each delivery is posted to the handler stored with its
 * callback, so nothing arrives until that looper is idled. The state is process-wide and outlives
 * a single test, which is why PlaybackHost resets it.
 */
package app.media

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/**
 * Android's part that Robolectric lacks: the system's session service, carrying a controller's
 * commands to the session's callback and the session's metadata, queue and events to the
 * controllers' callbacks.
 */
object SystemSessions {
    /**
     * Holds one session at most: a later setCallback replaces it, and a null callback clears it.
     */
    var session: Pair<MediaSession.Callback, Handler>? = null
    /**
     * Only registerCallback adds entries, and nothing in this file removes them; PlaybackHost
     * clears the list.
     */
    val controllers = mutableListOf<Pair<MediaController.Callback, Handler>>()

    fun toSession(command: (MediaSession.Callback) -> Unit) {
        // When no session is recorded, the command is dropped.
        session?.let { (callback, handler) -> handler.post { command(callback) } }
    }

    fun toControllers(event: (MediaController.Callback) -> Unit) =
        controllers.forEach { (callback, handler) -> handler.post { event(callback) } }
}

@Implements(MediaSession::class)
class SystemSessionShadow : ShadowMediaSession() {
    @Implementation
    fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        // A non-null callback needs a handler, because !! throws NullPointerException when the
        // handler is null.
        SystemSessions.session = callback?.let { it to handler!! }
    }

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) = SystemSessions.toControllers { it.onMetadataChanged(metadata) }

    @Implementation
    fun setQueue(queue: List<MediaSession.QueueItem>?) = SystemSessions.toControllers { it.onQueueChanged(queue) }

    @Implementation
    fun sendSessionEvent(event: String, extras: Bundle?) = SystemSessions.toControllers { it.onSessionEvent(event, extras) }
}

@Implements(MediaController::class)
class SystemControllerShadow : ShadowMediaController() {
    @Implementation
    override fun registerCallback(callback: MediaController.Callback, handler: Handler?) {
        // Calling super keeps ShadowMediaController's own callback record in step with this list.
        super.registerCallback(callback, handler)
        SystemSessions.controllers += callback to handler!!
    }
}

@Implements(MediaController.TransportControls::class)
class SystemTransportShadow {
    @Implementation fun play() = SystemSessions.toSession { it.onPlay() }
    @Implementation fun pause() = SystemSessions.toSession { it.onPause() }
    @Implementation fun stop() = SystemSessions.toSession { it.onStop() }
    @Implementation fun seekTo(pos: Long) = SystemSessions.toSession { it.onSeekTo(pos) }
    @Implementation fun skipToNext() = SystemSessions.toSession { it.onSkipToNext() }
    @Implementation fun skipToPrevious() = SystemSessions.toSession { it.onSkipToPrevious() }
    @Implementation fun playFromMediaId(id: String, extras: Bundle?) = SystemSessions.toSession { it.onPlayFromMediaId(id, extras) }
    @Implementation fun playFromUri(uri: Uri, extras: Bundle?) = SystemSessions.toSession { it.onPlayFromUri(uri, extras) }
    @Implementation fun playFromSearch(query: String, extras: Bundle?) = SystemSessions.toSession { it.onPlayFromSearch(query, extras) }
    /**
     * A null args bundle is replaced with an empty Bundle before onCustomAction is called.
     */
    @Implementation fun sendCustomAction(action: String, args: Bundle?) = SystemSessions.toSession { it.onCustomAction(action, args ?: Bundle()) }
}
