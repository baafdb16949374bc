/*
 * Round-trips each stored setting through PreferencesAdapter over Robolectric shared preferences,
 * with MoshiParserImpl serializing the last song: defaults first, then each value written and read
 * back.
 */
package app.bridge

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.media.PreferencesStore
import com.fenleza.videosdownloader.data.local.entity.MusicCardDto
import com.fenleza.videosdownloader.data.repository.MoshiParserImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesAdapterTest {
    /**
     * The Kotlin reflection adapter factory lets Moshi build adapters for Kotlin classes without
     * generated code.
     */
    private val parser = MoshiParserImpl(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
    /**
     * Robolectric gives each test a fresh preferences file, so the first reads see the defaults.
     */
    private val prefs = PreferencesAdapter(PreferencesStore(
        RuntimeEnvironment.getApplication().getSharedPreferences("butterfly_music_prefs", Context.MODE_PRIVATE), parser))

    @Test
    fun storesThemePremiumIntroAndLastSong() {
        // Defaults on an empty store: theme 1, not premium, intro unseen, no last song.
        assertEquals(1, prefs.getTheme())
        prefs.setTheme(2)
        assertEquals(2, prefs.getTheme())
        assertFalse(prefs.isPremium())
        // Setting a user id turns premium on; clearPremium turns it back off.
        prefs.setPremium("order-1")
        assertTrue(prefs.isPremium())
        prefs.clearPremium()
        assertFalse(prefs.isPremium())
        assertFalse(prefs.isIntroSeen())
        prefs.setIntroSeen()
        assertTrue(prefs.isIntroSeen())
        assertNull(prefs.getLastSong())
        // Each argument has a non-null value, so the JSON round trip carries data in every field
        // position.
        val song = MusicCardDto(7, "Song", "/music/a.mp3", "content://media/external/audio/media/3", "audio/mpeg",
            "Music", "1234", "180000", "55", 3, 4200L, 2, "1700000000", 99L, 8, "Album", true, "Artist", "6",
            "Rock", "4", true, "3", false, "content://media/external/audio/albumart/8")
        prefs.setLastSong(song)
        assertEquals(song, prefs.getLastSong())
    }
}
