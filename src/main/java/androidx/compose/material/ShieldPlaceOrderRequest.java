package androidx.compose.material;

import androidx.compose.animation.core.v1_2;

import app.adapters.ReactiveAdapter;
import app.adapters.StateActionAdapter;
import app.block.ToastDismissRunner;
import app.format.NumberParser;
import app.format.TimeUtils;
import app.futures.api5.ShieldRepositoryHolder;

import com.landaza.base.ext.ContextUtils;
import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.data.beans.ShieldSymbol;
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter;
import com.landaza.grid.perp.account.PerpGridAccountCallback2;
import com.landaza.shield.trade.ShieldPlaceOrderViewModel;
import com.landaza.shield.trade.ViewModelResultHandler;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The Shield place-order request, handed to the view model's addLazyDisposable once the order has
 * passed its checks (ShieldPairSubscriptionCallback). Kind 1 is the only kind built.
 */
public final class ShieldPlaceOrderRequest implements Function0 {
    public final int kind;
    public final BaseAppFragment fragment;
    public final ShieldMarketPair pair;
    public final ShieldSymbol symbol;
    public final ShieldPlaceOrderViewModel viewModel;
    public final boolean isLong;

    public ShieldPlaceOrderRequest(BaseAppFragment fragment, ShieldMarketPair pair, ShieldSymbol symbol, ShieldPlaceOrderViewModel viewModel,
                boolean isLong, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.pair = pair;
        this.symbol = symbol;
        this.viewModel = viewModel;
        this.isLong = isLong;
    }

    /**
     * Sends the order from the form's values and returns the subscription, or null when the request
     * could not be built. Subscribing marks the view model as submitting and shows the placing toast;
     * when the request ends, either way, the flag is cleared and the toast dismissed. The response
     * goes to ViewModelResultHandler 0, an error to the view model's errorFlow.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                ShieldPlaceOrderViewModel viewModel = this.viewModel;
                String marginAsset = this.symbol.getMarginAsset();
                // Stop-loss and take-profit are empty unless set in isolated mode; empty goes as null.
                Observable request = ShieldRepositoryHolder.getRepository().placeShieldOrder(
                        this.pair.getSymbol(),
                        // A null margin asset falls back to the default asset, as the withdraw-max request does.
                        marginAsset != null ? marginAsset : "USDT",
                        NumberParser.parseDouble(viewModel.getMarginAmount().getValue()),
                        this.isLong,
                        TimeUtils.parseIntOrZero(viewModel.getLeverage().getValue()),
                        viewModel.getTradingFeeType().getValue().name(),
                        StringsKt.toDoubleOrNull(viewModel.getStopLossPrice().getValue()),
                        StringsKt.toDoubleOrNull(viewModel.getTakeProfitPrice().getValue()));
                if (request == null) {
                    return null;
                }
                return ContextUtils.applyIoToMain(request)
                        .doOnSubscribe(new StateActionAdapter(new v1_2(16, viewModel, this.fragment), 17))
                        .doFinally(new ToastDismissRunner(viewModel, 1))
                        .subscribe(new CallbackAdapter(14, new ViewModelResultHandler(viewModel, 0)),
                                new ReactiveAdapter(new PerpGridAccountCallback2(viewModel, 15), 16));
            }
            default:
                throw new IllegalArgumentException("ShieldPlaceOrderRequest: no request of kind " + this.kind);
        }
    }
}
