package com.landaza.dexaccount.conncet.step;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the parameters of the wallet-connect start event; anything other than EventParams fails
 * the cast with a ClassCastException.
 */
public final class TrackingCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams it = (EventParams) obj;
        // As StepConnectWithWalletScreen's step effect sends it.
        it.putString("from", "flow_start");
        return Unit.INSTANCE;
    }
}
