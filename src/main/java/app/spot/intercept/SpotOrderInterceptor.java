/*
 * Validates a spot order's numbers before the trade chain continues. It reads price, stop price,
 * OCO limit, amount, total and order type from the request, turning a missing field or a non-spot
 * request into an empty string, and logs them in debug builds. The order passes only if all four
 * price and amount fields are numeric, the field chosen by order type is a positive number, and
 * the request's own isParamsValid check holds. OCO orders with a view then face side-dependent
 * price ordering rules. Passing paths call proceed with the original spec, and every rejection
 * reports a cancellation to OrderCancelReporter.
 */
package app.spot.intercept;

import android.util.Log;

import androidx.appcompat.widget.x_2;
import androidx.compose.animation.g0_2;

import app.format.NumberParser;
import app.spot.trade.MarketLabels;
import futures.trade.tracking.TradeEventTracker;
import ordercancel.OrderCancelReporter;
import scene.TradeScene;
import tradechain.OrderRequestSpec;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.ext.ViewExt;
import com.landaza.finance.bean.OrderRequest;
import com.landaza.finance.bean.SpotOrderRequest;
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.BigDecimalExt;
import com.landaza.util.model.MvpView;

import java.lang.ref.Reference;

import org.jetbrains.annotations.NotNull;

public final class SpotOrderInterceptor implements TradeInterceptor {

    @NotNull
    public final String tag = SpotOrderInterceptor.class.getSimpleName();

    @Override // tradechain.TradeInterceptor
    @NotNull
    public String getTag() {
        return this.tag;
    }

    @Override // tradechain.TradeInterceptor
    public void handle(@NotNull TradeChain tradeChain) {
        String ocoLimitPrice;
        String amount;
        MvpView mvpView = tradeChain.view;
        TradeInterceptor.ViewModelObserverDefaults.register(this);
        OrderRequestSpec originSpec = tradeChain.request;
        SpotOrderRequest spotOrderRequest;
        // A non-spot request leaves this null and every field becomes "". The type then matches no
        // case below, so the order is rejected as InputIsIllegal.
        if (originSpec instanceof SpotOrderRequest) {
            spotOrderRequest = (SpotOrderRequest) originSpec;
        } else {
            spotOrderRequest = null;
        }
        String price = spotOrderRequest != null ? spotOrderRequest.getPrice() : null;
        if (price == null) {
            price = "";
        }
        String stopPrice = spotOrderRequest != null ? spotOrderRequest.getStopPrice() : null;
        if (stopPrice == null) {
            stopPrice = "";
        }
        if (spotOrderRequest != null) {
            ocoLimitPrice = spotOrderRequest.getOcoLimitPrice();
        } else {
            ocoLimitPrice = null;
        }
        if (ocoLimitPrice == null) {
            ocoLimitPrice = "";
        }
        if (spotOrderRequest != null) {
            amount = spotOrderRequest.getAmount();
        } else {
            amount = null;
        }
        if (amount == null) {
            amount = "";
        }
        // Fields the order type does not use, such as the stop price of a LIMIT order, must still
        // pass isNumeric.
        boolean priceNumeric = MarketLabels.isNumeric(price);
        boolean stopPriceNumeric = MarketLabels.isNumeric(stopPrice);
        boolean ocoLimitNumeric = MarketLabels.isNumeric(ocoLimitPrice);
        boolean amountNumeric = MarketLabels.isNumeric(amount);
        String totalPrice = spotOrderRequest != null ? spotOrderRequest.getTotalPrice() : null;
        if (totalPrice == null) {
            totalPrice = "";
        }
        String placeOrderType = spotOrderRequest != null ? spotOrderRequest.getPlaceOrderType() : null;
        if (placeOrderType == null) {
            placeOrderType = "";
        }
        OrderRequest orderRequest = spotOrderRequest;
        // The debug message is built on every call; only the Log.d output is gated by
        // AppConfig.debugEnabled.
        StringBuilder builder = androidx.core.view.e_2.q("intercept: currentPrice = ", price, ", currentStopPrice = ", stopPrice, ", currentOcoLimit = ");
        androidx.appcompat.widget.a_2.u(builder, ocoLimitPrice, ", currentAmount = ", amount, ", hasCurrentPriceConvert = ");
        g0_2.o(builder, priceNumeric, ", hasCurrentStopPriceConvert = ", stopPriceNumeric, ", hasOcoPriceConvert = ");
        g0_2.o(builder, ocoLimitNumeric, ", hasAmountPriceConvert = ", amountNumeric, ", placeOrderTotal = ");
        String logMessage = x_2.s(builder, totalPrice, ", currentPlaceOrderType = ", placeOrderType);
        if (AppConfig.debugEnabled) {
            Log.d("SpotPlaceOrder", logMessage);
        }
        TradeEventTracker tradeEventTracker = TradeScene.SPOT;
        boolean inputValid = false;
        if (priceNumeric && stopPriceNumeric && ocoLimitNumeric && amountNumeric) {
            // Market orders are checked by amount, the other order types by total price
            String checkedValue = null;
            // The type was defaulted to "" above because a switch on a null String throws
            // NullPointerException. Unknown types leave checkedValue null and fail validation.
            switch (placeOrderType) {
                case "MARKET":
                case "STOP_MARKET":
                    checkedValue = amount;
                    break;
                case "OCO":
                case "LIMIT":
                case "STOP_LIMIT":
                case "POST_ONLY":
                    checkedValue = totalPrice;
                    break;
                default:
                    break;
            }
            if (checkedValue != null) {
                // For example, MARKET with amount "abc" fails parseDouble and short-circuits
                // before NumberParser is reached. An amount of "0" parses but is not positive, so
                // it is also rejected, while "0.5" passes.
                boolean parsable = true;
                try {
                    Double.parseDouble(checkedValue);
                } catch (NumberFormatException e) {
                    parsable = false;
                }
                inputValid = parsable && BigDecimalExt.isPositive(NumberParser.parseBigDecimal(checkedValue));
            }
        }
        if (inputValid && (orderRequest == null || orderRequest.isParamsValid())) {
            // Without a view, an OCO order skips these price ordering checks and proceeds
            // directly.
            if (placeOrderType.equals("OCO") && mvpView != null) {
                // Side 1 takes the buy rules. Any other value, including the -1 used when there is
                // no request, takes the sell rules.
                int tradeSide = orderRequest != null ? orderRequest.getTradeSide() : -1;
                String latestPrice = orderRequest != null ? orderRequest.getLatestPrice() : null;
                if (latestPrice == null) {
                    latestPrice = "";
                }
                String ocoLimit = orderRequest != null ? orderRequest.getOcoLimitPrice() : null;
                if (ocoLimit == null) {
                    ocoLimit = "";
                }
                String ocoStopPrice = orderRequest != null ? orderRequest.getStopPrice() : null;
                if (ocoStopPrice == null) {
                    ocoStopPrice = "";
                }
                // The buy rules require the limit at or below the stop, the latest price at or
                // above the limit, and the latest price at or below the stop. For example, limit
                // 90, stop 110 and latest 100 pass, while latest 120 breaks the third rule.
                if (tradeSide == 1) {
                    if (NumberParser.parseDouble(ocoLimit) > NumberParser.parseDouble(ocoStopPrice)) {
                        mvpView.showToast(ViewExt.getStringOrEmpty(com.landaza.common.R.string.oco_buy_stop_lower_than_price));
                    } else if (NumberParser.parseDouble(latestPrice) < NumberParser.parseDouble(ocoLimit)) {
                        mvpView.showToast(ViewExt.getStringOrEmpty(com.landaza.common.R.string.oco_buy_price_greater_than_close));
                    } else {
                        if (!(NumberParser.parseDouble(latestPrice) > NumberParser.parseDouble(ocoStopPrice))) {
                            tradeChain.proceed(originSpec);
                            return;
                        }
                        mvpView.showToast(ViewExt.getStringOrEmpty(com.landaza.common.R.string.oco_buy_stop_lower_than_close));
                    }
                } else if (NumberParser.parseDouble(ocoLimit) < NumberParser.parseDouble(ocoStopPrice)) {
                    mvpView.showToast(ViewExt.getStringOrEmpty(com.landaza.common.R.string.oco_sell_stop_greater_than_price));
                } else if (NumberParser.parseDouble(latestPrice) > NumberParser.parseDouble(ocoLimit)) {
                    mvpView.showToast(ViewExt.getStringOrEmpty(com.landaza.common.R.string.oco_sell_price_lower_than_close));
                } else {
                    if (!(NumberParser.parseDouble(latestPrice) < NumberParser.parseDouble(ocoStopPrice))) {
                        tradeChain.proceed(originSpec);
                        return;
                    }
                    mvpView.showToast(ViewExt.getStringOrEmpty(com.landaza.common.R.string.oco_sell_stop_greater_than_close));
                }
                // Dismiss the toast currently shown, if any
                Reference reference = KitToast.currentToast;
                if (reference != null) {
                    KitToast toast = (KitToast) reference.get();
                    if (toast != null) {
                        toast.dismiss();
                    }
                }
                KitToast.currentToast = null;
                // Reached only after one of the six OCO messages. The distinct OCOInputIsIllegal
                // type separates price ordering failures from bad numbers in the cancellation
                // report.
                OrderCancelReporter.cancelWithReason(tradeEventTracker, TradePlaceOrderInterceptedType.OCOInputIsIllegal, null, 6);
                return;
            }
            tradeChain.proceed(originSpec);
            return;
        }
        // Reached when the numbers fail validation or isParamsValid returns false. The error is
        // shown only when a view exists, but the cancellation is reported either way.
        Reference reference = KitToast.currentToast;
        if (reference != null) {
            KitToast toast = (KitToast) reference.get();
            if (toast != null) {
                toast.dismiss();
            }
        }
        KitToast.currentToast = null;
        if (mvpView != null) {
            mvpView.showErrorRes(com.landaza.finance.R.string.pls_input_valid_num);
        }
        OrderCancelReporter.cancelWithReason(tradeEventTracker, TradePlaceOrderInterceptedType.InputIsIllegal, null, 6);
    }
}
