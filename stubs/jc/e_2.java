// Stand-in: the shrunk build's name for the reflection library's class descriptor; v() is its default type.
package jc;

public interface e_2 {
    yd.z_2 v();
}
