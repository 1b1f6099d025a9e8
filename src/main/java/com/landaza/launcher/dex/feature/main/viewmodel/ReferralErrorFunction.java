/*
 * Function1 that casts its argument to Throwable and returns what handleReferralError gives for
 * it.
 */
package com.landaza.launcher.dex.feature.main.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ReferralErrorFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DexMainViewModel$checkNeedShowReferral$1.handleReferralError((Throwable) obj);
    }
}
