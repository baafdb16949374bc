// Stand-in: the shrunk build's name for the reflection library's annotations of a declaration; a_2.a is the empty set.
package kc;

public interface h_2 {
    final class a_2 {
        public static final h_2 a = new h_2() {
        };
    }
}
