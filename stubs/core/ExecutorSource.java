// Stand-in: the library's provider of the executor that sessions run on.
package core;

import java.util.concurrent.Executor;

public interface ExecutorSource extends ValueSource<Executor> {
}
