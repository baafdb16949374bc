// Stand-in: the shrunk build's name for the reflection library's callable member descriptor; a_2 is its kind.
package jc;

public interface b_2 {
    enum a_2 { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
}
