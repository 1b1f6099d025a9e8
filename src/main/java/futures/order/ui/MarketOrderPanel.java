/*
 * Drives the market-order variant of the futures order form, which takes no typed price.
 * updateLayout shows the market price view and amount slider, hides the price layout, price,
 * trigger, trailing, TWAP and scaled inputs, and clears the price and trigger text. getValue
 * estimates a reference price from the view model and the trade form's input field through
 * orderReferencePrice. submit checks the amount and writes a MARKET request with quantity, units,
 * leverage, cost, side and liquidation estimate, setting no price.
 */
package futures.order.ui;

import android.view.View;

import com.landaza.common.R;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.futures.trade.utils.FuturesRiskKt;

import app.trade.FutureOrderViewModel;
import app.trade.OrderContext;
import app.trade.view.TradeFormView;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;

import com.landaza.base.ext.ViewExt;

import org.jetbrains.annotations.NotNull;

/**
 * 市价单（Market Order）面板逻辑类。
 *
 * 此类负责：
 * 1. 渲染市价成交规则。在市价模式下，隐藏所有限价相关的价格输入框（如 LimitPrice、StopPrice）。
 * 2. 配置该类型订单的基础提交属性。
 */
public final class MarketOrderPanel extends BaseOrderForm {

    @NotNull
    public final String title;

    @Override
    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public MarketOrderPanel(@NotNull View rootView, @NotNull FutureOrderViewModel orderState, @NotNull UmTradePlaceOrderComponent presenter) {
        super(rootView, orderState, presenter);
        this.title = rootView.getContext().getString(R.string.place_order_market);
    }

    @Override
    @NotNull
    public final String getInputText() {
        // No price is typed for a market order, so the view model's priceInput is returned as it
        // stands.
        return this.orderState.priceInput;
    }

    /**
     * Falls back to position 0 when the presenter has no trade form, and passes null text to
     * parseBigDecimal when the form or its input field is missing.
     */
    @Override
    public final double getValue() {
        UmTradePlaceOrderComponent presenter = this.presenter;
        TradeFormView tradeForm = presenter.tradeForm;
        int position = tradeForm != null ? tradeForm.getPosition() : 0;
        FutureOrderType orderType = this.orderState.orderType;
        BigDecimal quantity = this.orderState.quantity;
        BigDecimal margin = this.orderState.margin;
        BigDecimal available = this.orderState.available;
        TradeFormView currentForm = presenter.tradeForm;
        TextInputField inputField;
        String text;
        if (currentForm != null && (inputField = currentForm.getInputField()) != null) {
            text = inputField.getText();
        } else {
            text = null;
        }
        // The reference price combines position, current order type, margin, available balance,
        // quantity and the parsed input; converting the BigDecimal result to double can round very
        // precise decimals.
        final BigDecimal referencePrice = FuturesRiskKt.orderReferencePrice(position, orderType, margin, available, quantity, ViewExt.parseBigDecimal(text));
        return referencePrice.doubleValue();
    }

    /**
     * Runs when this order type becomes active; the scaled-order views are looked up by id on each
     * call rather than held in fields.
     */
    @Override
    public final void updateLayout() {
        if (this.marketPriceView != null) {
            this.marketPriceView.setVisibility(View.VISIBLE);
        }
        if (this.amountSlider != null) {
            this.amountSlider.setVisibility(View.VISIBLE);
        }
        if (this.priceLayout != null) {
            this.priceLayout.setVisibility(View.GONE);
        }
        if (this.bboPriceInput != null) {
            this.bboPriceInput.setVisibility(View.GONE);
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
        View optionView = this.findTwapSelectTimeView();
        if (optionView != null) {
            optionView.setVisibility(View.GONE);
        }
        View scaledOrderInputs = this.rootView.findViewById(com.landaza.futures.R.id.scaledOrderInputsLayout);
        if (scaledOrderInputs != null) {
            scaledOrderInputs.setVisibility(View.GONE);
        }
        View layoutScaledDistribution = this.rootView.findViewById(com.landaza.futures.R.id.layoutScaledDistribution);
        if (layoutScaledDistribution != null) {
            layoutScaledDistribution.setVisibility(View.GONE);
        }
        if (this.priceInput != null) {
            this.priceInput.setHint(this.rootView.getContext().getString(R.string.ms_price));
        }
        if (this.priceInput != null) {
            this.priceInput.setHint(this.rootView.getContext().getString(R.string.format_price_coin, this.orderState.getQuoteAsset()));
        }
        // Clearing the trigger and price text keeps a value typed under another order type from
        // lingering in the hidden fields.
        if (this.stopLimitInput != null) {
            this.stopLimitInput.setTextInternal("", false);
        }
        if (this.priceInput != null) {
            this.priceInput.setTextInternal("", false);
        }
    }

    /**
     * Unlike the limit panel, a blank symbol is checked first, so it returns true without
     * validating the amount or touching the request; otherwise false means checkOrderInput
     * rejected the amount.
     */
    @Override
    public final boolean submit(@NotNull OrderContext context) {
        String symbol = this.orderState.getSymbol();
        if (StringsKt.isBlank(symbol)) {
            return true;
        } else {
            Triple<Boolean, String, String> inputRes = this.checkOrderInput(context);
            boolean valid = inputRes.component1();
            String formattedTotalAmount = inputRes.component2();
            String totalAmount = inputRes.component3();
            if (!valid) {
                return false;
            } else {
                Pair<Boolean, String> bestClosePriceRes = BaseOrderForm.quoteForSide(context);
                UmPlaceOrderRequestBean request = context.request;
                TradeFormView formView = context.tradeForm;
                boolean needShow = bestClosePriceRes.component1();
                String closePriceEstimated = bestClosePriceRes.component2();
                String costValue = formView.formatValue(request.getPositionSide(), request.getSide());
                Boolean isPostOnly = formView.isPostOnly();
                int position = formView.getPosition();
                // The order type is fixed here instead of read from a getter, and no price or stop
                // price is set on the request.
                request.setOrderType(FutureOrderType.MARKET);
                request.setSymbol(this.orderState.getSymbol());
                request.setShowAmount(formattedTotalAmount);
                request.setQuantity(totalAmount);
                request.setPriceUnit(this.orderState.getQuoteAsset());
                request.setAmountUnit(this.orderState.getOrderUnit());
                request.setReduceOnly(isPostOnly);
                request.setLeverage(this.getTotalAmountText());
                request.setCostValue(costValue);
                request.setSide(context.side);
                request.setDirectionType(position);
                request.setLiquidationPrice(StringsKt.toDoubleOrNull(closePriceEstimated));
                request.setNeedShowLiquidationPrice(needShow);
                return true;
            }
        }
    }

}
