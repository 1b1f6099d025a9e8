/*
 * A Function1 whose behaviour depends on kind, with every branch using the delegate. Kinds 0 and 1
 * forward the argument to the delegate and return Unit.INSTANCE. Kind 2 and all other kinds pass
 * the delegate and the argument, cast to Throwable, to a static helper and return its result.
 */
package com.landaza.marketdetail.pricealert;

import com.landaza.base.track.AppEventTracker;

import com.valtatix.android.pairing.client.PairingProtocol;
import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceAlertResultCallback implements Function1 {
    public final Function1 delegate;

    public final int kind;

    public PriceAlertResultCallback(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (this.kind) {
            default -> BaseRelayClient.e(this.delegate, (Throwable) p0);
            case 2 -> PairingProtocol.m(this.delegate, (Throwable) p0);
            case 1 -> {
                // The review event is logged only for a success. The Result is then forwarded
                // unchanged, so the delegate also receives failures.
                Result r = (Result) p0;
                Object resultValue = kotlin.ResultImpls.unbox_impl(r);
                if (kotlin.ResultImpls.isSuccess_impl(resultValue)) {
                    AppEventTracker.logEvent("in_app_review", "product_feedback_submitted", null);
                }
                this.delegate.invoke(r);
                yield Unit.INSTANCE;
            }
            case 0 -> {
                ((Boolean) p0).booleanValue();
                this.delegate.invoke(p0);
                yield Unit.INSTANCE;
            }
        };
    }
}
