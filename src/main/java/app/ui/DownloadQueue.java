/*
 * Runs Volley's dispatcher threads around two priority queues: add registers a request, stamps it
 * with an increasing sequence number, tells listeners and puts it on the queue read by one
 * CacheDispatcher, which passes requests it cannot answer from the cache on to the queue shared by
 * four NetworkDispatcher threads. Responses go through an ExecutorDelivery bound to the main
 * looper, so results arrive on the UI thread. Requests added before startDispatchers wait in their
 * queue until the workers start. Both methods cast the Object fields to queue types, so they work
 * only on instances from the cache-and-network constructor.
 */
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

import com.android.volley.CacheDispatcher;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkDispatcher;
import core.QueueListener;
import core.QueuedRequest;
import com.android.volley.Cache;
import com.android.volley.Network;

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
     * Stores a set of views in the same Object fields; an instance made this way holds no queues,
     * so add and startDispatchers would fail their casts on it.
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

    /**
     * Creates empty queues, request set, listener lists and a four-slot dispatcher array; no
     * thread starts until startDispatchers is called.
     */
    public DownloadQueue(DiskBasedCache cache, BasicNetwork network) {
        ExecutorDelivery responseDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.networkQueue = new PriorityBlockingQueue();
        this.cacheQueue = new PriorityBlockingQueue();
        this.pendingListeners = new ArrayList();
        this.finishedListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        this.dispatchers = new NetworkDispatcher[4];
        this.responseDelivery = responseDelivery;
    }

    public final void add(QueuedRequest request) {
        request.owner = this;
        // currentRequests is a plain HashSet, so access to it goes through a lock on the set
        // itself.
        synchronized (this.currentRequests) {
            Set set = (Set) this.currentRequests;
            set.add(request);
        }
        // AtomicInteger keeps the numbers unique and increasing across threads: the first request
        // gets 1, the next 2, and so on.
        request.setSequence(((AtomicInteger) this.sequence).incrementAndGet());
        request.addMarker("add-to-queue");
        // Listeners hear of the change before the request becomes visible to the dispatchers.
        notifyListeners();
        ((PriorityBlockingQueue) this.networkQueue).add(request);
    }

    public final void notifyListeners() {
        synchronized (this.finishedListeners) {
            for (QueueListener listener : (List<QueueListener>) this.finishedListeners) {
                listener.onChanged();
            }
        }
    }

    /**
     * Stops any previous workers first, so a second call replaces the threads instead of adding
     * more readers to the same queues.
     */
    public final void startDispatchers() {
        CacheDispatcher previousCacheWorker = (CacheDispatcher) this.cacheDispatcher;
        if (previousCacheWorker != null) {
            // quit and interrupt together end a worker that may be blocked waiting on its queue.
            previousCacheWorker.quit();
            previousCacheWorker.interrupt();
        }
        NetworkDispatcher[] workers = (NetworkDispatcher[]) this.dispatchers;
        for (int i = 0; i < 4; i++) {
            NetworkDispatcher worker = workers[i];
            if (worker != null) {
                worker.quit();
                worker.interrupt();
            }
        }
        // The cache dispatcher takes requests from networkQueue, the queue add fills, and forwards
        // those it cannot serve from the cache to cacheQueue.
        Thread thread = new CacheDispatcher((PriorityBlockingQueue) this.networkQueue, (PriorityBlockingQueue) this.cacheQueue, (Cache) this.cache, (ExecutorDelivery) this.responseDelivery);
        this.cacheDispatcher = thread;
        thread.start();
        // The bound 4 matches the array length set in the constructor; every slot gets a new
        // worker reading cacheQueue.
        for (int i2 = 0; i2 < 4; i2++) {
            NetworkDispatcher worker = new NetworkDispatcher((PriorityBlockingQueue) this.cacheQueue, (Network) this.network, (Cache) this.cache, (ExecutorDelivery) this.responseDelivery);
            ((NetworkDispatcher[]) this.dispatchers)[i2] = worker;
            worker.start();
        }
    }
}
