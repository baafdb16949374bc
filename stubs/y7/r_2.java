// Stand-in for the mobile ads SDK's client flags (zzba, shrunk to y7.r_2; not served). With no
// network no flag is served, so each reads as off.
package y7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(String flag) {
            return Boolean.FALSE;
        }
    }
}
