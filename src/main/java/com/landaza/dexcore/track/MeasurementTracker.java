/*
 * Holds the state of the current page-load measurement: the context passed to start, a start time,
 * and a generation counter that invalidates earlier handles. start and MeasurementHandle.finish
 * share this state under the instance lock. The sink is variant 0 of DepositWithdrawLoadAction,
 * and enabled is passed to it.
 */
package com.landaza.dexcore.track;

import app.json.SwitchSupplier0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeasurementTracker {
    @Nullable
    public String defaultErrorCode;
    @Nullable
    public String chainName;
    @Nullable
    public String accountType;
    public int generation;
    public final boolean enabled;
    @NotNull
    public final SwitchSupplier0 clock;
    @NotNull
    public final DepositWithdrawLoadAction sink;
    /**
     * -1 marks that no measurement is open, and finish reports only while this holds a clock
     * value.
     */
    public long startTime;

    public MeasurementTracker(boolean enabled) {
        SwitchSupplier0 supplier = new SwitchSupplier0(9);
        DepositWithdrawLoadAction action = new DepositWithdrawLoadAction(0);
        this.enabled = enabled;
        clock = supplier;
        sink = action;
        startTime = -1L;
    }

    @NotNull
    public final synchronized MeasurementHandle start(@Nullable String defaultErrorCode, @Nullable String chainName, @Nullable String accountType) {
        this.defaultErrorCode = defaultErrorCode;
        this.chainName = chainName;
        this.accountType = accountType;
        // Incremented before the handle is built, so the first handle carries generation 1.
        // Restarting overwrites the stored context of any open measurement.
        generation++;
        startTime = ((Number) clock.invoke()).longValue();
        return new MeasurementHandle(this, generation);
    }
}
