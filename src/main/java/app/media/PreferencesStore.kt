package app.media

import android.content.SharedPreferences
import repository.JsonParser

/**
 * The app's shared preferences with the JSON parser for stored objects; one per process, made
 * under [lock] by SingletonCImpl.
 */
class PreferencesStore(val preferences: SharedPreferences, val parser: JsonParser) {
    class PreferencesLock

    companion object {
        @JvmField val lock = PreferencesLock()
        @JvmField @Volatile var instance: PreferencesStore? = null
    }
}
