// Stand-in: the ads library's view timing: start and end times, whether complete, and a pending value to report once.
package core;

public class ViewTracker {
    public boolean complete;
    public long start;
    public long end;
    public long pending = -1L;
}
