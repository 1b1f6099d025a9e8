/*
 * Adapts a result given as success flag, message and throwable to the two callbacks supplied by
 * OrderPriceSubmitAction. On success it calls onSuccess; on failure it calls onFailure with a new
 * Exception carrying the message. The throwable argument is not passed on.
 */
package com.landaza.marketdetail.kline.skyline;

import functions.TriFunction;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TradeResultCallback implements TriFunction {
    public final Function0 onSuccess;
    public final Function1 onFailure;

    public TradeResultCallback(Function0 onSuccess, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // A null success flag throws NullPointerException when unboxed, and neither callback runs.
        boolean success = (Boolean) o;
        String message = (String) o1;
        Throwable throwable = (Throwable) o2;
        Set<String> set = BaseSkylineFragment.ENGINE_IDS;
        if (success) {
            this.onSuccess.invoke();
        } else {
            // A null message produces an Exception whose message is null.
            Exception exception = new Exception(message);
            this.onFailure.invoke(exception);
        }

        return Unit.INSTANCE;
    }
}
