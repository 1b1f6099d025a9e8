/*
 * Implements the stop-market variant of the shared order form, where the only price the user types
 * is a stop price in stopLimitInput. submit validates that stop price first, then the amount via
 * checkOrderInput, and only then writes the order fields into the request carried by OrderContext.
 * updateLayout decides which shared form views are visible for this type and resets both price
 * fields. getValue and getInputText both read stopLimitInput but fall back differently when text
 * is absent.
 */
package futures.order.ui;

import android.view.View;

import app.kline.FuturesPlaceOrderInterceptor;
import app.trade.FutureOrderViewModel;
import app.trade.OrderContext;
import app.trade.view.TradeFormView;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.R;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.common.exts.SymbolPairExtsKt;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import futures.trade.tracking.TradeEventTracker;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class StopMarketOrderInput extends BaseOrderForm {

    /**
     * Resolved once in the constructor from the view's context; getTitle returns it unchanged.
     */
    @NotNull
    public final String title;

    public StopMarketOrderInput(@NotNull View view, @NotNull FutureOrderViewModel viewModel, @NotNull UmTradePlaceOrderComponent umTradePlaceOrderComponent) {
        super(view, viewModel, umTradePlaceOrderComponent);
        title = view.getContext().getString(com.landaza.futures.common.R.string.future_trade_stop_market_str);
    }

    @Override
    public double getValue() {
        // Returns NaN rather than zero when the text is absent or not accepted by
        // isPositiveNumber, so callers must test with Double.isNaN; only accepted text reaches
        // Double.parseDouble.
        TextInputField textInputField = stopLimitInput;
        String text = textInputField != null ? textInputField.getText() : null;

        String str = text == null ? "" : text;
        return !SymbolPairExtsKt.isPositiveNumber(str) ? Double.NaN : Double.parseDouble(str);
    }

    @Override
    public boolean submit(@NotNull OrderContext ctx) {
        TextInputField textInputField = stopLimitInput;
        // The stop price is checked before the amount, so a rejected stop price ends submission
        // without running checkOrderInput; the pair's second value is the stop price text written
        // to the request later.
        Pair<Boolean, String> validateAmount = validateEditText(textInputField != null ? textInputField.getEditText() : null);
        boolean booleanValue = validateAmount.component1();
        String stopPrice = validateAmount.component2();
        if (!booleanValue) {
            TradeEventTracker.cancelWithReason(FuturesPlaceOrderInterceptor.FUTURES_SOURCE, FuturesPlaceOrderInterceptedType.NoStopPrice, null, 6);
            return false;
        }
        // The flag gates everything below; the display amount and quantity strings are used only
        // when it is true.
        Triple<Boolean, String, String> checkedInputResult = checkOrderInput(ctx);
        boolean booleanValue2 = checkedInputResult.component1();
        String amount = checkedInputResult.component2();
        String quantity = checkedInputResult.component3();
        if (booleanValue2) {
            FutureOrderViewModel futureOrderViewModel = orderState;
            // With a blank symbol the request is left untouched, yet the method still returns true
            // below.
            if (!StringsKt.isBlank(futureOrderViewModel.getSymbol())) {
                TradeFormView form = ctx.form;
                UmPlaceOrderRequestBean request = ctx.request;
                // costValue is computed from the side already in the request, before setSide
                // overwrites it with ctx.side further down; moving that setter above this line
                // would change the cost.
                String costValue = form.formatValue(request.getPositionSide(), request.getSide());
                Boolean isPostOnly = form.isPostOnly();
                int position = form.getPosition();
                Pair<Boolean, String> orderLiquidationPrice = quoteForSide(ctx);
                boolean needShowLiquidationPrice = orderLiquidationPrice.component1();
                String liquidationPrice = orderLiquidationPrice.component2();

                request.setOrderType(FutureOrderType.STOP_MARKET);
                request.setSymbol(futureOrderViewModel.getSymbol());
                request.setStopPrice(stopPrice);
                request.setShowAmount(amount);
                request.setQuantity(quantity);
                request.setPriceUnit(futureOrderViewModel.getOrderUnit());
                request.setAmountUnit(futureOrderViewModel.getQuoteAsset());
                request.setLeverage(getTotalAmountText());
                request.setReduceOnly(isPostOnly);
                request.setWorkingType(getTriggerPriceType());
                request.setCostValue(costValue);
                request.setSide(ctx.side);
                request.setDirectionType(position);
                request.setLiquidationPrice(StringsKt.toDoubleOrNull(liquidationPrice));
                request.setNeedShowLiquidationPrice(needShowLiquidationPrice);
            }
        } else {
            return false;
        }
        return true;
    }

    @NotNull
    @Override
    public String getInputText() {
        // Falls back to "0" only when the field or its text is null; an empty field returns an
        // empty string.
        TextInputField textInputField = stopLimitInput;
        String text = textInputField != null ? textInputField.getText() : null;
        return text == null ? "0" : text;
    }

    @NotNull
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void clearInput() {
        TextInputField textInputField = stopLimitInput;
        if (textInputField != null) {
            textInputField.setTextInternal("", false);
        }
    }

    @Override
    public void updateLayout() {
        // Shows the market price view, stop price field and amount slider and hides the limit,
        // BBO, trailing, TWAP and scaled-order views, so each shared view touched ends in a known
        // state whatever type was shown before.
        View view = marketPriceView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = priceLayout;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        View view3 = bboPriceInput;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        TextInputField textInputField = priceInput;
        if (textInputField != null) {
            textInputField.setVisibility(View.GONE);
        }
        TextInputField textInputField2 = stopLimitInput;
        if (textInputField2 != null) {
            textInputField2.setVisibility(View.VISIBLE);
        }
        View findTrailStopRateView = findTrailStopRateView();
        if (findTrailStopRateView != null) {
            findTrailStopRateView.setVisibility(View.GONE);
        }
        View findTwapSelectTimeView = findTwapSelectTimeView();
        if (findTwapSelectTimeView != null) {
            findTwapSelectTimeView.setVisibility(View.GONE);
        }
        View view4 = amountSlider;
        if (view4 != null) {
            view4.setVisibility(View.VISIBLE);
        }
        // Scaled-order views are looked up by id on each call; the null checks let a layout
        // without them pass.
        View findViewById = rootView.findViewById(R.id.scaledOrderInputsLayout);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
        View findViewById2 = rootView.findViewById(R.id.layoutScaledDistribution);
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.GONE);
        }
        if (textInputField2 != null) {
            textInputField2.setHint(rootView.getContext().getString(com.landaza.common.R.string.trade_stop_price));
        }
        // priceInput gets the limit hint even though it was hidden above.
        if (textInputField != null) {
            textInputField.setHint(rootView.getContext().getString(com.landaza.common.R.string.string_limit));
        }
        // Both price fields are emptied last, so switching to this type discards any price typed
        // under the previous type.
        if (textInputField2 != null) {
            textInputField2.setTextInternal("", false);
        }
        if (textInputField != null) {
            textInputField.setTextInternal("", false);
        }
    }
}
