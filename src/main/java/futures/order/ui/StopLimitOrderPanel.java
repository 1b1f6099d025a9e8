/*
 * Drives the stop-limit variant of the futures order form, showing both a limit-price field
 * (bboPriceInput) and a trigger-price field (stopLimitInput). updateLayout turns those on, hides
 * market, trailing, TWAP and scaled inputs and clears the trigger price; getInputText and getValue
 * read the limit price the way the limit panel does. submit checks the trigger price, then the
 * limit price unless percentMode is on, then the amount, and writes a STOP_LIMIT request with
 * price, stop price and trigger price type. clearInput empties both price fields.
 */
package futures.order.ui;

import android.view.View;

import com.landaza.finance.R;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.bean.UmPlaceOrderBBOType;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.common.exts.SymbolPairExtsKt;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;

import app.format.FormatUtils;
import app.kline.FuturesPlaceOrderInterceptor;
import app.trade.FutureOrderViewModel;
import app.trade.OrderContext;
import futures.trade.tracking.TradeEventTracker;
import app.trade.view.TradeFormView;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 止损限价单面板逻辑类（Stop Limit Order）。
 *
 * 此类负责：
 * 1. 同时展示委托价（LimitPrice）与触发价（StopPrice）输入。
 * 2. 在 BBO 模式下按挂单价类型下单。
 * 3. 组装 STOP_LIMIT 类型的下单请求。
 */
public final class StopLimitOrderPanel extends BaseOrderForm {

    /**
     * Label read once from a string resource in the constructor.
     */
    @NotNull
    public final String title;

    @Override
    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public StopLimitOrderPanel(@NotNull View rootView, @NotNull FutureOrderViewModel orderState, @NotNull UmTradePlaceOrderComponent presenter) {
        super(rootView, orderState, presenter);
        this.title = rootView.getContext().getString(R.string.future_trade_stop_limit_str);
    }

    /**
     * Uses getBboPrice if non-empty, else the trimmed bboPriceInput text; anything
     * isPositiveNumber rejects, such as "abc", comes back as "0".
     */
    @Override
    @NotNull
    public final String getInputText() {
        String bboPriceStr = this.getBboPrice();
        if (!(bboPriceStr.length() > 0)) {
            bboPriceStr = null;
        }
        String finalPrice = bboPriceStr;
        if (finalPrice == null) {
            String text = this.bboPriceInput == null ? null : this.bboPriceInput.getText();
            finalPrice = text == null ? null : StringsKt.trim(text).toString();
            if (finalPrice == null) {
                finalPrice = "";
            }
        }
        return !SymbolPairExtsKt.isPositiveNumber(finalPrice) ? "0" : finalPrice;
    }

    @Override
    public final double getValue() {
        String priceStr = this.getBboPrice();
        if (!(priceStr.length() > 0)) {
            priceStr = null;
        }
        if (priceStr == null) {
            priceStr = this.bboPriceInput == null ? null : this.bboPriceInput.getText();
            if (priceStr == null) {
                priceStr = "";
            }
        }
        final Double priceVal = StringsKt.toDoubleOrNull(priceStr);
        return priceVal == null ? Double.NaN : priceVal;
    }

    /**
     * Clears the limit price and the trigger price together, since both belong to this order type.
     */
    @Override
    public final void clearInput() {
        if (this.bboPriceInput != null) {
            this.bboPriceInput.setTextInternal("");
        }
        if (this.stopLimitInput != null) {
            this.stopLimitInput.setTextInternal("", false);
        }
    }

    @Override
    public final void updateLayout() {
        if (this.marketPriceView != null) {
            this.marketPriceView.setVisibility(View.GONE);
        }
        if (this.priceLayout != null) {
            this.priceLayout.setVisibility(View.VISIBLE);
        }
        if (this.bboPriceInput != null) {
            this.bboPriceInput.setVisibility(View.VISIBLE);
        }
        if (this.priceInput != null) {
            this.priceInput.setVisibility(View.GONE);
        }
        // Unlike the limit and market panels, the trigger field stays visible here.
        if (this.stopLimitInput != null) {
            this.stopLimitInput.setVisibility(View.VISIBLE);
        }
        View trailRateView = this.findTrailStopRateView();
        if (trailRateView != null) {
            trailRateView.setVisibility(View.GONE);
        }
        View optionView = this.findTwapSelectTimeView();
        if (optionView != null) {
            optionView.setVisibility(View.GONE);
        }
        if (this.amountSlider != null) {
            this.amountSlider.setVisibility(View.VISIBLE);
        }
        View scaledOrderInputs = this.rootView.findViewById(com.landaza.futures.R.id.scaledOrderInputsLayout);
        if (scaledOrderInputs != null) {
            scaledOrderInputs.setVisibility(View.GONE);
        }
        View layoutScaledDistribution = this.rootView.findViewById(com.landaza.futures.R.id.layoutScaledDistribution);
        if (layoutScaledDistribution != null) {
            layoutScaledDistribution.setVisibility(View.GONE);
        }
        if (this.stopLimitInput != null) {
            this.stopLimitInput.setHint(this.rootView.getContext().getString(com.landaza.common.R.string._trigger_price));
        }
        if (this.bboPriceInput != null) {
            this.bboPriceInput.setInputHint(this.rootView.getContext().getString(com.landaza.common.R.string._order_price));
        }
        if (this.bboPriceInput != null) {
            this.bboPriceInput.setOrderType("STOP_LIMIT");
        }
        // The trigger price is cleared on every layout switch, so returning to this order type
        // starts with an empty trigger.
        if (this.stopLimitInput != null) {
            this.stopLimitInput.setTextInternal("", false);
        }
        // Unlike the limit panel there is no fallback to the view model's priceInput: an empty BBO
        // display price leaves the price text empty, and a non-empty one is formatted by
        // formatWithScaleOrDefault.
        String bboPriceStr = this.getBboDisplayPrice();
        if (!(bboPriceStr.length() > 0)) {
            bboPriceStr = null;
        }
        String finalPrice = bboPriceStr == null ? null : FormatUtils.formatWithScaleOrDefault(bboPriceStr, "");
        this.setPriceText(finalPrice == null ? "" : finalPrice);
    }

    /**
     * Checks run in order: trigger price, then limit price, then amount. Each failure returns
     * false, and the first two also log a cancellation reason. A true result does not by itself
     * mean the request was filled, as the blank-symbol branch shows.
     */
    @Override
    public final boolean submit(@NotNull OrderContext context) {
        // The trigger field may be absent, in which case null is handed to validateEditText.
        Pair<Boolean, String> validateResult = this.validateEditText(this.stopLimitInput == null ? null : this.stopLimitInput.getEditText());
        boolean interceptor = validateResult.component1();
        String stopLimitPrice = validateResult.component2();
        if (!interceptor) {
            TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.NoStopPrice, null, 6);
            return false;
        } else {
            String flag = "";
            // BBO 模式下价格由挂单价类型决定
            if (this.orderState.percentMode) {
                flag = "0";
            } else {
                Pair<Boolean, String> priceRes = this.validateBboPrice(this.bboPriceInput);
                if (!priceRes.component1()) {
                    TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.NoLimitPrice, null, 6);
                    return false;
                }

                flag = priceRes.component2();
            }

            // checkOrderInput returns validity, the amount shown to the user and the quantity to
            // send.
            Triple<Boolean, String, String> inputRes = this.checkOrderInput(context);
            boolean valid = inputRes.component1();
            String formattedTotalAmount = inputRes.component2();
            String totalAmount = inputRes.component3();
            if (!valid) {
                return false;
            } else {
                String symbol = this.orderState.getSymbol();
                // Both the symbol and the view model's priceInput must be non-blank to fill the
                // request; otherwise true is returned with the request untouched.
                if (!StringsKt.isBlank(symbol) && !StringsKt.isBlank(this.orderState.priceInput)) {
                    TradeFormView formView = context.tradeForm;
                    UmPlaceOrderRequestBean request = context.request;
                    String costValue = formView.formatValue(request.getPositionSide(), request.getSide());
                    Boolean isPostOnly = formView.isPostOnly();
                    int position = formView.getPosition();
                    Pair<Boolean, String> bestClosePriceRes = BaseOrderForm.quoteForSide(context);
                    boolean needShowLiquidation = bestClosePriceRes.component1();
                    String closePriceEstimated = bestClosePriceRes.component2();
                    request.setOrderType(FutureOrderType.STOP_LIMIT);
                    request.setSymbol(this.orderState.getSymbol());
                    request.setPrice(flag);
                    request.setStopPrice(stopLimitPrice);
                    request.setShowAmount(formattedTotalAmount);
                    request.setQuantity(totalAmount);
                    request.setPriceUnit(this.orderState.getQuoteAsset());
                    request.setAmountUnit(this.orderState.getOrderUnit());
                    request.setReduceOnly(isPostOnly);
                    request.setLeverage(this.getTotalAmountText());
                    // The trigger price type comes from the base form's getTriggerPriceType and
                    // goes into the request's workingType.
                    request.setWorkingType(this.getTriggerPriceType());
                    request.setCostValue(costValue);
                    request.setSide(context.side);
                    request.setDirectionType(position);
                    request.setLiquidationPrice(StringsKt.toDoubleOrNull(closePriceEstimated));
                    // In percentMode the liquidation price is never shown, whatever quoteForSide
                    // returned.
                    request.setNeedShowLiquidationPrice(!this.orderState.percentMode ? needShowLiquidation : false);
                    // A null bboType is sent as an empty peg type.
                    if (this.orderState.percentMode) {
                        UmPlaceOrderBBOType type = this.orderState.bboType;
                        String peggedPriceType = type == null ? null : type.name();
                        if (peggedPriceType == null) {
                            peggedPriceType = "";
                        }
                        request.setPegPriceType(peggedPriceType);
                    }
                    return true;
                } else {
                    return true;
                }
            }
        }
    }

}
