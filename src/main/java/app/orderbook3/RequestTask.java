/*
 * Sends a grid settings request when invoked as a Function0. The request uses the base and quote
 * currencies, side and page size through the GridApi from ServiceRegistry.getPrimary, and is
 * stamped with the current time in milliseconds. Its result goes to a SummaryObserver bound to the
 * owning FundsListViewModel, and owner callbacks are attached for subscription and for the end of
 * the stream.
 */
package app.orderbook3;

import app.actions.ObjectRunnable;
import app.leverage.CallbackAdapter;
import app.services.ServiceRegistry;

import io.reactivex.Observable;

import schedulers.IoScheduler;

import kotlin.jvm.functions.Function0;

import subscribers.ResultSubscriber;

import tradeapi.GridApi;

public final class RequestTask implements Function0 {
    public final String baseCurrency;
    public final String orderSide;
    public final FundsListViewModel owner;
    public final String pageSize;
    public final String quoteCurrency;

    public RequestTask(String baseCurrency, String quoteCurrency, String orderSide, String pageSize, FundsListViewModel owner) {
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.orderSide = orderSide;
        this.pageSize = pageSize;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Observable observableOnStart;
        GridApi challengeApi = ServiceRegistry.getPrimary();
        String timestamp = String.valueOf(System.currentTimeMillis());
        Observable serverFilters = challengeApi.updateGridSettings(this.baseCurrency, this.quoteCurrency, this.orderSide, this.pageSize, timestamp);
        // If any step in the chain yields null, invoke returns null without subscribing.
        if (serverFilters == null) {
            return null;
        }
        Observable observablePayloadFilter = serverFilters.subscribeOn(IoScheduler.io());
        if (observablePayloadFilter == null) {
            return null;
        }
        // Results are observed on IoScheduler.io() as well as subscribed there, unlike
        // OpenOrdersTask, which observes on MainScheduler.mainThread(); SummaryObserver publishes
        // its results through postValue.
        Observable observableOrderBook = observablePayloadFilter.observeOn(IoScheduler.io());
        if (observableOrderBook == null || (observableOnStart = observableOrderBook.doOnSubscribe(new CallbackAdapter(new ResultSubscriber(this.owner, 8), 3))) == null) {
            return null;
        }
        Observable controller = observableOnStart.doFinally(new ObjectRunnable(this.owner, 5));
        if (controller == null) {
            return null;
        }
        // subscribeWith returns the SummaryObserver it was given, and that observer is invoke's
        // result.
        return (SummaryObserver) controller.subscribeWith(new SummaryObserver(this.owner));
    }
}
