// Stand-in for the mobile ads SDK's background-initialisation switches (shrunk to z8.wk; not
// served). With no network no switch is served, so each reads as off.
package z8;

public final class wk {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    public static final class Flag {
        public Object e() {
            return Boolean.FALSE;
        }
    }
}
