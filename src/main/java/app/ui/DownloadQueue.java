package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import core.CacheWorker;
import core.DiskResponseCache;
import core.HttpTransport;
import core.MainThreadDelivery;
import core.NetworkWorker;
import core.QueueListener;
import core.QueuedRequest;
import core.ResponseCache;
import core.Transport;

/**
 * add() puts requests on networkQueue, which the cache worker receives as its first queue. The
 * four network workers share cacheQueue.
 */
public final class DownloadQueue {
    public final Object sequence;
    public final Object cache;
    public final Object currentRequests;
    public final Object network;
    public final Object dispatchers;
    public Object cacheDispatcher;
    public final Object networkQueue;
    public final Object cacheQueue;
    public final Object finishedListeners;
    public final Object responseDelivery;
    public final Object pendingListeners;

    /**
     * Fills the fields with views. add() and startDispatchers() cast the fields to queue and
     * worker types, which these values are not.
     */
    public DownloadQueue(ImageButton network, ImageView cache, ProgressBar finishedListeners, TextView dispatchers, TextView cacheDispatcher, TextView pendingListeners, ConstraintLayout sequence, ConstraintLayout currentRequests, ConstraintLayout networkQueue, ConstraintLayout cacheQueue, RecyclerView responseDelivery) {
        this.sequence = sequence;
        this.cache = cache;
        this.currentRequests = currentRequests;
        this.network = network;
        this.dispatchers = dispatchers;
        this.cacheDispatcher = cacheDispatcher;
        this.networkQueue = networkQueue;
        this.cacheQueue = cacheQueue;
        this.finishedListeners = finishedListeners;
        this.responseDelivery = responseDelivery;
        this.pendingListeners = pendingListeners;
    }

    public DownloadQueue(DiskResponseCache cache, HttpTransport network) {
        // Responses go through a Handler bound to the main looper.
        MainThreadDelivery responseDelivery = new MainThreadDelivery(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.networkQueue = new PriorityBlockingQueue();
        this.cacheQueue = new PriorityBlockingQueue();
        this.pendingListeners = new ArrayList();
        this.finishedListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        // Four slots, matching the loop bound in startDispatchers. Changing one without the other
        // leaves slots null or indexes past the array.
        this.dispatchers = new NetworkWorker[4];
        this.responseDelivery = responseDelivery;
    }

    public final void add(QueuedRequest request) {
        // Owner is set before the request becomes visible to any worker.
        request.owner = this;
        // currentRequests is a plain HashSet, so every access has to lock on it.
        synchronized (this.currentRequests) {
            Set set = (Set) this.currentRequests;
            set.add(request);
        }
        // Numbers start at 1 and rise by one per add. incrementAndGet keeps them unique across
        // threads.
        request.sequenceNumber = ((AtomicInteger) this.sequence).incrementAndGet();
        request.mark("add-to-queue");
        // Listeners run before the request is queued, so they see the change before any worker can
        // take it.
        notifyListeners();
        ((PriorityBlockingQueue) this.networkQueue).add(request);
    }

    /**
     * Listeners run on the caller's thread while the finishedListeners lock is held.
     */
    public final void notifyListeners() {
        synchronized (this.finishedListeners) {
            for (QueueListener listener : (List<QueueListener>) this.finishedListeners) {
                listener.onChanged();
            }
        }
    }

    /**
     * Can be called again. Existing workers are told to quit and are interrupted before new ones
     * start.
     */
    public final void startDispatchers() {
        CacheWorker previousCacheWorker = (CacheWorker) this.cacheDispatcher;
        if (previousCacheWorker != null) {
            // quit is set before interrupt, so a worker woken from a blocking wait sees it should
            // stop.
            previousCacheWorker.quit = true;
            previousCacheWorker.interrupt();
        }
        NetworkWorker[] workers = (NetworkWorker[]) this.dispatchers;
        for (int i = 0; i < 4; i++) {
            NetworkWorker worker = workers[i];
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }
        // The new cache worker gets networkQueue, the queue add() fills, as its first queue.
        Thread thread = new CacheWorker((PriorityBlockingQueue) this.networkQueue, (PriorityBlockingQueue) this.cacheQueue, (ResponseCache) this.cache, (MainThreadDelivery) this.responseDelivery);
        this.cacheDispatcher = thread;
        thread.start();
        // All four network workers share cacheQueue and the same cache and delivery.
        for (int i2 = 0; i2 < 4; i2++) {
            NetworkWorker worker = new NetworkWorker((PriorityBlockingQueue) this.cacheQueue, (Transport) this.network, (ResponseCache) this.cache, (MainThreadDelivery) this.responseDelivery);
            ((NetworkWorker[]) this.dispatchers)[i2] = worker;
            worker.start();
        }
    }
}
