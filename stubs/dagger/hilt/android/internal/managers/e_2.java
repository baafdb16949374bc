// Stand-in: the shrunk build's name for Hilt's ComponentSupplier.
package dagger.hilt.android.internal.managers;

public interface e_2 extends ComponentSupplier {
}
