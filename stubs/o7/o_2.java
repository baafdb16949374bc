// Stand-in: the player library's log helper (mangled o7.o_2); warnings go to android.util.Log.
package o7;

public final class o_2 {
    private o_2() {
    }

    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
