// Stand-in: the shrunk build's name for Hilt's GeneratedComponent marker (dagger.hilt.internal).
package gb;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
