/*
 * Supplies the database setup for MusicStoreDb: a helper configuration whose callback creates,
 * drops, opens and checks the single table db_musics, plus empty or single-entry metadata
 * collections. e() builds the callback, requires a non-null context in the configuration, and
 * passes the result to config.a to build the helper. On creation the callback also writes an
 * identity hash string into room_master_table, the same string passed first to b0_2. g() compares
 * the live db_musics columns with a hard-coded description and reports any mismatch.
 */
package com.fenleza.videosdownloader.data.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import converters.Converters;
import n1.a0_2;
import n1.b0_2;
import n1.j_2;
import n1.q;

public final class MusicStoreDb_Impl extends MusicStoreDb {
    @Override
    public final r1.c_2 e(j_2 config) {
        b0_2 _openCallback = new b0_2(config, new b0_2.a_2(1) {
            @Override
            public final void a(s1.a_2 _db) {
                // The column list here must match the 25 entries built in g(); otherwise g()
                // reports the table as mismatched.
                _db.i("CREATE TABLE IF NOT EXISTS `db_musics` (`uid` INTEGER, `title` TEXT, `path` TEXT, `uri` TEXT NOT NULL, `mimeType` TEXT, `folderName` TEXT, `size` TEXT, `duration` TEXT, `folderId` TEXT, `id` INTEGER, `lastPosition` INTEGER NOT NULL, `folderSize` INTEGER NOT NULL, `addedDate` TEXT, `timestamp` INTEGER NOT NULL, `albumId` INTEGER, `album` TEXT, `isPlaying` INTEGER NOT NULL, `artist` TEXT, `artistId` TEXT, `genre` TEXT, `genreId` TEXT, `isAudio` INTEGER NOT NULL, `mediaId` TEXT, `isPlayable` INTEGER NOT NULL, `iconUri` TEXT, PRIMARY KEY(`uid`))");
                _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the same hash string passed to b0_2 below.
                _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7358cb06a662553e2d0446dd43d8a6a')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(s1.a_2 _db) {
                p1.c_2.a(_db);
            }

            @Override
            public final void b(s1.a_2 db) {
                // Drops db_musics only; room_master_table is left in place.
                db.i("DROP TABLE IF EXISTS `db_musics`");
                List<a0_2.b_2> list = MusicStoreDb_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MusicStoreDb_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<a0_2.b_2> list = MusicStoreDb_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MusicStoreDb_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(s1.a_2 db) {
                // The database is stored in field a before j runs and before the callbacks in f
                // receive it through a(db).
                MusicStoreDb_Impl.this.a = db;
                MusicStoreDb_Impl.this.j(db);
                List<a0_2.b_2> list = MusicStoreDb_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MusicStoreDb_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override
            public final b0_2.b_2 g(s1.a_2 _db) {
                // Holds one entry per column of db_musics, 25 in all. The last argument is true
                // exactly for the columns declared NOT NULL in the CREATE statement (uri,
                // lastPosition, folderSize, timestamp, isPlaying, isAudio, isPlayable), and uid
                // alone has 1 as its first argument, matching its role as PRIMARY KEY.
                HashMap hashMap = new HashMap(25);
                hashMap.put("uid", new p1.d_2.a_2(1, 1, "uid", "INTEGER", null, false));
                hashMap.put("title", new p1.d_2.a_2(0, 1, "title", "TEXT", null, false));
                hashMap.put("path", new p1.d_2.a_2(0, 1, "path", "TEXT", null, false));
                hashMap.put("uri", new p1.d_2.a_2(0, 1, "uri", "TEXT", null, true));
                hashMap.put("mimeType", new p1.d_2.a_2(0, 1, "mimeType", "TEXT", null, false));
                hashMap.put("folderName", new p1.d_2.a_2(0, 1, "folderName", "TEXT", null, false));
                hashMap.put("size", new p1.d_2.a_2(0, 1, "size", "TEXT", null, false));
                hashMap.put("duration", new p1.d_2.a_2(0, 1, "duration", "TEXT", null, false));
                hashMap.put("folderId", new p1.d_2.a_2(0, 1, "folderId", "TEXT", null, false));
                hashMap.put("id", new p1.d_2.a_2(0, 1, "id", "INTEGER", null, false));
                hashMap.put("lastPosition", new p1.d_2.a_2(0, 1, "lastPosition", "INTEGER", null, true));
                hashMap.put("folderSize", new p1.d_2.a_2(0, 1, "folderSize", "INTEGER", null, true));
                hashMap.put("addedDate", new p1.d_2.a_2(0, 1, "addedDate", "TEXT", null, false));
                hashMap.put("timestamp", new p1.d_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
                hashMap.put("albumId", new p1.d_2.a_2(0, 1, "albumId", "INTEGER", null, false));
                hashMap.put("album", new p1.d_2.a_2(0, 1, "album", "TEXT", null, false));
                hashMap.put("isPlaying", new p1.d_2.a_2(0, 1, "isPlaying", "INTEGER", null, true));
                hashMap.put("artist", new p1.d_2.a_2(0, 1, "artist", "TEXT", null, false));
                hashMap.put("artistId", new p1.d_2.a_2(0, 1, "artistId", "TEXT", null, false));
                hashMap.put("genre", new p1.d_2.a_2(0, 1, "genre", "TEXT", null, false));
                hashMap.put("genreId", new p1.d_2.a_2(0, 1, "genreId", "TEXT", null, false));
                hashMap.put("isAudio", new p1.d_2.a_2(0, 1, "isAudio", "INTEGER", null, true));
                hashMap.put("mediaId", new p1.d_2.a_2(0, 1, "mediaId", "TEXT", null, false));
                hashMap.put("isPlayable", new p1.d_2.a_2(0, 1, "isPlayable", "INTEGER", null, true));
                hashMap.put("iconUri", new p1.d_2.a_2(0, 1, "iconUri", "TEXT", null, false));
                // Both sets are empty, since the CREATE statement declares no foreign keys or
                // indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                p1.d_2 expected = new p1.d_2("db_musics", hashMap, hashSet, hashSet2);
                p1.d_2 existing = p1.d_2.a(_db, "db_musics");
                // The expected description is compared with p1.d_2.a's reading of the live table,
                // so a renamed column, a changed type or a changed NOT NULL makes the check fail.
                if (!expected.equals(existing)) {
                    // The failure result carries both descriptions for diagnosis, together with
                    // false.
                    return new b0_2.b_2("db_musics(com.fenleza.videosdownloader.data.local.entity.MusicCardEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
                }
                return new b0_2.b_2(null, true);
            }
        }, "e7358cb06a662553e2d0446dd43d8a6a", "b3c0c0874da17bc2743654254dd87db9");
        Context context = config.b;
        String str = config.c;
        // The check runs before the helper configuration is built, so a missing context fails here
        // with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        r1.c_2.b_2 config2 = new r1.c_2.b_2(context, str, _openCallback, false);
        return config.a.a(config2);
    }

    @Override
    public final q d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two maps are empty and db_musics is the only table name given.
        return new q(this, hashMap, hashMap2, "db_musics");
    }

    @Override
    public final List f() {
        // Returns an empty list.
        return Arrays.asList(new o1.b_2[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap hashMap = new HashMap();
        // Converters is registered with an empty dependency list.
        hashMap.put(Converters.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends o1.a_2>> g() {
        return new HashSet();
    }
}
