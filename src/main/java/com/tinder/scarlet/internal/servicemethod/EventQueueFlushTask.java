package com.tinder.scarlet.internal.servicemethod;

import app.reporting.EventQueue;

import java.util.concurrent.Callable;

/**
 * Merged lambda class: each kind is one lambda of the file constructing it. Kind 1 is EventQueue's
 * flush task, run on the report writer: it frees the pending-flush slot so the next entry submits a
 * new task, and takes the batch's changed mark.
 */
public final class EventQueueFlushTask implements Callable<Void> {
    public final Object target;
    public final int kind;

    public EventQueueFlushTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind == 1) {
            EventQueue.EventBuffer buffer = (EventQueue.EventBuffer) target;
            buffer.pendingFlush.set(null);
            buffer.pendingBatch.set(buffer.pendingBatch.getReference(), false);
        }
        return null;
    }
}
