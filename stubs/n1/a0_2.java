// Stand-in: the shrunk build's name for Room's RoomDatabase; hands on to it. e, d and h are the
// generated database's createOpenHelper, createInvalidationTracker and type converters; f() and g()
// its auto-migrations and their specs, which Room 2.3 does not ask for. Field a is the open database,
// field f the builder's callbacks, j() keeps the opened database and starts its invalidation tracker.
package n1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class a0_2 extends RoomDatabase {
    public volatile s1.a_2 a;
    public List<b_2> f;

    public abstract r1.c_2 e(j_2 config);

    public abstract q d();

    public abstract List f();

    public abstract Set<Class<? extends o1.a_2>> g();

    public abstract Map<Class<?>, List<Class<?>>> h();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (configuration.callbacks != null) {
            f = new ArrayList<>();
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                f.add(new b_2(callback));
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new j_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables is not generated for this database");
    }

    public void j(s1.a_2 db) {
        mDatabase = db.a;
        internalInitInvalidationTracker(db.a);
    }

    /** A builder callback (RoomDatabase.Callback); a() is onOpen. */
    public static final class b_2 {
        private final RoomDatabase.Callback callback;

        b_2(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(s1.a_2 db) {
            callback.onOpen(db.a);
        }
    }
}
