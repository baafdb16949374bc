// Stand-in: the library's formatters; DEFAULT is the one logs use unless told otherwise.
package ad;

import core.Formatter;

public final class Formatters {
    public static final Formatter DEFAULT = new Formatter() {
    };
}
