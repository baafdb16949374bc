// Stand-in: the shrunk build's name for the reflection library's variable descriptor with accessors.
package kc;

public interface c_2 {
}
