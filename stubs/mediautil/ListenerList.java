// Stand-in: the player library's listener set; the event types it hands to each listener.
package mediautil;

public final class ListenerList {
    private ListenerList() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, EventFlags flags);
    }
}
