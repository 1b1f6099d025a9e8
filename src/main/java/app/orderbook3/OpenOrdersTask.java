/*
 * Cancels a batch of orders when invoked as a Function0. The TradeApi from
 * ServiceRegistry.getSecondary builds the batchCancel request for the given ids. The request is
 * subscribed on IoScheduler.io() and observed on MainScheduler.mainThread(), and view-model
 * callbacks are attached for subscription and for the end of the stream. A CancelOrdersCallback,
 * given the same view model, ids and includeAll flag, receives the outcome.
 */
package app.orderbook3;

import app.block.ActionRunner;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.TaggedCallback;
import app.services.ServiceRegistry;

import com.landaza.trade.sdk.viewmodels.CancelOrdersCallback;
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel;

import io.reactivex.Observable;

import schedulers.IoScheduler;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;

import tradeapi.TradeApi;

public final class OpenOrdersTask implements Function0 {
    public final boolean includeAll;
    public final ArrayList orderIds;
    public final SpotOpenOrderViewModel viewModel;

    public OpenOrdersTask(SpotOpenOrderViewModel viewModel, ArrayList orderIds, boolean includeAll) {
        this.orderIds = orderIds;
        this.viewModel = viewModel;
        this.includeAll = includeAll;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Observable observableOnStart;
        TradeApi orderService = ServiceRegistry.getSecondary();
        ArrayList ids = this.orderIds;
        Observable tradeExecution = orderService.batchCancel(ids);
        // If any step in the chain yields null, invoke returns null without subscribing.
        if (tradeExecution == null) {
            return null;
        }
        Observable tradeApi = tradeExecution.subscribeOn(IoScheduler.io());
        if (tradeApi == null) {
            return null;
        }
        Observable observableAppSecond = tradeApi.observeOn(MainScheduler.mainThread());
        // The callback wrapping the view model runs when the stream is subscribed. The
        // ActionRunner passed to doFinally runs after completion, error or disposal.
        if (observableAppSecond == null || (observableOnStart = observableAppSecond.doOnSubscribe(new TaggedCallback(new DispatchFunction2(this.viewModel, 12), 13))) == null) {
            return null;
        }
        Observable tradeApi2 = observableOnStart.doFinally(new ActionRunner(this.viewModel, 5));
        if (tradeApi2 == null) {
            return null;
        }
        // subscribeWith returns the CancelOrdersCallback it was given, and that callback is
        // invoke's result.
        return (CancelOrdersCallback) tradeApi2.subscribeWith(new CancelOrdersCallback(this.viewModel, ids, this.includeAll));
    }
}
