/*
 * Application class that, once the base class's own onCreate has run, applies the theme stored in
 * the preferences repository as the app-wide night mode.
 */
package com.fenleza.videosdownloader

import androidx.appcompat.app.AppCompatDelegate
import app.injection.BaseMusicApp
import javax.inject.Inject
import repository.PreferencesRepository

class MusicApp : BaseMusicApp() {
    @Inject
    lateinit var sharedPrefsRepo: PreferencesRepository

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(sharedPrefsRepo.getTheme())
    }
}
