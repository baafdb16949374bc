// Stand-in: the library's provider of a value (a javax.inject.Provider).
package core;

public interface ValueSource<T> extends javax.inject.Provider<T> {
}
