// Stand-in for the mobile ads SDK's InitializationStatus (shrunk to w7.b_2; not served).
package w7;

public final class b_2 {
    public final boolean ready;

    public b_2(boolean ready) {
        this.ready = ready;
    }
}
