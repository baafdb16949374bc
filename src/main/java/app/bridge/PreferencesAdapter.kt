/*
 * Stores theme, premium and intro flags and the last played song in the SharedPreferences of a
 * PreferencesStore. The song is written as JSON with the store's parser and parsed back on read.
 * Premium and intro are tracked only by whether their keys exist.
 */
package app.bridge

import com.fenleza.videosdownloader.data.local.entity.MusicCardDto
import androidx.core.content.edit
import app.media.PreferencesStore
import repository.PreferencesRepository

/**
 * Adaptador que conecta la implementación de SharedPrefs con nuestro dominio.
 */
class PreferencesAdapter(private val sharedPrefs: PreferencesStore) : PreferencesRepository {

    override fun getTheme(): Int {
        // 1 is returned when no theme has been saved.
        return sharedPrefs.preferences.getInt("theme", 1)
    }

    override fun setTheme(theme: Int) {
        sharedPrefs.preferences.edit {
            putInt("theme", theme)
        }
    }

    override fun isPremium(): Boolean {
        // Only the key's presence is checked, not the user id stored under it.
        return sharedPrefs.preferences.contains("is-premium")
    }

    override fun setPremium(userId: String?) {
        sharedPrefs.preferences.edit {
            putString("is-premium", userId)
        }
    }

    override fun clearPremium() {
        sharedPrefs.preferences.edit {
            remove("is-premium")
        }
    }

    override fun setIntroSeen() {
        sharedPrefs.preferences.edit {
            putString("intro", "intro")
        }
    }

    override fun isIntroSeen(): Boolean {
        return sharedPrefs.preferences.contains("intro")
    }

    override fun getLastSong(): MusicCardDto? {
        val musicJson: String? = sharedPrefs.preferences.getString("last-song", null)
        // With no saved entry, null is returned without calling the parser.
        if (musicJson != null) {
            return sharedPrefs.parser.fromJson(
                musicJson,
                MusicCardDto::class.java
            )
        }
        return null
    }

    override fun setLastSong(music: MusicCardDto?) {
        val jsonMusic = sharedPrefs.parser.toJson(music, MusicCardDto::class.java)
        // When the parser yields null, nothing is written and any earlier saved song stays.
        jsonMusic?.let {
            sharedPrefs.preferences.edit {
                putString("last-song", it)
            }
        }
    }
}
