/*
 * Adapts a DexMainViewModel to Function1: each invoke casts its argument to ResponseWrapper and
 * returns what handleReferralResult gives for the view model and that response.
 */
package com.landaza.launcher.dex.feature.main.viewmodel;

import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

public final class ReferralCheckFunction implements Function1 {
    public final DexMainViewModel viewModel;

    public ReferralCheckFunction(DexMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return DexMainViewModel$checkNeedShowReferral$1.handleReferralResult(viewModel, (ResponseWrapper) obj);
    }
}
