/*
 * Implements the trailing-stop variant of the shared order form, where the user enters a callback
 * rate in the trailing rate view and an activation price in stopLimitInput. submit rejects an
 * empty or zero callback rate before running the base amount checks, then fills the request with a
 * TRAILING_STOP_MARKET order whose price is blanked. updateLayout switches the shared views to
 * this layout and clears the rate and price fields, and refresh reruns it followed by a form
 * recalculation.
 */
package futures.order.ui;

import android.view.View;

import app.kline.FuturesPlaceOrderInterceptor;
import app.format.NumberParser;
import app.trade.FutureOrderViewModel;
import app.trade.OrderContext;
import app.trade.view.TradeFormView;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.R;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;
import com.landaza.futures.common.widget.TrailingStopRateView;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.util.KeyboardUtils;
import futures.trade.tracking.TradeEventTracker;

import kotlin.Triple;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TrailingStopOrderInput extends BaseOrderForm {

    @NotNull
    public final String title;

    public TrailingStopOrderInput(@NotNull View view, @NotNull FutureOrderViewModel viewModel, @NotNull UmTradePlaceOrderComponent umTradePlaceOrderComponent) {
        super(view, viewModel, umTradePlaceOrderComponent);
        title = view.getContext().getString(com.landaza.common.R.string.future_trailing_stop);
    }

    @Override
    public boolean submit(@NotNull OrderContext ctx) {
        // The rate view and its field may both be absent; text is then null and handled as the
        // empty case.
        TrailingStopRateView findTrailStopRateView = findTrailStopRateView();
        TextInputField longClickEtTrailingRate = findTrailStopRateView != null ? findTrailStopRateView.getLongClickEtTrailingRate() : null;
        String text = longClickEtTrailingRate != null ? longClickEtTrailingRate.getText() : null;
        FuturesPlaceOrderInterceptor futuresPlaceOrderInterceptor = FuturesPlaceOrderInterceptor.FUTURES_SOURCE;
        if (text == null || text.length() == 0) {
            if (longClickEtTrailingRate != null) {
                // For an empty rate the edit text is re-laid out and the keyboard opened on it so
                // the user can type at once; showKeyboard receives null when the field is absent.
                View rootView = longClickEtTrailingRate.getEditText();
                if (rootView != null) {
                    rootView.requestLayout();
                }
            }
            KeyboardUtils.showKeyboard(longClickEtTrailingRate != null ? longClickEtTrailingRate.getEditText() : null);
            TradeEventTracker.cancelWithReason(futuresPlaceOrderInterceptor, FuturesPlaceOrderInterceptedType.NoCallbackRate, null, 6);
            return false;
        } else if (NumberParser.parseDouble(text) == 0.0d) {
            showInvalidNumError();
            TradeEventTracker.cancelWithReason(futuresPlaceOrderInterceptor, FuturesPlaceOrderInterceptedType.NoCallbackRate, null, 6);
            return false;
        } else {
            // Amount and quantity are checked only after the rate passes; a failure here returns
            // false without another tracking call.
            Triple<Boolean, String, String> checkedInputResult = checkOrderInput(ctx);
            boolean booleanValue = checkedInputResult.component1();
            String amount = checkedInputResult.component2();
            String quantity = checkedInputResult.component3();
            if (!booleanValue) {
                return false;
            }
            FutureOrderViewModel futureOrderViewModel = orderState;
            // If StringsKt.isBlank is true for either the symbol or orderState.priceInput, it returns true
            // with the request left unfilled.
            if (StringsKt.isBlank(futureOrderViewModel.getSymbol()) || StringsKt.isBlank(futureOrderViewModel.priceInput)) {
                return true;
            }
            TextInputField textInputField = stopLimitInput;
            String text2 = textInputField != null ? textInputField.getText() : null;
            // The activation price is the raw stopLimitInput text, possibly empty; unlike the rate
            // it is not checked here.
            String str = text2 == null ? "" : text2;
            TradeFormView form = ctx.form;
            UmPlaceOrderRequestBean request = ctx.request;
            // costValue reads the request's current side before setSide replaces it with ctx.side
            // below.
            String costValue = form.formatValue(request.getPositionSide(), request.getSide());
            Boolean isPostOnly = form.isPostOnly();
            int position = form.getPosition();
            request.setOrderType(FutureOrderType.TRAILING_STOP_MARKET);
            request.setSymbol(futureOrderViewModel.getSymbol());
            request.setActivationPrice(str);
            // The callback rate goes in as the unparsed text, so "1.50" is sent as typed, not as
            // 1.5.
            request.setCallbackRate(text);
            // An empty price is written, replacing whatever price the request already held.
            request.setPrice("");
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
            return true;
        }
    }

    @NotNull
    @Override
    public String getInputText() {
        // Returns the activation price text, or "0" when the field or its text is null.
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
        // Unlike stop market, the market price view is hidden here; the stop field, trailing rate
        // view and amount slider are shown and the rest hidden.
        View view = marketPriceView;
        if (view != null) {
            view.setVisibility(View.GONE);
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
            findTrailStopRateView.setVisibility(View.VISIBLE);
        }
        // The rate view is cleared on every relayout, so refresh also discards a typed callback
        // rate.
        TrailingStopRateView findTrailStopRateView2 = findTrailStopRateView();
        if (findTrailStopRateView2 != null) {
            findTrailStopRateView2.clearInput();
        }
        View findTwapSelectTimeView = findTwapSelectTimeView();
        if (findTwapSelectTimeView != null) {
            findTwapSelectTimeView.setVisibility(View.GONE);
        }
        View view4 = amountSlider;
        if (view4 != null) {
            view4.setVisibility(View.VISIBLE);
        }
        View findViewById = rootView.findViewById(R.id.scaledOrderInputsLayout);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
        View findViewById2 = rootView.findViewById(R.id.layoutScaledDistribution);
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.GONE);
        }
        // Only the stop field gets a new hint; priceInput keeps whatever hint it had, and both are
        // then emptied.
        if (textInputField2 != null) {
            textInputField2.setHint(rootView.getContext().getString(com.landaza.common.R.string.stop_price));
        }
        if (textInputField2 != null) {
            textInputField2.setTextInternal("", false);
        }
        if (textInputField != null) {
            textInputField.setTextInternal("", false);
        }
    }

    /** The trigger timing changed (f_2 kind 3): the form is laid out and recalculated again. */
    public void refresh() {
        updateLayout();
        // Recalculation is requested after updateLayout has emptied the fields, so it works on the
        // cleared state.
        presenter.requestFormRecalculate();
    }
}
