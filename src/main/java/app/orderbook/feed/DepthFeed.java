package app.orderbook.feed;

import app.depth2.DepthObserver;
import app.log.LoganLogger;

import com.landaza.finance.bean.DepthData;

import java.util.concurrent.LinkedBlockingQueue;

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
    public Thread worker;

    public DepthFeed() {
        DepthObserver observer = new DepthObserver();
        observer.monitor = new Object();
        lock = observer;
    }

    /**
     * Interrupts the worker thread if one is set. Any Throwable is logged under "name-tag" and
     * never rethrown, so callers need no try block.
     */
    public final void interruptWorker() {
        try {
            // The field is read once into a local, so a concurrent reset to null between the check
            // and the call cannot cause a NullPointerException.
            Thread thread = this.worker;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            String logTag = this.name + "-" + tag;
            LoganLogger.logNonFatal(logTag, e);
        }
    }
}
