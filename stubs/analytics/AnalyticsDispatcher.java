// Stand-in: the player library's analytics collector; holds the times of the events it sent.
package analytics;

public class AnalyticsDispatcher {
    public Object eventTimes;
}
