// Stand-in: the shrunk build's name for Glide's StateVerifier; a_2 is its default verifier, whose
// field a is the released (pooled) flag.
package e4;

public abstract class d_2 {
    public static final class a_2 extends d_2 {
        public volatile boolean a;
    }
}
