/*
 * Warms Flutter engines one per idle pass of the message queue. Each pass takes the next id from
 * the shared deque and has FlutterEngineManager create or fetch its engine.
 */
package app.bridge2;

import android.content.Context;
import android.os.MessageQueue;

import app.bridge.PluginBridge;

import kotlin.Result;
import kotlin.collections.ArrayDeque;

public final class IdleQueueHandler implements MessageQueue.IdleHandler {
    public final ArrayDeque pendingQueue;
    public final Context context;

    public IdleQueueHandler(final ArrayDeque pendingQueue, final Context context) {
        this.pendingQueue = pendingQueue;
        this.context = context;
    }

    @Override
    public final boolean queueIdle() {
        final Context context = this.context;
        final ArrayDeque pendingQueue = this.pendingQueue;
        // An empty queue yields null, so nothing is created on this pass.
        final String str = (String) (pendingQueue.isEmpty() ? null : pendingQueue.removeFirst());
        if (str != null) {
            final FlutterEngineManager flutterEngineManager = FlutterEngineManager.INSTANCE;
            Object result;
            // Failures are turned into a Kotlin Result failure instead of being thrown, so one
            // failing id does not stop later ids. The boxed result is then discarded.
            try {
                final Result.Companion companion = Result.Companion;
                result = kotlin.ResultImpls.constructor_impl(flutterEngineManager.createEngine(context, str));
            } catch (Throwable th) {
                final Result.Companion companion = Result.Companion;
                result = PluginBridge.toFailure(th);
            }
            kotlin.ResultImpls.box_impl(result);
        }
        // Keep the handler registered while engines are still pending.
        return !pendingQueue.isEmpty();
    }
}
