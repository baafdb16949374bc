// Stand-in for the mobile ads SDK's executors (shrunk to z8.v10; not served).
package z8;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class v10 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
