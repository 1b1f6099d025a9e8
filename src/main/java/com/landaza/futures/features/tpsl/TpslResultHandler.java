/*
 * Ties a TpslViewModel to two callbacks chosen by kind. Kind 0 shows loading when given a
 * Disposable, and any other kind passes the given string to getMessage().postValue.
 */
package com.landaza.futures.features.tpsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpslResultHandler implements Function1 {

    /**
     * Kind 0 selects showing loading; every other value selects posting the message, which casts
     * the input to String.
     */
    public final int kind;

    public final TpslViewModel viewModel;

    public TpslResultHandler(TpslViewModel tpslViewModel, int kind) {
        this.kind = kind;
        this.viewModel = tpslViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                    this.viewModel.showLoading();
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = (String) obj;
                    this.viewModel.getMessage().postValue(message);
                    return Unit.INSTANCE;
                }
        }
    }
}
