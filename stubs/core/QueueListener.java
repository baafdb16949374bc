// Stand-in: volley's request queue listener, told each time the queue changes.
package core;

public interface QueueListener {
    void onChanged();
}
