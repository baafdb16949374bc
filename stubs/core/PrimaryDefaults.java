// Stand-in: the ads library's values when the primary signal lookup has not succeeded: none known.
package core;

public final class PrimaryDefaults {
    public static final SignalInfo VALUE = new SignalInfo(null, 0, false, null);
}
