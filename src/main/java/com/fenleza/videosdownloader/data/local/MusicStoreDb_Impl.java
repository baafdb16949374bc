package com.fenleza.videosdownloader.data.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import converters.Converters;

public final class MusicStoreDb_Impl extends MusicStoreDb {
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Columns declared NOT NULL here are exactly those with true as the last argument
                // in g(); if the two drift apart, validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `db_musics` (`uid` INTEGER, `title` TEXT, `path` TEXT, `uri` TEXT NOT NULL, `mimeType` TEXT, `folderName` TEXT, `size` TEXT, `duration` TEXT, `folderId` TEXT, `id` INTEGER, `lastPosition` INTEGER NOT NULL, `folderSize` INTEGER NOT NULL, `addedDate` TEXT, `timestamp` INTEGER NOT NULL, `albumId` INTEGER, `album` TEXT, `isPlaying` INTEGER NOT NULL, `artist` TEXT, `artistId` TEXT, `genre` TEXT, `genreId` TEXT, `isAudio` INTEGER NOT NULL, `mediaId` TEXT, `isPlayable` INTEGER NOT NULL, `iconUri` TEXT, PRIMARY KEY(`uid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash matches the first string passed to the RoomOpenHelper constructor below. INSERT
                // OR REPLACE keeps a single row with id 42.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7358cb06a662553e2d0446dd43d8a6a')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the table; the loop only calls getClass on each registered entry, so a
                // null entry would throw.
                db.execSQL("DROP TABLE IF EXISTS `db_musics`");
                List<RoomDatabase.Callback> list = MusicStoreDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MusicStoreDb_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = MusicStoreDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MusicStoreDb_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before j(db) and before the listeners run, so both see the
                // open database.
                MusicStoreDb_Impl.this.mDatabase = db;
                MusicStoreDb_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = MusicStoreDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MusicStoreDb_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // There are 25 entries, one per column in the CREATE statement. uid is the only
                // entry with 1 as its first argument and is the only PRIMARY KEY column.
                HashMap hashMap = new HashMap(25);
                hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                hashMap.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                hashMap.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
                hashMap.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, 1));
                hashMap.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
                hashMap.put("folderId", new TableInfo.Column("folderId", "TEXT", false, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
                hashMap.put("lastPosition", new TableInfo.Column("lastPosition", "INTEGER", true, 0, null, 1));
                hashMap.put("folderSize", new TableInfo.Column("folderSize", "INTEGER", true, 0, null, 1));
                hashMap.put("addedDate", new TableInfo.Column("addedDate", "TEXT", false, 0, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, 1));
                hashMap.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
                hashMap.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", true, 0, null, 1));
                hashMap.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
                hashMap.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0, null, 1));
                hashMap.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
                hashMap.put("genreId", new TableInfo.Column("genreId", "TEXT", false, 0, null, 1));
                hashMap.put("isAudio", new TableInfo.Column("isAudio", "INTEGER", true, 0, null, 1));
                hashMap.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
                hashMap.put("isPlayable", new TableInfo.Column("isPlayable", "INTEGER", true, 0, null, 1));
                hashMap.put("iconUri", new TableInfo.Column("iconUri", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("db_musics", hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(_db, "db_musics");
                // Any difference between the declared and the actual table yields a false result
                // whose message lists both layouts.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "db_musics(com.fenleza.videosdownloader.data.local.entity.MusicCardEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e7358cb06a662553e2d0446dd43d8a6a", "b3c0c0874da17bc2743654254dd87db9");
        Context context = config.context;
        String str = config.name;
        // Fails before building the open configuration if no context was supplied.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration config2 = SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(config2);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "db_musics");
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        _db.execSQL("DELETE FROM `db_musics`");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(Converters.class, Collections.emptyList());
        return hashMap;
    }
}
