/*
 * Single-argument callback that writes into an AssetViewModel's error state. Kind 0 takes a
 * Throwable; any other kind takes a message string and posts it as the error message.
 */
package com.landaza.portfolio.asset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FundsStateHandler implements Function1 {
    public final int kind;
    public final AssetViewModel viewModel;

    public FundsStateHandler(AssetViewModel assetViewModel, int kind) {
        this.kind = kind;
        this.viewModel = assetViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                AssetViewModel assetViewModel = this.viewModel;
                // The throwable is stored first and the message is cleared after it, so
                // errorMessage observers see null after a thrown error instead of an older text.
                assetViewModel.setError(th);
                assetViewModel.errorMessage.setValue(null);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                this.viewModel.errorMessage.setValue(str);
                return Unit.INSTANCE;
        }
    }
}
