// Stand-in: the ads library's counters, current and previous: queued, visible, hidden, clicks.
package core;

public class TransferCounters {
    public long currentQueue;
    public long previousQueue;
    public long currentVisible;
    public long previousVisible;
    public long currentHidden;
    public long previousHidden;
    public long currentClicks;
    public long previousClicks;
}
