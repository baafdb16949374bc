package com.fenleza.videosdownloader

import app.injection.BaseMusicApp
import javax.inject.Inject
import preferences.PreferencesRepository

class MusicApp : BaseMusicApp() {
    @Inject
    lateinit var sharedPrefsRepo: PreferencesRepository

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(). Reading the lateinit sharedPrefsRepo before it is assigned
        // throws UninitializedPropertyAccessException.
        g.j_2.v(sharedPrefsRepo.getThemeMode())
    }
}
