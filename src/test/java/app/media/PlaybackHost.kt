package app.media

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.media.MediaBrowserServiceCompat
import app.bridge.MediaServiceAdapter
import app.bridge.MusicPlaylistAdapter
import app.bridge.PreferencesAdapter
import app.service.ServiceCallback
import com.fenleza.videosdownloader.data.repository.MoshiParserImpl
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import xa.w_2
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import o5.h0_2
import o5.q
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's singleton scope for the service while the full component can't be built in tests. */
class PlaybackTestApp : Application(), GeneratedComponentManager<Any> {
    val repo = MusicPlaylistAdapter(MusicState())
    override fun generatedComponent(): Any = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        ServiceComponentBuilder, ServiceComponent, ServiceCallback {
        override fun serviceComponentBuilder() = this
        override fun service(service: Service) = this
        override fun build() = this
        override fun injectService(service: AudioPlayerService) {
            service.musicListLibraryRepo = repo
            service.exoPlayer = h0_2(q.b_2(this@PlaybackTestApp))
        }
    }
}

fun card(id: Int, title: String, lastPosition: Long = 0L) = MusicCard(null, title, "/m/$id.mp3",
    "content://media/external/audio/media/$id", "audio/mpeg", "Music", "1", "1000", "10", id, lastPosition, 0,
    "1", 0L, 5, "Album", false, "Artist", "6", "Pop", "7", true, "$id")

/** Android's part: the service created and bound the way a media browser binds it, then the connection. */
class PlaybackHost(val app: PlaybackTestApp, cards: List<MusicCard>) {
    init {
        SystemSessions.session = null
    }

    val service: AudioPlayerService = Robolectric.buildService(AudioPlayerService::class.java).create().get()
    val prefs = PreferencesAdapter(PreferencesStore(app.getSharedPreferences("butterfly_music_prefs", Context.MODE_PRIVATE),
        MoshiParserImpl(w_2(w_2.a_2().apply { a.add(za.b_2()) }))))
    val connection: MediaPlayerConnection
    val adapter: MediaServiceAdapter

    init {
        SystemSessions.controllers.clear()
        app.repo.setMusicCards(cards)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        connection = MediaPlayerConnection(app, app.repo, prefs)
        adapter = MediaServiceAdapter(connection)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
