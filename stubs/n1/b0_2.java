// Stand-in: the shrunk build's name for Room's RoomOpenHelper; hands on to it. Its delegate a_2 has
// the generated steps under shrunk names (a createAllTables, b dropAllTables, c onCreate, d onOpen,
// e onPostMigrate, f onPreMigrate, g onValidateSchema); b_2 is the validation result.
package n1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class b0_2 extends RoomOpenHelper {
    public b0_2(j_2 config, final a_2 delegate, String identityHash, String legacyHash) {
        super(config.d, new RoomOpenHelper.Delegate(delegate.version) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                delegate.a(new s1.a_2(db));
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                delegate.b(new s1.a_2(db));
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Unlike Room's own delegate, which hands the database to onCreate and
                // onPostMigrate, c() and e() here receive no database, so the steps behind them
                // cannot touch it.
                delegate.c();
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                delegate.d(new s1.a_2(db));
            }

            @Override
            protected void onPostMigrate(SupportSQLiteDatabase db) {
                delegate.e();
            }

            @Override
            protected void onPreMigrate(SupportSQLiteDatabase db) {
                delegate.f(new s1.a_2(db));
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                b_2 result = delegate.g(new s1.a_2(db));
                return new RoomOpenHelper.ValidationResult(result.b, result.a);
            }
        }, identityHash, legacyHash);
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(s1.a_2 db);

        public abstract void b(s1.a_2 db);

        public abstract void c();

        public abstract void d(s1.a_2 db);

        public abstract void e();

        public abstract void f(s1.a_2 db);

        public abstract b_2 g(s1.a_2 db);
    }

    public static final class b_2 {
        public final String a;
        public final boolean b;

        public b_2(String expectedFoundMessage, boolean valid) {
            this.a = expectedFoundMessage;
            this.b = valid;
        }
    }
}
