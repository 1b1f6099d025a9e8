/*
 * Drives the limit-order variant of the futures order form. updateLayout shows the limit-price
 * field, hides the market, plain price, stop, trailing, TWAP and scaled inputs, then refills the
 * price. getInputText and getValue read that price, preferring getBboPrice over the text in
 * bboPriceInput. submit checks the price and the amount, then writes order type, price, quantity,
 * units, leverage, cost, side and the liquidation estimate into context.request. Because submit
 * reads the order type and post-only flag through getOrderType and isPostOnly, a subclass can
 * change both without touching submit.
 */
package futures.order.ui;

import android.view.View;

import com.landaza.common.R;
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
 * 限价单 (Limit Order) 面板逻辑类。
 *
 * 此类负责：
 * 1. 切换限价单所需的输入控件，要求用户指定委托价格（Limit Price）。
 * 2. 处理 BBO 模式下的挂单价格类型。
 * 3. 将用户输入的价格、委托数量、杠杆等信息组装为限价单格式的 `UmPlaceOrderRequestBean`。
 */
public class LimitOrderPanel extends BaseOrderForm {

    /**
     * Label for this order type, read once from a string resource in the constructor.
     */
    @NotNull
    public final String title;

    /**
     * submit copies this value into the request, so overriding it changes the order type that is
     * sent.
     */
    @NotNull
    public FutureOrderType getOrderType() {
        return this.orderType;
    }

    @NotNull
    public final FutureOrderType orderType;

    public LimitOrderPanel(@NotNull View rootView, @NotNull FutureOrderViewModel orderState, @NotNull UmTradePlaceOrderComponent presenter) {
        super(rootView, orderState, presenter);
        this.title = rootView.getContext().getString(R.string.place_order_limit);
        this.orderType = FutureOrderType.LIMIT;
    }

    @Override
    @NotNull
    public String getTitle() {
        return this.title;
    }

    /**
     * Picks getBboPrice when it is non-empty, otherwise the trimmed text of bboPriceInput, or
     * empty text when that field is absent. Any result that isPositiveNumber rejects is replaced
     * by "0"; for example typed text " 12.5 " gives "12.5", and "abc" gives "0".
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
        String bboPriceStr = this.getBboPrice();
        String price = bboPriceStr;
        if (!(bboPriceStr.length() > 0)) {
            price = null;
        }
        String finalPrice = price;
        if (finalPrice == null) {
            finalPrice = this.bboPriceInput == null ? null : this.bboPriceInput.getText();
            if (finalPrice == null) {
                finalPrice = "";
            }
        }

        Double priceVal = StringsKt.toDoubleOrNull(finalPrice);
        return priceVal == null ? Double.NaN : (double) priceVal;
    }

    @Override
    public void updateLayout() {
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
        if (this.stopLimitInput != null) {
            this.stopLimitInput.setVisibility(View.GONE);
        }

        View trailRateView = this.findTrailStopRateView();
        if (trailRateView != null) {
            trailRateView.setVisibility(View.GONE);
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

        // Empties the trigger-price field so a value left from another order type is not kept
        // while it is hidden.
        if (this.stopLimitInput != null) {
            this.stopLimitInput.setTextInternal("", false);
        }

        View optionView = this.findTwapSelectTimeView();
        if (optionView != null) {
            optionView.setVisibility(View.GONE);
        }

        if (this.bboPriceInput != null) {
            this.bboPriceInput.setInputHint(this.rootView.getContext().getString(R.string._order_price));
        }

        // A non-empty BBO display price wins; otherwise the view model's priceInput is shown,
        // formatted by formatWithScaleOrDefault with "" as the fallback.
        String limitPriceStr = this.getBboDisplayPrice();
        if (!(limitPriceStr.length() > 0)) {
            limitPriceStr = null;
        }

        String displayPrice = limitPriceStr;
        if (displayPrice == null) {
            displayPrice = this.orderState.priceInput;
        }

        this.setPriceText(FormatUtils.formatWithScaleOrDefault(displayPrice, ""));
    }

    /**
     * This panel is not post-only; submit sends this value as the request's postOnly flag.
     */
    public boolean isPostOnly() {
        return false;
    }

    /**
     * Returns false when the price or amount check fails, and true both after filling the request
     * and when the symbol is blank, in which case the request is left untouched.
     */
    @Override
    public final boolean submit(@NotNull OrderContext context) {
        String limitPriceStr = "";
        // isMidPrice ends up true only in percentMode with bboType MID_PRICE. With percentMode
        // off, or on with MID_PRICE, the typed price is validated; with percentMode on and any
        // other BBO type, "0" is sent as the price and the peg type is set later.
        boolean isMidPrice = this.orderState.percentMode;
        if (isMidPrice) {
            isMidPrice = this.orderState.bboType == UmPlaceOrderBBOType.MID_PRICE;
        }

        // BBO 模式且非中间价时，价格由挂单价类型决定
        if (this.orderState.percentMode && !isMidPrice) {
            limitPriceStr = "0";
        } else {
            Pair<Boolean, String> priceRes = this.validateBboPrice(this.bboPriceInput);
            if (!priceRes.component1()) {
                // Records the NoPrice cancellation reason before aborting, so the amount check
                // never runs when the price is missing.
                TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.NoPrice, null, 6);
                return false;
            }

            limitPriceStr = priceRes.component2();
        }

        // checkOrderInput yields validity, the amount shown to the user and the quantity sent.
        Triple<Boolean, String, String> inputRes = this.checkOrderInput(context);
        boolean valid = inputRes.component1();
        String formattedTotalAmount = inputRes.component2();
        String totalAmount = inputRes.component3();

        if (!valid) {
            return false;
        } else {
            String symbol = this.orderState.getSymbol();
            if (StringsKt.isBlank(symbol)) {
                return true;
            } else {
                Pair<Boolean, String> bestLiquidationPriceRes = BaseOrderForm.quoteForSide(context);
                UmPlaceOrderRequestBean request = context.request;
                TradeFormView formView = context.tradeForm;
                boolean needShow = bestLiquidationPriceRes.component1();
                String closePriceEstimated = bestLiquidationPriceRes.component2();
                String costValue = formView.formatValue(request.getPositionSide(), request.getSide());
                Boolean isPostOnly = formView.isPostOnly();
                int position = formView.getPosition();
                // Goes through getOrderType rather than the field so a subclass's order type is
                // used.
                request.setOrderType(this.getOrderType());
                request.setSymbol(this.orderState.getSymbol());
                request.setPrice(limitPriceStr);
                request.setShowAmount(formattedTotalAmount);
                request.setQuantity(totalAmount);
                request.setPriceUnit(this.orderState.getQuoteAsset());
                request.setAmountUnit(this.orderState.getOrderUnit());
                request.setReduceOnly(isPostOnly);
                request.setPostOnly(this.isPostOnly());
                request.setLeverage(this.getTotalAmountText());
                request.setCostValue(costValue);
                request.setSide(context.side);
                request.setDirectionType(position);
                request.setLiquidationPrice(StringsKt.toDoubleOrNull(closePriceEstimated));
                request.setNeedShowLiquidationPrice(needShow);
                // Same condition as the price choice above; a null bboType is sent as an empty peg
                // type.
                if (this.orderState.percentMode && !isMidPrice) {
                    UmPlaceOrderBBOType type = this.orderState.bboType;
                    String peggedPriceType = type == null ? null : type.name();
                    if (peggedPriceType == null) {
                        peggedPriceType = "";
                    }
                    request.setPegPriceType(peggedPriceType);
                }

                return true;
            }
        }
    }

}
