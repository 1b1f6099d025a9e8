/*
 * Holds four no-argument actions, and kind picks which one runs. Kind 0 closes the scaled-order
 * dialog as a user cancel, records the order as finished, and logs the cancel with a fixed reason.
 * Kind 1 logs a stop event when a TWAP order is loaded, shows loading, and sends a cancel request
 * for the order id, with a TwapCreateObserver kept in the view model's disposables. Kind 2 runs a
 * position action behind a login check, and any other kind fetches an instance from Koin.
 */
package app.futures.order;

import android.content.Context;

import androidx.compose.foundation.text.t1_2;
import androidx.fragment.app.DialogFragment;

import app.futures.api3.FuturesApiHolder;
import app.kline.FuturesPlaceOrderInterceptor;

import com.landaza.base.dialog.BottomOkDialog;
import com.landaza.base.fragment.BaseDialogFragment;
import com.landaza.base.track.AppEventTracker;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.futures.common.bean.TwapCreateResultPo;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;
import com.landaza.futures.common.twap.model.TwapOrderBean;
import com.landaza.futures.common.utils.FutureTextUtils;
import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity;
import com.landaza.futures.features.twap.TwapViewModel;
import com.landaza.futures.features.twap.TwapCreateObserver;
import com.landaza.futures.position.FuturePositionAction;

import futures.trade.tracking.TradeEventTracker;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import schedulers.IoScheduler;
import mainthread.MainScheduler;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

import response.ResponseWrapper;

public final class TwapDialogAction implements Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * This constructor fixes kind 1. The general constructor takes its arguments in the order
     * first, kind, second, third.
     */
    public TwapDialogAction(UmTwapOrderDetailsActivity activity, String orderId, BottomOkDialog dialog) {
        this.kind = 1;
        this.second = activity;
        this.third = orderId;
        this.first = dialog;
    }

    public TwapDialogAction(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogFragment bottomOkDialog = (BottomOkDialog) this.first;
                PlaceOrderStrategy placeOrderStrategy = (PlaceOrderStrategy) this.second;
                UmPlaceOrderRequestBean umPlaceOrderRequestBean = (UmPlaceOrderRequestBean) this.third;
                bottomOkDialog.dismissAllowingStateLoss();
                placeOrderStrategy.trackOrderFinished(umPlaceOrderRequestBean);
                // Unlike ConfirmTradeListener, the reason passed here is a fixed literal rather
                // than the text of a UserCancel.
                TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.UserCanceled, "ScaledOrder_Close", 2);
                return Unit.INSTANCE;
            case 1:
                UmTwapOrderDetailsActivity umTwapOrderDetailsActivity = (UmTwapOrderDetailsActivity) this.second;
                String orderId = (String) this.third;
                BaseDialogFragment baseDialogFragment = (BottomOkDialog) this.first;
                TwapOrderBean twapOrderBean = umTwapOrderDetailsActivity.orderBean;
                // When the activity has no order bean loaded, the tracking event is skipped, but
                // the stop request is still sent.
                if (twapOrderBean != null) {
                    AppEventTracker.logEventWithTracker(baseDialogFragment.getClassName(), "futures_twap_stop_order", new t1_2(twapOrderBean, 22));
                }
                TwapViewModel detailViewModel = umTwapOrderDetailsActivity.getDetailViewModel();
                detailViewModel.showLoading();
                // The request is subscribed on the IO scheduler and its results are observed on
                // the main thread. If any step returns null, no observer is subscribed.
                Observable<ResponseWrapper<TwapCreateResultPo>> stopRequest = FuturesApiHolder.getApi().cancelTwapOrder(orderId);
                Observable<ResponseWrapper<TwapCreateResultPo>> subscribeOn;
                Observable observeOn;
                TwapCreateObserver twapCreateObserver;
                if (stopRequest != null && (subscribeOn = stopRequest.subscribeOn(IoScheduler.io())) != null
                        && (observeOn = subscribeOn.observeOn(MainScheduler.mainThread())) != null) {
                    twapCreateObserver = (TwapCreateObserver) observeOn.subscribeWith(new TwapCreateObserver(detailViewModel));
                } else {
                    twapCreateObserver = null;
                }
                // The observer is added only when a subscription was made; invoke returns Unit
                // either way.
                if (twapCreateObserver != null) {
                    detailViewModel.getCompositeDisposable().add(twapCreateObserver);
                }
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.first;
                Boolean isLoggedIn = (Boolean) this.second;
                FutureMarketPair futureMarketPair = (FutureMarketPair) this.third;
                // first is the Context here. It serves both the login check and the deferred
                // FuturePositionAction, and checkLoginThenRun decides whether that action runs.
                FutureTextUtils.checkLoginThenRun(context, isLoggedIn, (Function0) new FuturePositionAction(2, futureMarketPair, context), 12);
                return Unit.INSTANCE;
            default:
                // Resolves a Koin instance of the class in first, using second as qualifier and
                // third as parameter supplier. Any kind not listed, such as 3, ends up here.
                return KoinJavaComponent.get((Class) this.first, (Qualifier) this.second, (Function0) this.third);
        }
    }
}
