// Stand-in: the ads library's values when the secondary signal lookup has not succeeded: none known.
package core;

public final class SecondaryDefaults {
    public static final SignalInfo VALUE = new SignalInfo(null, 0, false, null);
}
