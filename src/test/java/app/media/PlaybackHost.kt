/*
 * Supports playback tests. card() builds a MusicCard in which only the id, the title and the
 * resume position vary. PlaybackHost takes the playlist repository, settings, media connection and
 * service adapter from the app's Hilt singleton component, with the real player service bound in
 * as a media browser would bind it. Its set-up order matters: the recorded session is cleared
 * before the service is created, controllers are cleared and the playlist filled before the
 * connection is fetched, and the main looper is idled last.
 */
package app.media

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media.MediaBrowserServiceCompat
import app.bridge.MediaServiceAdapter
import app.bridge.MusicPlaylistAdapter
import app.bridge.PreferencesAdapter
import app.injection.SingletonCImpl
import com.fenleza.videosdownloader.MusicApp
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun card(id: Int, title: String, lastPosition: Long = 0L) = MusicCard(null, title, "/m/$id.mp3",
    "content://media/external/audio/media/$id", "audio/mpeg", "Music", "1", "1000", "10", id, lastPosition, 0,
    "1", 0L, 5, "Album", false, "Artist", "6", "Pop", "7", true, "$id")

/** Android's part: the service created and bound the way a media browser binds it; the app's own connection. */
class PlaybackHost(val app: MusicApp, cards: List<MusicCard>) {
    // Kotlin runs init blocks and property initialisers in declaration order, so this runs before
    // the service below is created. A session left by an earlier host is gone by then.
    init {
        SystemSessions.session = null
    }

    private val singleton = app.generatedComponent() as SingletonCImpl
    val repo: MusicPlaylistAdapter = singleton.albumRepoProvider.get()
    val service: AudioPlayerService = Robolectric.buildService(AudioPlayerService::class.java).create().get()
    val prefs: PreferencesAdapter = singleton.settingsRepoProvider.get()
    val connection: MediaPlayerConnection
    val adapter: MediaServiceAdapter

    init {
        // Callbacks registered by an earlier host would otherwise keep receiving this host's
        // events.
        SystemSessions.controllers.clear()
        repo.setMusicCards(cards)
        // From now on, binding to the player service's component hands back the binder the service
        // returns for a media browser intent.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        connection = singleton.musicRepoProvider.get()
        adapter = singleton.musicRepoImplProvider.get()
        // Posted binding and connection callbacks run here, before the host is used.
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
