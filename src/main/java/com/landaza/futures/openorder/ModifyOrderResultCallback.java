/*
 * Receives the navigator's answer to a modify-order request, records it for analytics and forwards
 * it to the caller. On success it logs a success event with the symbol and the start time recorded
 * by ModifyOrderPriceAction, then runs the success function. On failure it reports the symbol,
 * start time, error and message to PerpTracker, then calls the failure function.
 */
package com.landaza.futures.openorder;

import com.landaza.base.track.AppEventTracker;

import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.analytics3.PerpTracker;
import app.analytics3.SymbolTimestampTrack;

public final class ModifyOrderResultCallback implements TriFunction {
    public final String symbolName;
    public final long startTime;
    public final Function0 onSuccess;
    public final Function1 onFailure;

    public ModifyOrderResultCallback(String symbolName, long startTime, Function0 onSuccess, Function1 onFailure) {
        this.symbolName = symbolName;
        this.startTime = startTime;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is unboxed, so it must be a non-null Boolean.
        boolean success = (Boolean) obj;
        String msg = (String) obj2;
        Throwable error = (Throwable) obj3;
        String symbolName = this.symbolName;
        long startTime = this.startTime;
        if (success) {
            PerpTracker.INSTANCE.getClass();
            AppEventTracker.logEvent("perp", "core_perp_modify_order_success", new SymbolTimestampTrack(symbolName, startTime));
            this.onSuccess.invoke();
        } else {
            // Only this report receives the original Throwable.
            PerpTracker.reportModifyOrderFail(symbolName, startTime, error, false, msg);
            // The failure function is given a new Exception built from the message alone, not the
            // Throwable received above.
            this.onFailure.invoke(new Exception(msg));
        }
        return Unit.INSTANCE;
    }
}
