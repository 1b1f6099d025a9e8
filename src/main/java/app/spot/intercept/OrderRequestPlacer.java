/*
 * Turns the SpotOrderRequest on the trade chain into the model that the trading view submits. This
 * interceptor places the order instead of passing the request on. intercept derives BUY or SELL
 * from the trade side, then switches on the place-order type. MARKET, STOP_MARKET, STOP_LIMIT,
 * POST_ONLY and LIMIT each fill a TextModel and hand it to BaseTradeView.placeOrder. OCO instead
 * fills a TextPairModel and submits it itself through ServiceRegistry.getSecondary().createOrder
 * on an RxJava pipeline. Null request strings are replaced with defaults, and no branch calls
 * tradeChain.proceed.
 */
package app.spot.intercept;

import android.util.Log;

import app.format.NumberParser;
import app.leverage.AuthResultObserver;
import app.leverage.BaseTradeView;
import app.leverage.token.TextModel;
import app.leverage.token.TextPairModel;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import app.services.ServiceRegistry;
import app.spot.trade.MarketLabels;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import com.landaza.finance.bean.SpotOrderRequest;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.StringExt;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the spot order model from the request and hands it to the trade view.
 **/
public final class OrderRequestPlacer implements TradeInterceptor {
    /**
     * Receives the finished models and, for OCO, holds the subscription and the loading state. It
     * may be null, in which case no order is submitted.
     */
    @Nullable
    public final BaseTradeView baseTradeView;
    @NotNull
    public final String tag;

    public OrderRequestPlacer(final @Nullable BaseTradeView baseTradeView) {
        this.baseTradeView = baseTradeView;
        tag = OrderRequestPlacer.class.getSimpleName();
    }

    @Override
    @NotNull
    public String getTag() {
        return tag;
    }

    @Override
    public void intercept(@NotNull final TradeChain tradeChain) {
        TradeInterceptor.ViewModelObserverDefaults.beforeIntercept(this);
        SpotOrderRequest spotOrderRequest = null;
        // A spec of any other type, or a null spec, leaves the request null, and the method then
        // does nothing.
        if (tradeChain.spec instanceof SpotOrderRequest) {
            spotOrderRequest = (SpotOrderRequest) tradeChain.spec;
        }
        // Only trade side 1 is BUY, while side 2 or any other value is SELL. So s is always one of
        // the two, and each later BUY/SELL test always takes a branch.
        final boolean isBuy = spotOrderRequest != null ? spotOrderRequest.getTradeSide() == 1 : false;
        final String s = isBuy ? "BUY" : "SELL";
        if (spotOrderRequest != null) {
            // A null type throws NullPointerException from the String switch, and a type not
            // listed here matches no case, so nothing is placed.
            switch (spotOrderRequest.getPlaceOrderType()) {
                case "MARKET":
                    int tradeSide = spotOrderRequest.getTradeSide();
                    spotOrderRequest.getPrice();
                    String orDefault = StringExt.orDefault(spotOrderRequest.getAmount(), "");
                    String orDefault2 = StringExt.orDefault(spotOrderRequest.getSymbol(), "");
                    final TextModel TextModel = new TextModel();
                    TextModel.side = s;
                    TextModel.price = "";
                    TextModel.symbol = orDefault2;
                    TextModel.type = "MARKET";
                    TextModel.placeOrderType = StringExt.orDefault(spotOrderRequest.getPlaceOrderType(), "");
                    // The label is chosen from the trade side alone. A label other than
                    // MARKET_AMOUNT or MARKET_TOTAL leaves both quantity and quoteOrderQty as
                    // TextModel sets them.
                    String marketLabel = MarketLabels.getMarketLabel(tradeSide);
                    // MARKET_AMOUNT sends the amount as the base quantity. The exception is a buy
                    // sized with the percentage bar, which instead sends a quote amount from
                    // getQuoteOrderQtyByPercentage, falling back to "0".
                    if (marketLabel.equals("MARKET_AMOUNT")) {
                        String percentString = spotOrderRequest.getPercentString();
                        String str = "verifyAmount: orderRequest = " + spotOrderRequest + ", currentAmount = " + orDefault + " percent: " + percentString + " ";
                        if (AppConfig.debugEnabled) {
                            Log.d("SpotMarketPlaceOrder", str);
                        }
                        if ("BUY".equals(TextModel.side)) {
                            if (spotOrderRequest.isCalculatedByPercentageBar()) {
                                TextModel.quantity = "";
                                TextModel.quoteOrderQty = StringExt.orDefault(spotOrderRequest.getQuoteOrderQtyByPercentage(), "0");
                            } else {
                                TextModel.quantity = orDefault;
                                TextModel.quoteOrderQty = "";
                            }
                        } else {
                            TextModel.quantity = orDefault;
                            TextModel.quoteOrderQty = "";
                        }
                    } else if (marketLabel.equals("MARKET_TOTAL")) {
                        if ("SELL".equals(TextModel.side)) {
                            if (spotOrderRequest.isCalculatedByPercentageBar()) {
                                TextModel.quantity = StringExt.orDefault(spotOrderRequest.getAmountByPercentage(), "0");
                                TextModel.quoteOrderQty = "";
                            } else {
                                TextModel.quantity = "";
                                TextModel.quoteOrderQty = orDefault;
                            }
                        } else {
                            TextModel.quantity = "";
                            TextModel.quoteOrderQty = orDefault;
                        }
                    }
                    // Without a view the built model is discarded, and the same holds in each
                    // later branch.
                    if (this.baseTradeView != null) {
                        this.baseTradeView.placeOrder(TextModel);
                        break;
                    }
                    break;
                case "STOP_MARKET":
                    final int tradeSide2 = spotOrderRequest.getTradeSide();
                    // This value only feeds the log below, because the stop-market model's price
                    // stays empty.
                    final String stopMarketPrice = StringExt.orDefault(spotOrderRequest.getPrice(), "");
                    final String orDefault8 = StringExt.orDefault(spotOrderRequest.getAmount(), "");
                    final String orDefault9 = StringExt.orDefault(spotOrderRequest.getSymbol(), "");
                    final TextModel stopMarketModel = new TextModel();
                    stopMarketModel.side = s;
                    stopMarketModel.price = "";
                    stopMarketModel.symbol = orDefault9;
                    stopMarketModel.type = "STOP_MARKET";
                    stopMarketModel.stopPrice = StringExt.orDefault(spotOrderRequest.getStopPrice(), "");
                    stopMarketModel.placeOrderType = StringExt.orDefault(spotOrderRequest.getPlaceOrderType(), "");
                    stopMarketModel.quantity = orDefault8;
                    stopMarketModel.quoteOrderQty = "";
                    // The latest price decides between a stop and a take-profit below, and a null
                    // value becomes an empty string.
                    String latestPrice = spotOrderRequest.getLatestPrice();
                    if (latestPrice == null) {
                        latestPrice = "";
                    }
                    final String str2 = "dealWithOrder: tradeSide = " + s + ", latestPrice = " + latestPrice + ", currentAmount = " + orDefault8 + ", currentSymbol = " + orDefault9 + ", stopPrice = " + stopMarketModel.stopPrice + ", placeOrderType = " + stopMarketModel.placeOrderType;
                    if (AppConfig.debugEnabled) {
                        Log.d("SpotPlaceOrder", str2);
                    }
                    // A trigger on the far side of the latest price is a stop, otherwise a take-profit
                    if (s.equals("BUY")) {
                        // Example: a buy with stop 110 and latest 100 stays STOP_MARKET, while a
                        // stop of 90 becomes TAKE_PROFIT_MARKET. For either side, a stop equal to
                        // the latest price counts as STOP_MARKET.
                        if (NumberParser.parseDouble(stopMarketModel.stopPrice) >= NumberParser.parseDouble(latestPrice)) {
                            stopMarketModel.type = "STOP_MARKET";
                        } else {
                            stopMarketModel.type = "TAKE_PROFIT_MARKET";
                        }
                    } else if (s.equals("SELL")) {
                        // For a sell the test is reversed: stop 90 against latest 100 stays
                        // STOP_MARKET, and stop 110 becomes TAKE_PROFIT_MARKET.
                        if (NumberParser.parseDouble(stopMarketModel.stopPrice) <= NumberParser.parseDouble(latestPrice)) {
                            stopMarketModel.type = "STOP_MARKET";
                        } else {
                            stopMarketModel.type = "TAKE_PROFIT_MARKET";
                        }
                    }
                    final String str3 = "dealWithOrder: tradeType = " + tradeSide2 + ", currentPrice = " + stopMarketPrice + ", currentAmount = " + orDefault8 + ", currentSymbol = " + orDefault9;
                    if (AppConfig.debugEnabled) {
                        Log.d("SpotPlaceOrder", str3);
                    }
                    if (this.baseTradeView != null) {
                        this.baseTradeView.placeOrder(stopMarketModel);
                        break;
                    }
                    break;
                case "STOP_LIMIT":
                    // Each null field falls back to an empty string, so the model never holds null
                    // for price, amount, symbol, latest price or stop price.
                    String orDefault3 = spotOrderRequest.getPrice();
                    if (orDefault3 == null) {
                        orDefault3 = "";
                    }
                    String orDefault4 = spotOrderRequest.getAmount();
                    if (orDefault4 == null) {
                        orDefault4 = "";
                    }
                    String orDefault5 = spotOrderRequest.getSymbol();
                    if (orDefault5 == null) {
                        orDefault5 = "";
                    }
                    String orDefault6 = spotOrderRequest.getLatestPrice();
                    if (orDefault6 == null) {
                        orDefault6 = "";
                    }
                    String orDefault7 = spotOrderRequest.getStopPrice();
                    if (orDefault7 == null) {
                        orDefault7 = "";
                    }
                    final TextModel TextModel2 = new TextModel();
                    TextModel2.side = s;
                    TextModel2.price = orDefault3;
                    TextModel2.stopPrice = orDefault7;
                    TextModel2.symbol = orDefault5;
                    TextModel2.quantity = orDefault4;
                    String stopLimitTif = spotOrderRequest.getTif();
                    // Time in force is carried in the text field and defaults to GTC when the
                    // request has none.
                    TextModel2.text = stopLimitTif != null ? stopLimitTif : "GTC";
                    String stopLimitOrderType = spotOrderRequest.getPlaceOrderType();
                    TextModel2.placeOrderType = stopLimitOrderType != null ? stopLimitOrderType : "";
                    final String triggerPrice = TextModel2.stopPrice;
                    // A trigger on the far side of the latest price is a stop-loss, otherwise a take-profit
                    if (s.equals("BUY")) {
                        // The type is set only in this decision, and because s is always BUY or
                        // SELL it is always set. Example: a sell triggered at 95 against latest
                        // 100 becomes STOP_LOSS_LIMIT, and one at 105 becomes TAKE_PROFIT_LIMIT.
                        if (NumberParser.parseDouble(triggerPrice) >= NumberParser.parseDouble(orDefault6)) {
                            TextModel2.type = "STOP_LOSS_LIMIT";
                        } else {
                            TextModel2.type = "TAKE_PROFIT_LIMIT";
                        }
                    } else if (s.equals("SELL")) {
                        if (NumberParser.parseDouble(triggerPrice) <= NumberParser.parseDouble(orDefault6)) {
                            TextModel2.type = "STOP_LOSS_LIMIT";
                        } else {
                            TextModel2.type = "TAKE_PROFIT_LIMIT";
                        }
                    }
                    if (this.baseTradeView != null) {
                        this.baseTradeView.placeOrder(TextModel2);
                        break;
                    }
                    break;
                case "POST_ONLY":
                    String orDefault10 = spotOrderRequest.getPrice();
                    if (orDefault10 == null) {
                        orDefault10 = "";
                    }
                    String orDefault12 = spotOrderRequest.getAmount();
                    if (orDefault12 == null) {
                        orDefault12 = "";
                    }
                    String orDefault13 = spotOrderRequest.getSymbol();
                    if (orDefault13 == null) {
                        orDefault13 = "";
                    }
                    final TextModel model = new TextModel();
                    model.side = s;
                    model.price = orDefault10;
                    model.symbol = orDefault13;
                    model.quantity = orDefault12;
                    // Post-only orders are sent as LIMIT_MAKER with time in force fixed to GTX,
                    // whatever tif the request holds.
                    model.type = "LIMIT_MAKER";
                    String orderType;
                    if ((orderType = spotOrderRequest.getPlaceOrderType()) == null) {
                        orderType = "";
                    }
                    model.placeOrderType = orderType;
                    model.text = "GTX";
                    if (this.baseTradeView != null) {
                        this.baseTradeView.placeOrder(model);
                        break;
                    }
                    break;
                case "LIMIT":
                    String orDefault14 = spotOrderRequest.getPrice();
                    if (orDefault14 == null) {
                        orDefault14 = "";
                    }
                    String orDefault16 = spotOrderRequest.getAmount();
                    if (orDefault16 == null) {
                        orDefault16 = "";
                    }
                    String orDefault17 = spotOrderRequest.getSymbol();
                    if (orDefault17 == null) {
                        orDefault17 = "";
                    }
                    final TextModel TextModel3 = new TextModel();
                    TextModel3.side = s;
                    TextModel3.price = orDefault14;
                    TextModel3.symbol = orDefault17;
                    TextModel3.quantity = orDefault16;
                    // A plain limit order keeps the request's tif, or GTC when it is null.
                    TextModel3.type = "LIMIT";
                    String orderType2;
                    if ((orderType2 = spotOrderRequest.getPlaceOrderType()) == null) {
                        orderType2 = "";
                    }
                    TextModel3.placeOrderType = orderType2;
                    String tif;
                    if ((tif = spotOrderRequest.getTif()) == null) {
                        tif = "GTC";
                    }
                    TextModel3.text = tif;
                    if (this.baseTradeView != null) {
                        this.baseTradeView.placeOrder(TextModel3);
                        break;
                    }
                    break;
                case "OCO":
                    String orDefault18 = spotOrderRequest.getPrice();
                    if (orDefault18 == null) {
                        orDefault18 = "";
                    }
                    String orDefault20 = spotOrderRequest.getAmount();
                    if (orDefault20 == null) {
                        orDefault20 = "";
                    }
                    String orDefault21 = spotOrderRequest.getSymbol();
                    if (orDefault21 == null) {
                        orDefault21 = "";
                    }
                    String orDefault22 = spotOrderRequest.getStopPrice();
                    if (orDefault22 == null) {
                        orDefault22 = "";
                    }
                    String orDefault23 = spotOrderRequest.getOcoLimitPrice();
                    if (orDefault23 == null) {
                        orDefault23 = "";
                    }
                    // The pair model carries price as the main limit price, stopPrice as the
                    // trigger, firstText as the OCO limit price and secondText fixed to GTC, on
                    // account type MAIN.
                    final TextPairModel TextPairModel = new TextPairModel();
                    // Both fields are cleared first; price is overwritten a few lines down, while
                    // timeInForce stays empty.
                    TextPairModel.price = "";
                    TextPairModel.timeInForce = "";
                    TextPairModel.side = s;
                    TextPairModel.price = orDefault18;
                    TextPairModel.stopPrice = orDefault22;
                    TextPairModel.symbol = orDefault21;
                    TextPairModel.quantity = orDefault20;
                    TextPairModel.accountType = "MAIN";
                    TextPairModel.firstText = orDefault23;
                    TextPairModel.secondText = "GTC";
                    String orderType3;
                    if ((orderType3 = spotOrderRequest.getPlaceOrderType()) == null) {
                        orderType3 = "";
                    }
                    TextPairModel.placeOrderType = orderType3;
                    // Unlike the other branches, a null view stops here before any request is
                    // built.
                    if (this.baseTradeView == null) {
                        break;
                    }
                    // OCO does not go through placeOrder; this branch creates the order through
                    // the secondary service itself. A null at any step of the chain returns
                    // without showing loading or reporting a status.
                    final Observable ocoOrder = ServiceRegistry.getSecondary().createOrder(TextPairModel);
                    if (ocoOrder == null) {
                        return;
                    }
                    // Work runs on the IO scheduler and results are delivered on the main
                    // scheduler to an AuthResultObserver that holds the view and the model.
                    final Observable subscribeOn = ocoOrder.subscribeOn(IoScheduler.get());
                    if (subscribeOn == null) {
                        return;
                    }
                    final Observable observeOn = subscribeOn.observeOn(MainScheduler.get());
                    if (observeOn == null) {
                        return;
                    }
                    final AuthResultObserver authResultObserver = (AuthResultObserver) observeOn.subscribeWith(new AuthResultObserver(this.baseTradeView, TextPairModel));
                    if (authResultObserver == null) {
                        return;
                    }
                    // The observer is registered with the view's disposables so it can be disposed
                    // together with the view's other subscriptions.
                    this.baseTradeView.getDisposables().add(authResultObserver);
                    // Loading is shown and an "operating" status is reported only once the
                    // subscription is in place.
                    this.baseTradeView.showLoading();
                    BaseTradeView.reportOrderStatus("operating", TextPairModel);
                    break;
            }
        }
    }
}
