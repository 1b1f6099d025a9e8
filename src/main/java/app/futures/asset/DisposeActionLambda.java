/*
 * Function1 callback bound to a PmAssetViewModel: invoking it with a Disposable calls showLoading
 * and returns Unit.INSTANCE, as Kotlin function types require.
 */
package app.futures.asset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeActionLambda implements Function1 {
    public final PmAssetViewModel viewModel;
    public final int kind;

    public DisposeActionLambda(PmAssetViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind calls showLoading. The argument must be a Disposable or the cast throws.
        int kind = this.kind;
        // The cast comes before the switch, so a wrong argument type fails for every kind before
        // showLoading is reached.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        switch (kind) {
            case 0:
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            default:
                this.viewModel.showLoading();
                return Unit.INSTANCE;
        }
    }
}
