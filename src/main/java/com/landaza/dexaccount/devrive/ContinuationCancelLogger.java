/*
 * Stateless Function1 singleton that turns a Throwable into a cancellation message and writes it
 * to the debug log under the ApproveAgentViewModel tag.
 */
package com.landaza.dexaccount.devrive;

import android.util.Log;

import com.landaza.util.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationCancelLogger implements Function1 {
    public static final ContinuationCancelLogger INSTANCE = new ContinuationCancelLogger();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String message = "Continuation cancelled: " + (Throwable) obj;
        // The message string is built on every call, even when AppConfig.debugEnabled is false and
        // nothing is logged.
        if (AppConfig.debugEnabled) {
            Log.d("ApproveAgentViewModel", message);
        }
        return Unit.INSTANCE;
    }
}
