// Stand-in: the ads library's signal lookups: each source and its pending result.
package core;

import async.PendingResult;

public class SignalState {
    public Object primarySource;
    public PendingResult primaryResult;
    public Object secondarySource;
    public PendingResult secondaryResult;
}
