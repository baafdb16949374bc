// Stand-in: the library's log formatter.
package core;

public interface Formatter {
}
