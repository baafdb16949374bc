// Stand-in: the shrunk build's name for javax.inject.Provider.
package ib;

public interface a_2<T> extends javax.inject.Provider<T> {
}
