// Stand-in: the shrunk build's name for Room's DBUtil (a is dropFtsSyncTriggers); hands on to it.
package p1;

import androidx.room.util.DBUtil;

public final class c_2 {
    public static void a(s1.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.a);
    }
}
