// Stand-in: the player library's media source event dispatcher; Callback is its listener event type.
package source;

public final class SourceEventRelay {
    private SourceEventRelay() {
    }

    public interface Callback {
    }
}
