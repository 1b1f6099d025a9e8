/*
 * Holds two no-argument actions for the futures order-confirm flow, and kind, fixed by the
 * constructor used, picks which one runs. Kind 0 confirms a scaled order from a bottom dialog: it
 * closes the dialog, records placement, gives the request to the strategy's delegate, reports the
 * state, and updates the setting for the order's type. Kind 1 sends an order confirmation through
 * the view model's account API and subscribes a ConfirmationCallback that carries the caller's
 * function.
 */
package app.futures.order;

import androidx.compose.animation.g0_2;
import androidx.fragment.app.DialogFragment;

import app.futures.api.FuturesAccountApi;
import app.futures.trade.FuturesOrderConfirmViewModel;
import app.futures.trade.FuturesOrderConfirmViewModel.ConfirmationCallback;
import app.adapters.StateActionAdapter;
import app.block.ToastDismissRunner;

import com.landaza.base.dialog.BottomOkDialog;
import com.landaza.futures.api.bean.OrderConfirmation;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.trade.FutureOrderDelegate;
import com.landaza.futures.trade.viewmodels.LoadingToggleAction;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

public final class OrderConfirmAction implements Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In kind 0, its negation is passed to the order-type setting; in kind 1, it goes to
     * LoadingToggleAction.
     */
    public final boolean flag;

    public OrderConfirmAction(BottomOkDialog dialog, PlaceOrderStrategy strategy, UmPlaceOrderRequestBean request, boolean flag) {
        this.kind = 0;
        this.first = dialog;
        this.second = strategy;
        this.third = request;
        this.flag = flag;
    }

    public OrderConfirmAction(FuturesOrderConfirmViewModel viewModel, OrderConfirmation confirmation, boolean flag, Function1 callback) {
        this.kind = 1;
        this.first = viewModel;
        this.second = confirmation;
        this.flag = flag;
        this.third = callback;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, which casts first to
        // FuturesOrderConfirmViewModel.
        switch (this.kind) {
            case 0:
                DialogFragment bottomOkDialog = (BottomOkDialog) this.first;
                PlaceOrderStrategy placeOrderStrategy = (PlaceOrderStrategy) this.second;
                UmPlaceOrderRequestBean umPlaceOrderRequestBean = (UmPlaceOrderRequestBean) this.third;
                // Dismissing with state loss allowed means the close works even after the host has
                // saved its state. The dialog closes before the order is sent.
                bottomOkDialog.dismissAllowingStateLoss();
                PlaceOrderStrategy.Companion.trackOrderPlaced(umPlaceOrderRequestBean);
                FutureOrderDelegate futureOrderDelegate = placeOrderStrategy.orderDelegate;
                // If there is no delegate, the scaled order is not sent, but placement is still
                // tracked and the state is still reported.
                if (futureOrderDelegate != null) {
                    futureOrderDelegate.placeScaledOrder(umPlaceOrderRequestBean);
                }
                placeOrderStrategy.reportPlaceOrderState();
                FuturesOrderConfirmViewModel.applyOrderTypeChange(placeOrderStrategy.settings, umPlaceOrderRequestBean.getOrderType(), !this.flag);
                return Unit.INSTANCE;
            default:
                FuturesOrderConfirmViewModel futuresOrderConfirmViewModel = (FuturesOrderConfirmViewModel) this.first;
                OrderConfirmation orderConfirmation = (OrderConfirmation) this.second;
                Function1 function1 = (Function1) this.third;
                ConfirmationCallback confirmationCallback = null;
                // Each link in the chain is null-checked. If the account API is missing or any
                // step returns null, nothing is subscribed and invoke returns null.
                FuturesAccountApi futuresAccountApi = futuresOrderConfirmViewModel.accountInfo;
                if (futuresAccountApi != null) {
                    Observable<ResponseWrapper<Boolean>> confirmed = futuresAccountApi.confirmOrder(orderConfirmation);
                    if (confirmed != null) {
                        Observable scheduled = g0_2.j(confirmed);
                        if (scheduled != null) {
                            // The loading toggle runs on subscribe, and ToastDismissRunner runs in
                            // doFinally, so it runs after success, after error, or on disposal.
                            Observable doOnSubscribe = scheduled.doOnSubscribe(new StateActionAdapter(new LoadingToggleAction(this.flag, futuresOrderConfirmViewModel, 1), 24));
                            if (doOnSubscribe != null) {
                                Observable doFinally = doOnSubscribe.doFinally(new ToastDismissRunner(futuresOrderConfirmViewModel, 2));
                                if (doFinally != null) {
                                    confirmationCallback = (ConfirmationCallback) doFinally.subscribeWith(new ConfirmationCallback(futuresOrderConfirmViewModel, orderConfirmation, function1));
                                }
                            }
                        }
                    }
                }
                // Returns the observer that subscribeWith gave back, or null when no subscription
                // was made.
                return confirmationCallback;
        }
    }
}
