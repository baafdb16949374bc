// Stand-in: the ads library's uptime value.
package core;

public class UptimeInfo {
    public long value;
}
