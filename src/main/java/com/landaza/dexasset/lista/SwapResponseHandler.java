/*
 * Response hook with two modes chosen by switching. Code 0 writes the APR response's data into
 * apyData. Any other code unwraps a ResponseWrapper and publishes its result to swapAsset, but
 * only when that result is not null.
 */
package com.landaza.dexasset.lista;

import androidx.lifecycle.MutableLiveData;

import com.landaza.base.ext.ViewExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

public final class SwapResponseHandler implements Function1<Object, Unit> {
    public final int switching;
    public final SwapAsBnbUsdfViewModel viewModel;

    public SwapResponseHandler(SwapAsBnbUsdfViewModel swapAsBnbUsdfViewModel, int switching) {
        this.switching = switching;
        this.viewModel = swapAsBnbUsdfViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.switching) {
            case 0:
                // Mode 0 has no null check, so a null response throws when getData is called.
                AprResponse aprResponse = (AprResponse) obj;
                this.viewModel.apyData.setValue(aprResponse.getData());
                return Unit.INSTANCE;
            default:
                ResponseWrapper responseWrapper = (ResponseWrapper) obj;
                // A null wrapper or a null result leaves swapAsset as it was, so its observers
                // keep the previous value.
                if (responseWrapper == null) {
                    return Unit.INSTANCE;
                }
                Object result = responseWrapper.result;
                ViewExt.Companion companion = ViewExt.Companion;
                if (result != null) {
                    ((MutableLiveData) this.viewModel.swapAsset).setValue(result);
                }
                return Unit.INSTANCE;
        }
    }
}
