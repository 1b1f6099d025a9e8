/*
 * Places a single futures order when invoked and returns the FuturePlaceOrderObserver that
 * receives the response, or null if any step of the chain yields null. A non-null orderId selects
 * the API's createOrder with eleven arguments. Otherwise the placeOrder defaults form is used,
 * which also carries working type, strategy id, tag, note and hedge mode. Either request runs on
 * the io scheduler and is observed on the main thread. LoadingToggleAction runs on subscribe and
 * LoadingResetAction in doFinally, both keyed by track, and the observer pushes results into
 * ReverseOrderViewModel.
 */
package com.landaza.futures.trade.viewmodels;

import app.adapters.StateActionAdapter;

import app.futures.api3.FuturesApiHolder;
import app.futures.api3.FuturesTradeApi;

import background.WorkerSchedulers;
import mainthread.MainScheduler;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FuturePlaceOrderAction implements Function0 {
    public final String clientId;
    public final String price;
    public final String quantity;
    public final Boolean reduceOnly;
    public final String stopPrice;
    public final String type;
    public final String timeInForce;
    /**
     * Decides only the loading hooks and is not handed to the observer. When true, the view
     * model's reverse-in-progress flag is set on subscribe and cleared in doFinally.
     */
    public final boolean track;
    public final ReverseOrderViewModel viewModel;
    /**
     * Null means a new order through placeOrder; any value routes the request through createOrder
     * with that id.
     */
    public final Long orderId;
    public final boolean closePosition;
    public final boolean reduceOnlyFlag;
    public final long startTime;
    public final boolean hedgeFlag;
    public final String source;
    public final String symbol;
    public final String side;
    public final String positionSide;
    public final String workingType;
    public final String strategyId;
    public final String tag;
    public final String note;
    public final Boolean hedgeMode;

    public FuturePlaceOrderAction(
            @Nullable Long orderId,
            @NotNull String symbol,
            @NotNull String side,
            @NotNull String positionSide,
            @NotNull String clientId,
            @NotNull String price,
            @NotNull String quantity,
            @Nullable Boolean reduceOnly,
            @NotNull String type,
            @NotNull String timeInForce,
            @NotNull String stopPrice,
            @NotNull String workingType,
            @NotNull String strategyId,
            @NotNull String tag,
            @NotNull String note,
            @Nullable Boolean hedgeMode,
            boolean track,
            @NotNull ReverseOrderViewModel parentViewModel,
            boolean closePosition,
            boolean reduceOnlyFlag,
            long startTime,
            boolean hedgeFlag,
            @NotNull String source
    ) {
        this.orderId = orderId;
        this.symbol = symbol;
        this.side = side;
        this.positionSide = positionSide;
        this.clientId = clientId;
        this.price = price;
        this.quantity = quantity;
        this.reduceOnly = reduceOnly;
        this.type = type;
        this.timeInForce = timeInForce;
        this.stopPrice = stopPrice;
        this.workingType = workingType;
        this.strategyId = strategyId;
        this.tag = tag;
        this.note = note;
        this.hedgeMode = hedgeMode;
        this.track = track;
        this.viewModel = parentViewModel;
        this.closePosition = closePosition;
        this.reduceOnlyFlag = reduceOnlyFlag;
        this.startTime = startTime;
        this.hedgeFlag = hedgeFlag;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Observable createOrder;
        // The createOrder form takes orderId first and has no working type, strategy id, tag, note
        // or hedge mode.
        if (this.orderId != null) {
            FuturesTradeApi api = FuturesApiHolder.getApi();
            Long orderId = this.orderId;
            String symbol = this.symbol;
            String side = this.side;
            String positionSide = this.positionSide;
            String clientId = this.clientId;
            String price = this.price;
            String quantity = this.quantity;
            Boolean reduceOnly = this.reduceOnly;
            String type = this.type;
            String timeInForce = this.timeInForce;
            String stopPrice = this.stopPrice;
            // An empty stop price is sent as null rather than an empty string. For example ""
            // becomes null while "25000" is passed through, and the other strings go as given.
            if (stopPrice.length() == 0) {
                stopPrice = null;
            }
            createOrder = api.createOrder(orderId, symbol, side, positionSide, clientId, price, quantity, reduceOnly, type, timeInForce, stopPrice);
        } else {
            FuturesTradeApi api = FuturesApiHolder.getApi();
            String type = this.type;
            String clientId = this.clientId;
            String side = this.side;
            String timeInForce = this.timeInForce;
            String workingType = this.workingType;
            String symbol = this.symbol;
            String positionSide = this.positionSide;
            String strategyId = this.strategyId;
            String tag = this.tag;
            String note = this.note;
            Boolean reduceOnly = this.reduceOnly;
            String quantity = this.quantity;
            String price = this.price;
            Boolean hedgeMode = this.hedgeMode;
            String stopPrice = this.stopPrice;
            // Same empty-to-null rule for the stop price as in the createOrder branch.
            if (stopPrice.length() == 0) {
                stopPrice = null;
            }
            // placeOrder's defaults form (newOrderRespType and placeType masked off). Its arguments go
            // by position in FutureTradeApiImpl.placeOrder's order: price, quantity, side, timeInForce,
            // stopPrice, symbol, type, workingType, activatePrice, priceRate, reduceOnly, leverage,
            // positionSide, closePosition, pegPriceType.
            createOrder = FuturesTradeApi.PlaceOrderDefaults.placeOrder$default(
                    api,
                    type,
                    clientId,
                    side,
                    timeInForce,
                    workingType,
                    symbol,
                    positionSide,
                    strategyId,
                    tag,
                    note,
                    reduceOnly,
                    quantity,
                    price,
                    hedgeMode,
                    stopPrice,
                    49152
            );
        }
        // createOrder is null only if the chosen API call returned null. In that case invoke
        // returns null and no request is subscribed.
        if (createOrder != null) {
            Observable subscribeOn = createOrder.subscribeOn(WorkerSchedulers.io());
            if (subscribeOn != null) {
                Observable observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                if (observeOn != null) {
                    boolean track = this.track;
                    ReverseOrderViewModel reverseOrderViewModel = this.viewModel;
                    // Kind 0 casts the model back to ReverseOrderViewModel, sets
                    // reverse-in-progress when track is true, and always shows loading. It is
                    // passed to StateActionAdapter with 11 to form the subscribe callback.
                    LoadingToggleAction reverseOrderViewModelLoadingToggleLambda = new LoadingToggleAction(track, reverseOrderViewModel, 0);
                    Observable doOnSubscribe = observeOn.doOnSubscribe(new StateActionAdapter(reverseOrderViewModelLoadingToggleLambda, 11));
                    if (doOnSubscribe != null) {
                        // Runs after success, error or dispose. It clears reverse-in-progress when
                        // track is true and always hides loading, mirroring the subscribe step.
                        Observable doFinally = doOnSubscribe.doFinally(new LoadingResetAction(track, reverseOrderViewModel));
                        if (doFinally != null) {
                            // subscribeWith returns the same observer, which invoke hands back.
                            // The observer's constructor reads its arguments by position, so the
                            // order here decides which value each observer field receives.
                            return (FuturePlaceOrderObserver) doFinally.subscribeWith(new FuturePlaceOrderObserver(this.closePosition, this.reduceOnlyFlag, this.startTime, this.hedgeFlag, this.symbol, this.positionSide, this.source, reverseOrderViewModel, this.clientId, this.quantity, this.side, this.type, this.workingType, this.reduceOnly, this.timeInForce, this.strategyId, this.price, this.hedgeMode, this.tag, this.note));
                        }
                    }
                }
            }
        }
        // Reached only when some step of the chain returned null.
        return null;
    }
}
