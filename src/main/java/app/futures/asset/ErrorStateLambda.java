/*
 * Function1 error handler that passes a Throwable to PmAssetViewModel.setError for every kind;
 * kind 0 also sets the getLoading10 value to false.
 */
package app.futures.asset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorStateLambda implements Function1 {
    public final PmAssetViewModel viewModel;
    public final int kind;

    public ErrorStateLambda(PmAssetViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                PmAssetViewModel viewModel = this.viewModel;
                viewModel.setError(it);
                // Runs after setError, so the error is recorded before the loading value changes.
                viewModel.getLoading10().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
