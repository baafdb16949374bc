/*
 * Decides how a ConstraintTrackingWorker's result future finishes. It uses the worker's lock,
 * constraint flag and future, all reached through ConstraintTrackingWorkerFields.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerFields;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkCompletionTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture completer;

    public WorkCompletionTask(ConstraintTrackingWorker worker, ListenableFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker trackingWorker = this.worker;
        ListenableFuture future = this.completer;
        // Holding the worker's own lock keeps reading the flag and completing the future as one
        // step, so no other holder of that lock runs in between.
        synchronized(ConstraintTrackingWorkerFields.lock(trackingWorker)){
            // Either complete with a retry result or chain to the given future
            if (ConstraintTrackingWorkerFields.areConstraintsUnmet(trackingWorker)) {
                // When the flag reports unmet constraints, the result is set to retry, and the
                // given future is not used.
                ConstraintTrackingWorkerFields.future(trackingWorker).set(ListenableWorker.Result.retry());
            } else {
                // Otherwise the worker's future takes on whatever outcome the given future ends
                // with.
                ConstraintTrackingWorkerFields.future(trackingWorker).setFuture(future);
            }

        }
    }
}
