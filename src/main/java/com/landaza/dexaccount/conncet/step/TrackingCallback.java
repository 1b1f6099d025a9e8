package com.landaza.dexaccount.conncet.step;

import com.landaza.base.track.EventParams;

import kotlin.jvm.functions.Function1;

/**
 * obj is passed on unchanged; anything other than EventParams fails the cast with a
 * ClassCastException.
 */
public final class TrackingCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams it = (EventParams) obj;
        return StepConnectWithWalletScreenKt$StepConnectWithWalletScreen$3$1.invoke$lambda$1$lambda$0(it);
    }
}
