// Stand-in: the shrunk build's name for the reflection library's property descriptor, known by its name.
package jc;

public interface j0_2 {
    String getName();
}
