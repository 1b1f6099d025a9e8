package app.orderbook.feed;

import app.depth2.DepthObserver;
import app.log.LoganLogger;

import com.landaza.data.beans.ConcurrentDepthData;
import com.landaza.finance.bean.DepthData;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepthFeed {

    @NotNull
    public final LinkedBlockingQueue<DepthData> depthQueue = new LinkedBlockingQueue<>();

    @NotNull
    public final DepthObserver lock;

    @NotNull
    public String tag = "";

    @NotNull
    public String name = "";

    @Nullable
    public volatile Thread worker;

    public DepthFeed() {
        DepthObserver observer = new DepthObserver();
        observer.lock = new Object();
        lock = observer;
    }

    /**
     * Runs on the calling thread, which becomes the worker (a previous worker is interrupted), until
     * it is interrupted: each queued increment is merged onto the stored depth by
     * merge(symbol, current depth, increment), and a non-null result is stored in lock. The calling
     * thread is a pool thread: once the loop ends it is no longer the worker, so a later interrupt
     * cannot reach the pool's next task on it.
     */
    public final void consumeQueue(@NotNull String symbol,
                                   @NotNull Function3<? super String, ? super ConcurrentDepthData, ? super DepthData, ? extends ConcurrentDepthData> merge) {
        Thread current = Thread.currentThread();
        synchronized (this) {
            Thread previous = this.worker;
            this.worker = current;
            if (previous != null && previous != current) {
                previous.interrupt();
            }
        }
        try {
            while (!current.isInterrupted()) {
                DepthData event = depthQueue.take();
                ConcurrentDepthData merged = merge.invoke(symbol, lock.depthData, event);
                if (merged != null) {
                    lock.setDepth(merged);
                }
            }
        } catch (InterruptedException e) {
            // interruptWorker ended the loop.
        } catch (Throwable e) {
            LoganLogger.logNonFatal(this.name + "-" + tag, e);
        } finally {
            synchronized (this) {
                if (this.worker == current) {
                    this.worker = null;
                }
                // An interrupt that ended the loop is not left on the pool thread.
                Thread.interrupted();
            }
        }
    }

    /**
     * Interrupts the worker thread if one is set. Any Throwable is logged under "name-tag" and
     * never rethrown, so callers need no try block.
     */
    public final void interruptWorker() {
        try {
            // The field is read once into a local, so a concurrent reset to null between the check
            // and the call cannot cause a NullPointerException.
            synchronized (this) {
                Thread thread = this.worker;
                if (thread != null) {
                    thread.interrupt();
                }
            }
        } catch (Throwable e) {
            String logTag = this.name + "-" + tag;
            LoganLogger.logNonFatal(logTag, e);
        }
    }
}
