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

/**
 * Sends a single order. A non-null orderId selects createOrder with that id, and a null orderId
 * selects placeOrder with the wider field set: workingType, strategyId, tag, note and hedgeMode.
 * Returns the subscribed FuturePlaceOrderObserver, or null when any chain step yields null.
 */
public final class FuturePlaceOrderAction implements Function0 {
    public final String clientId;
    public final String price;
    public final String quantity;
    public final Boolean reduceOnly;
    public final String stopPrice;
    public final String type;
    public final String timeInForce;
    public final boolean track;
    public final ReverseOrderViewModel viewModel;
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

    /**
     * Argument order differs from field order: orderId comes first and source last. Only orderId,
     * reduceOnly and hedgeMode may be null.
     */
    public FuturePlaceOrderAction(
            @Nullable Long l,
            @NotNull String str,
            @NotNull String str2,
            @NotNull String str3,
            @NotNull String str4,
            @NotNull String str5,
            @NotNull String str6,
            @Nullable Boolean bool,
            @NotNull String str7,
            @NotNull String str8,
            @NotNull String str9,
            @NotNull String str10,
            @NotNull String str11,
            @NotNull String str12,
            @NotNull String str13,
            @Nullable Boolean bool2,
            boolean z,
            @NotNull ReverseOrderViewModel parentViewModel,
            boolean z2,
            boolean z3,
            long j,
            boolean z4,
            @NotNull String str14
    ) {
        this.orderId = l;
        this.symbol = str;
        this.side = str2;
        this.positionSide = str3;
        this.clientId = str4;
        this.price = str5;
        this.quantity = str6;
        this.reduceOnly = bool;
        this.type = str7;
        this.timeInForce = str8;
        this.stopPrice = str9;
        this.workingType = str10;
        this.strategyId = str11;
        this.tag = str12;
        this.note = str13;
        this.hedgeMode = bool2;
        this.track = z;
        this.viewModel = parentViewModel;
        this.closePosition = z2;
        this.reduceOnlyFlag = z3;
        this.startTime = j;
        this.hedgeFlag = z4;
        this.source = str14;
    }

    @Override
    public final Object invoke() {
        Observable createOrder;
        if (this.orderId != null) {
            FuturesTradeApi api = FuturesApiHolder.getApi();
            Long l = this.orderId;
            String str = this.symbol;
            String str2 = this.side;
            String str3 = this.positionSide;
            String str4 = this.clientId;
            String str5 = this.price;
            String str6 = this.quantity;
            Boolean bool = this.reduceOnly;
            String str7 = this.type;
            String str8 = this.timeInForce;
            String str9 = this.stopPrice;
            // An empty stopPrice is sent as null rather than as an empty string. For example, ""
            // becomes null, while "25000" is passed unchanged.
            if (str9.length() == 0) {
                str9 = null;
            }
            // This path sends no workingType, strategyId, tag, note or hedgeMode.
            createOrder = api.createOrder(l, str, str2, str3, str4, str5, str6, bool, str7, str8, str9);
        } else {
            FuturesTradeApi api2 = FuturesApiHolder.getApi();
            String str10 = this.type;
            String str11 = this.clientId;
            String str12 = this.side;
            String str13 = this.timeInForce;
            String str14 = this.workingType;
            String str15 = this.symbol;
            String str16 = this.positionSide;
            String str17 = this.strategyId;
            String str18 = this.tag;
            String str19 = this.note;
            Boolean bool2 = this.reduceOnly;
            String str20 = this.quantity;
            String str21 = this.price;
            Boolean bool3 = this.hedgeMode;
            String str22 = this.stopPrice;
            // Same rule as the createOrder path: an empty stopPrice becomes null.
            if (str22.length() == 0) {
                str22 = null;
            }
            // placeOrder's defaults form (newOrderRespType and placeType masked off). Its arguments go
            // by position in FutureTradeApiImpl.placeOrder's order: price, quantity, side, timeInForce,
            // stopPrice, symbol, type, workingType, activatePrice, priceRate, reduceOnly, leverage,
            // positionSide, closePosition, pegPriceType.
            createOrder = FuturesTradeApi.PlaceOrderDefaults.placeOrder$default(
                    api2,
                    str10,
                    str11,
                    str12,
                    str13,
                    str14,
                    str15,
                    str16,
                    str17,
                    str18,
                    str19,
                    bool2,
                    str20,
                    str21,
                    bool3,
                    str22,
                    49152
            );
        }
        if (createOrder != null) {
            Observable subscribeOn = createOrder.subscribeOn(WorkerSchedulers.io());
            if (subscribeOn != null) {
                Observable observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                if (observeOn != null) {
                    boolean z = this.track;
                    ReverseOrderViewModel reverseOrderViewModel = this.viewModel;
                    // track doubles as the loading flag. When it is true, LoadingToggleAction also
                    // sets reverseInProgress and LoadingResetAction clears it in doFinally, so the
                    // flag is reset after success, failure or disposal.
                    LoadingToggleAction reverseOrderViewModelLoadingToggleLambda = new LoadingToggleAction(z, reverseOrderViewModel, 0);
                    Observable doOnSubscribe = observeOn.doOnSubscribe(new StateActionAdapter(reverseOrderViewModelLoadingToggleLambda, 11));
                    if (doOnSubscribe != null) {
                        Observable doFinally = doOnSubscribe.doFinally(new LoadingResetAction(z, reverseOrderViewModel));
                        if (doFinally != null) {
                            // The arguments are positional and many are Strings, so a swap still
                            // compiles. Match them against FuturePlaceOrderObserver's constructor
                            // before reordering.
                            return (FuturePlaceOrderObserver) doFinally.subscribeWith(new FuturePlaceOrderObserver(this.closePosition, this.reduceOnlyFlag, this.startTime, this.hedgeFlag, this.symbol, this.positionSide, this.source, reverseOrderViewModel, this.clientId, this.quantity, this.side, this.type, this.workingType, this.reduceOnly, this.timeInForce, this.strategyId, this.price, this.hedgeMode, this.tag, this.note));
                        }
                    }
                }
            }
        }
        return null;
    }
}
