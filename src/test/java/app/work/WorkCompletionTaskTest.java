/*
 * Checks what WorkCompletionTask does to a ConstraintTrackingWorker's own result future. For a
 * worker whose constraints were not reported unmet, running the task leaves the future pending
 * until the inner future completes, and then it carries the inner result. For a worker told that
 * all constraints are not met, the task settles the future as retry.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerFields;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkCompletionTaskTest {
    /**
     * Runnable::run is passed as the background executor, so anything posted to it runs inline on
     * the calling thread.
     */
    private static ConstraintTrackingWorker worker() {
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
    }

    @Test
    public void handsOnInnerFutureOrRetriesWhenConstraintsUnmet() throws Exception {
        ConstraintTrackingWorker running = worker();
        SettableFuture<ListenableWorker.Result> inner = SettableFuture.create();
        new WorkCompletionTask(running, inner).run();
        assertFalse(ConstraintTrackingWorkerFields.future(running).isDone());
        inner.set(ListenableWorker.Result.success());
        assertEquals(ListenableWorker.Result.success(), ConstraintTrackingWorkerFields.future(running).get());

        ConstraintTrackingWorker stopped = worker();
        stopped.onAllConstraintsNotMet(Collections.singletonList("task"));
        // This inner future is never completed, so the retry result comes from the unmet
        // constraints alone.
        new WorkCompletionTask(stopped, SettableFuture.create()).run();
        assertEquals(ListenableWorker.Result.retry(), ConstraintTrackingWorkerFields.future(stopped).get());
    }
}
