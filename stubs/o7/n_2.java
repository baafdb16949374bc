// Stand-in: the player library's listener set (mangled o7.n_2); a_2 is the event sent to each
// listener.
package o7;

public final class n_2 {
    private n_2() {
    }

    public interface a_2 {
        void d(Object listener);
    }
}
