// Stand-in: the shrunk build's name for Hilt's ViewModelComponentBuilder.
package db;

public interface a_2 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
