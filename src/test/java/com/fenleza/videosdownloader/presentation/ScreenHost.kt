package com.fenleza.videosdownloader.presentation

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.media.MediaBrowserServiceCompat
import app.media.AudioLocalDataSource
import app.media.PreferencesStore
import app.media.SystemSessions
import app.media.VideoLocalDataSource
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import mediastore.MediaStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The host's part for screen tests: the media store stand-in serving [rows] (after the header), the
 * process-wide stores made afresh for this test's app, and the playback service bound the way a
 * media browser binds it. Tests that play add the system session shadows (app.media.SystemSessions).
 */
fun startHost(vararg rows: String) {
    SystemSessions.session = null
    SystemSessions.controllers.clear()
    AudioLocalDataSource.instance = null
    VideoLocalDataSource.instance = null
    PreferencesStore.instance = null
    val file = File.createTempFile("media", ".tsv")
    file.writeText((listOf("kind\t_id\ttitle\t_data\tmime_type\t_size\tduration\tbucket_id\tbucket_display_name\talbum\tartist\tartist_id\tgenre\tgenre_id") + rows).joinToString("\n"))
    System.setProperty("media.entries", file.path)
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
    val service = Robolectric.buildService(AudioPlayerService::class.java, intent).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), service.onBind(intent))
}

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
