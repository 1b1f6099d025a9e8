/*
 * Runs one deferred action chosen by kind: kind 0 hands argument, as a MarketItemViewData, to the
 * Function1 in receiver; kind 1 adds argument as an ActivityLifecycleObserver to a
 * KDepthFragment's lifecycle; any other kind does the same for a ShieldFragment.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.marketdetail.depth.KDepthFragment;
import com.landaza.shield.trade.ShieldFragment;

import observers.ActivityLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function1) this.receiver).invoke((MarketItemViewData) this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                ((KDepthFragment) this.receiver).getLifecycle().addObserver((ActivityLifecycleObserver) this.argument);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, so receiver must then be a ShieldFragment,
            // or the cast throws ClassCastException.
            default: {
                ((ShieldFragment) this.receiver).getLifecycle().addObserver((ActivityLifecycleObserver) this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
