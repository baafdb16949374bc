package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs under the worker's lock, so reading the flag and setting the worker's result cannot
 * interleave with other code holding the same lock.
 */
public final class WorkCompletionTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final wa.a_2 completer;

    public WorkCompletionTask(ConstraintTrackingWorker worker, wa.a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker trackingWorker = this.worker;
        wa.a_2 future = this.completer;
        // Both branches stay inside this block; moving either out would split the check from the
        // update.
        synchronized(trackingWorker.r){
            // Either complete with a retry result or chain to the given future
            if (trackingWorker.s) {
                trackingWorker.t.j(new ListenableWorker.a_2.b_2());
            } else {
                trackingWorker.t.l(future);
            }

        }
    }
}
