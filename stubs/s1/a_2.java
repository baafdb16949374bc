// Stand-in: the shrunk build's name for SupportSQLiteDatabase (i is execSQL); a is the real one.
package s1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase a;

    public a_2(SupportSQLiteDatabase db) {
        this.a = db;
    }

    public void i(String sql) {
        a.execSQL(sql);
    }
}
