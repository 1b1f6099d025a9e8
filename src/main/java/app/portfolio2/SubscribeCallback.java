/*
 * Hooks stream lifecycle events into the portfolio view model. Kind 0 ignores its argument and
 * calls showLoading, and both paths return Unit.
 */
package app.portfolio2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscribeCallback implements Function1 {
    public final int kind;
    public final PortfolioViewModel viewModel;

    public SubscribeCallback(PortfolioViewModel portfolioViewModel, int kind) {
        this.kind = kind;
        this.viewModel = portfolioViewModel;
    }

    // Kind 0 handles subscription start, any other kind handles errors
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            default:
                // Every non-zero kind treats its argument as a Throwable; passing anything else
                // throws ClassCastException.
                this.viewModel.setError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
