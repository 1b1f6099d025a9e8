/*
 * Function1 callback whose kind picks which PmAssetViewModel state its argument updates. Kind 0
 * takes a ResponseWrapper, kind 1 an ArrayList and any other kind a Throwable. An argument of the
 * wrong type throws ClassCastException.
 */
package app.futures.asset;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

public final class StateUpdateLambda implements Function1 {
    public final PmAssetViewModel viewModel;
    public final int kind;

    public StateUpdateLambda(PmAssetViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseWrapper response = (ResponseWrapper) obj;
                // The response's contents are not read; receiving one only sets getLoading10 to
                // true.
                this.viewModel.getLoading10().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ArrayList list = (ArrayList) obj;
                this.viewModel.getDepositAssets().setValue(list);
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) obj;
                PmAssetViewModel viewModel = this.viewModel;
                viewModel.setError(it);
                // After an error, the coin precisions become Kotlin's shared empty list rather
                // than null, so readers always get a list.
                viewModel.getCoinPrecisions().setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
