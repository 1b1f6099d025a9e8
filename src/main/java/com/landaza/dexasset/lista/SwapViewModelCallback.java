/*
 * Callback with two modes chosen by switching. Code 0 publishes a ResponseWrapper's non-null
 * result to usdfData. Any other code passes a Throwable to setError and then clears apyData to
 * null.
 */
package com.landaza.dexasset.lista;

import androidx.lifecycle.MutableLiveData;

import com.landaza.base.ext.ViewExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

public final class SwapViewModelCallback implements Function1<Object, Unit> {
    public final int switching;
    public final SwapAsBnbUsdfViewModel viewModel;

    public SwapViewModelCallback(SwapAsBnbUsdfViewModel swapAsBnbUsdfViewModel, int switching) {
        this.switching = switching;
        this.viewModel = swapAsBnbUsdfViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.switching) {
            case 0:
                ResponseWrapper responseWrapper = (ResponseWrapper) obj;
                // A null wrapper or a null result returns without touching usdfData, which keeps
                // its last value.
                if (responseWrapper == null) {
                    return Unit.INSTANCE;
                }
                Object result = responseWrapper.result;
                ViewExt.Companion companion = ViewExt.Companion;
                if (result != null) {
                    ((MutableLiveData) this.viewModel.usdfData).setValue(result);
                }
                return Unit.INSTANCE;
            default:
                // The error path also sets apyData to null, so its observers get an empty value
                // after the error is recorded.
                this.viewModel.setError((Throwable) obj);
                this.viewModel.apyData.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
