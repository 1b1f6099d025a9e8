/*
 * Keeps the latest ConcurrentDepthData and passes it to one callback, but only while a lifecycle
 * owner is started. setDepth stores each value and calls the callback when started, on the thread
 * that called setDepth. observe registers with the owner and attaches the callback. onStart
 * replays the stored value, onStop pauses delivery and onDestroy drops the callback. lock orders
 * observe, onStart and the no-callback path of setDepth against each other.
 */
package app.depth2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.landaza.data.beans.ConcurrentDepthData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepthObserver implements LifecycleObserver {
    @NotNull
    public Object lock = new Object();

    @Nullable
    public volatile ConcurrentDepthData depthData;

    @Nullable
    public volatile Function1<? super ConcurrentDepthData, Unit> observer;

    /**
     * Set only by onStart and cleared only by onStop; while false, deliveries are skipped but
     * depthData is still updated.
     */
    public volatile boolean started;

    public final void observe(@NotNull LifecycleOwner holder, @NotNull Function1<? super ConcurrentDepthData, Unit> observer) {
        synchronized (this.lock) {
            // With a LifecycleRegistry, adding to an owner that is already started dispatches
            // ON_START before this returns. Because Java locks are reentrant, onStart runs here
            // with the old callback, and the check below then delivers to the new one.
            holder.getLifecycle().addObserver(this);
            this.observer = observer;
            if (this.depthData != null && this.started) {
                Function1<? super ConcurrentDepthData, Unit> onObserver = this.observer;
                if (onObserver != null) {
                    onObserver.invoke(this.depthData);
                }
            }
        }
    }

    public final void setDepth(@Nullable ConcurrentDepthData depth) {
        // While no observer is attached yet, update under the lock shared with observe()
        if (this.observer == null) {
            synchronized (this.lock) {
                this.depthData = depth;
                if (this.started) {
                    // Re-read under the lock because observe() may have set the callback between
                    // the unlocked null check and taking the lock.
                    Function1<? super ConcurrentDepthData, Unit> observer = this.observer;
                    if (observer != null) {
                        observer.invoke(this.depthData);
                    }
                }
            }
        } else {
            this.depthData = depth;
            if (this.started) {
                // Copied to a local because this path holds no lock, so an onDestroy on another
                // thread between the check and the call cannot null it mid-use.
                Function1<? super ConcurrentDepthData, Unit> observer = this.observer;
                if (observer != null) {
                    observer.invoke(this.depthData);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // A depth stored while the owner was not started (the snapshot fetched before it observed) is
        // handed on now: on a quiet market no further setDepth may come.
        synchronized (this.lock) {
            this.started = true;
            Function1<? super ConcurrentDepthData, Unit> onObserver = this.observer;
            if (this.depthData != null && onObserver != null) {
                onObserver.invoke(this.depthData);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // depthData and the callback are kept, so the next onStart hands on the latest stored
        // depth.
        this.started = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // After this, setDepth keeps storing values but calls nothing until observe attaches a new
        // callback.
        this.observer = null;
    }
}
