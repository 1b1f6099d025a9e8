/*
 * Holds reporting state: a mutable session id, a PayloadMapper built from the config source, a
 * LogBuffer, a marked user-id reference and two EventBuffers that differ only in batch size.
 * Adding an entry updates the buffer's pending batch under the buffer's lock and marks it changed.
 * A flush task then goes to the shared reportWriter only if pendingFlush is empty. While
 * pendingFlush holds a task, further adds submit nothing.
 */
package app.reporting;

import com.google.firebase.crashlytics.internal.common.o_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class EventQueue {
    public final o_2 reportWriter;
    public String sessionId;
    public final PayloadMapper converter;
    public final EventBuffer standardBuffer;
    public final EventBuffer largeBuffer;
    public final LogBuffer buffer = new LogBuffer();
    /**
     * The user id starts as null with the mark false.
     */
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    public final class EventBuffer {
        public final boolean largeMode;
        public final AtomicMarkableReference<EventBatch> pendingBatch;
        public final AtomicReference<Callable<Void>> pendingFlush = new AtomicReference<>(null);

        /**
         * largeMode selects the limit passed to EventBatch: 8192 when true, 1024 otherwise. The
         * batch starts unmarked.
         */
        public EventBuffer(boolean largeMode) {
            int maxLength;
            this.largeMode = largeMode;
            if (largeMode) {
                maxLength = 8192;
            } else {
                maxLength = 1024;
            }
            this.pendingBatch = new AtomicMarkableReference<>(new EventBatch(maxLength), false);
        }

        public final boolean addEntry(String key, String value) {
            AtomicMarkableReference atomicMarkableReference = this.pendingBatch;
            synchronized (this) {
                EventBatch eventBatch = (EventBatch) atomicMarkableReference.getReference();
                // A rejected entry leaves the batch and its mark unchanged and schedules nothing,
                // so the caller sees false.
                if (!eventBatch.add(key, value)) {
                    return false;
                }
                // Setting the mark to true records that the batch holds a change; the reference
                // itself is kept.
                atomicMarkableReference.set(atomicMarkableReference.getReference(), true);
            }
            com.tinder.scarlet.internal.servicemethod.EventQueueFlushTask flushTask =
                    new com.tinder.scarlet.internal.servicemethod.EventQueueFlushTask(this, 1);
            AtomicReference atomicReference = this.pendingFlush;
            // 仅在尚无待执行的刷新任务时提交新任务
            while (!atomicReference.compareAndSet(null, flushTask)) {
                // If the CAS failed because a task is already stored, the add still succeeds
                // without submitting. If the slot turned null in between, the loop retries the
                // CAS.
                if (atomicReference.get() != null) {
                    return true;
                }
            }
            // Only the thread whose CAS stored flushTask reaches here, so each stored task is
            // passed to reportWriter once.
            o_2 writer = EventQueue.this.reportWriter;
            writer.a(flushTask);
            return true;
        }
    }

    public EventQueue(String sessionId, config.ConfigSource configSource, o_2 reportWriter) {
        this.standardBuffer = new EventBuffer(false);
        this.largeBuffer = new EventBuffer(true);
        this.sessionId = sessionId;
        this.converter = new PayloadMapper(configSource);
        this.reportWriter = reportWriter;
    }
}
