// Stand-in: the shrunk build's name for Room's DatabaseConfiguration: a is its open-helper factory,
// b its context, c the database name; d is the real configuration it wraps.
package n1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class j_2 {
    public final r1.c_2.Factory a;
    public final Context b;
    public final String c;
    public final DatabaseConfiguration d;

    public j_2(DatabaseConfiguration config) {
        this.a = new r1.c_2.Factory(config.sqliteOpenHelperFactory);
        this.b = config.context;
        this.c = config.name;
        this.d = config;
    }
}
