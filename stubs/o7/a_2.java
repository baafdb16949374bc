package o7;

/** Stand-in for the media player's Assertions. */
public final class a_2 {
    /** checkArgument */
    public static void b(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** checkState */
    public static void d(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
