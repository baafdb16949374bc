// Stand-in: the media player's analytics listener (ExoPlayer's AnalyticsListener, shrunk to p5.b_2;
// not served); each callback does nothing unless a listener overrides it.
package p5;

public interface b_2 {
    default void C0() {
    }

    default void D0() {
    }
}
