/*
 * Checks that MusicApp's onCreate applies the stored theme as the default night mode, falling back
 * to MODE_NIGHT_NO when no theme key is stored.
 */
package com.fenleza.videosdownloader

import androidx.appcompat.app.AppCompatDelegate
import app.media.PreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MusicAppTest {
    @Test
    fun startInjectsThePreferencesAndAppliesTheStoredTheme() {
        val app = RuntimeEnvironment.getApplication() as MusicApp
        // Nothing stored: the adapter's default theme is applied.
        PreferencesStore.instance!!.preferences.edit().remove("theme").commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // onCreate is called again so that the newly stored theme is read and applied.
        app.sharedPrefsRepo.setTheme(AppCompatDelegate.MODE_NIGHT_YES)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
