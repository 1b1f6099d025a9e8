/*
 * Ends one measurement started on a MeasurementTracker and reports it through the tracker's sink.
 * The handle keeps the generation it was issued with. finish reads and resets the tracker's shared
 * state under the tracker's lock, so a stale or repeated finish does nothing.
 */
package com.landaza.dexcore.track;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeasurementHandle {
    @NotNull
    public final MeasurementTracker tracker;
    public final int generation;

    public MeasurementHandle(@NotNull MeasurementTracker tracker, int generation) {
        this.tracker = tracker;
        this.generation = generation;
    }

    public final void finish(@NotNull String outcome, @NotNull String failedApi, @Nullable Throwable error, @Nullable String errorCode) {
        MeasurementTracker measurementTracker = this.tracker;
        synchronized (measurementTracker) {
            // Only the latest started measurement is reported, and only once
            if (this.generation == measurementTracker.generation) {
                long startTime = measurementTracker.startTime;
                if (startTime != -1L) {
                    // Reset before reporting, so a second finish on this handle finds -1 and
                    // returns without reporting.
                    measurementTracker.startTime = -1L;
                    DepositWithdrawLoadAction sink = measurementTracker.sink;
                    boolean enabled = measurementTracker.enabled;
                    // A null code falls back to the one stored by start, and a null default stays
                    // null.
                    if (errorCode == null) {
                        errorCode = measurementTracker.defaultErrorCode;
                    }
                    // The duration is the clock's current value minus the start time, in the
                    // clock's units.
                    sink.invoke(Boolean.valueOf(enabled), outcome, failedApi, errorCode, measurementTracker.chainName, measurementTracker.accountType, Long.valueOf(((Number) measurementTracker.clock.invoke()).longValue() - startTime), error);
                }
            }
        }
    }
}
