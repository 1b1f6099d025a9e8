/*
 * Function1 callback whose kind decides how invoke treats its argument: one path records an error
 * on the PmAssetViewModel and the other shows loading. The caller must pair each kind with the
 * matching argument type.
 */
package app.futures.asset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerLambda implements Function1 {
    public final PmAssetViewModel viewModel;
    public final int kind;

    public ErrorHandlerLambda(PmAssetViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Throwable and records it. Every other kind expects a Disposable and shows
        // loading.
        switch (this.kind) {
            case 0:
                this.viewModel.setError((Throwable) obj);
                return Unit.INSTANCE;
            default:
                // The cast sits inside the default branch, so kind 0 never checks for a
                // Disposable.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                return Unit.INSTANCE;
        }
    }
}
