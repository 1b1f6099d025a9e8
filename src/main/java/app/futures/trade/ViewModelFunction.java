package app.futures.trade;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelFunction implements Function1 {
    public final int kind;
    public final FuturesPositionViewModel viewModel;

    public ViewModelFunction(FuturesPositionViewModel futuresPositionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = futuresPositionViewModel;
    }

    /**
     * The argument is ignored. Kind 0 shows loading; any other kind returns the open-orders request
     * (getOrderStream()), which DelayedSubscribeSupplier uses as its flatMap step.
     */
    @Override
    public final Object invoke(Object obj) {
        FuturesPositionViewModel futuresPositionViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Set set = FuturesPositionViewModel.updateReasons;
                futuresPositionViewModel.showLoading();
                return Unit.INSTANCE;
            default:
                Set set2 = FuturesPositionViewModel.updateReasons;
                return futuresPositionViewModel.getOrderStream();
        }
    }
}
