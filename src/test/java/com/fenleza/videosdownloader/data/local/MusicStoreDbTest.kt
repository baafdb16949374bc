/*
 * Opens the Room database twice under the same file name and checks that the db_musics table
 * exists both times. The first pass creates the file and the second opens the existing one.
 */
package com.fenleza.videosdownloader.data.local

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MusicStoreDbTest {
    @Test
    fun opensCreatesAndValidatesTable() {
        val context = RuntimeEnvironment.getApplication()
        repeat(2) {
            // Room rejects queries on the main thread unless they are allowed, and the test runs
            // there.
            val db = Room.databaseBuilder(context, MusicStoreDb::class.java, "music_store").allowMainThreadQueries().build()
            db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf("db_musics")).use {
                assertEquals(1, it.count)
            }
            db.close()
        }
    }
}
