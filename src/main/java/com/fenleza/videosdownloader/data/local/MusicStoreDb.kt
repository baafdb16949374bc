package com.fenleza.videosdownloader.data.local

import androidx.room.RoomDatabase

/**
 * Abstract, so instances come only from a concrete subclass.
 */
abstract class MusicStoreDb : RoomDatabase()
