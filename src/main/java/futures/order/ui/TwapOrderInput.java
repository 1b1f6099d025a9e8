/*
 * Implements the TWAP variant of the shared order form: there is no price field, the amount comes
 * from orderState.quantity, and the user picks a total duration in the TWAP time view. submit
 * checks the symbol and amount, then checks the picked duration against a minimum and maximum that
 * the form derives from the quantity, and fills the request, duration included, only inside that
 * range. updateLayout hides every price-related view, shows the time view and wires it with a
 * fragment manager provider and a maximum duration.
 */
package futures.order.ui;

import android.util.Log;
import android.view.View;

import app.market3.DurationFormat;
import app.lifecycle.BaseComponent;
import app.trade.FutureOrderViewModel;
import app.trade.OrderContext;
import app.trade.view.TradeFormView;
import com.landaza.base.ext.ViewExt;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.finance.widgets.TwapSelectTimeView;
import com.landaza.futures.R;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.util.AppConfig;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TwapOrderInput extends BaseOrderForm {

    @NotNull
    public final String title;

    public TwapOrderInput(@NotNull View view, @NotNull FutureOrderViewModel viewModel, @NotNull UmTradePlaceOrderComponent umTradePlaceOrderComponent) {
        super(view, viewModel, umTradePlaceOrderComponent);
        title = view.getContext().getString(com.landaza.common.R.string.future_order_type_twap);
    }

    @Override
    public double getValue() {
        // Reads the quantity held in orderState rather than any text field, so it reflects
        // whatever the view model last stored.
        return orderState.quantity.doubleValue();
    }

    @Override
    public boolean submit(@NotNull OrderContext ctx) {
        FutureOrderViewModel futureOrderViewModel = orderState;
        // The symbol check runs before checkOrderInput. When StringsKt.isBlank is true, it returns true and
        // fills nothing.
        if (StringsKt.isBlank(futureOrderViewModel.getSymbol())) {
            return true;
        }
        // Only a successful amount check leads on to the duration check; its quantity string also
        // feeds parseRange.
        Triple<Boolean, String, String> checkedInputResult = checkOrderInput(ctx);
        boolean booleanValue = checkedInputResult.component1();
        String amount = checkedInputResult.component2();
        String quantity = checkedInputResult.component3();
        if (!booleanValue) {
            return false;
        }
        TwapSelectTimeView findTwapSelectTimeView = findTwapSelectTimeView();
        Long currentSelectDuration = findTwapSelectTimeView != null ? findTwapSelectTimeView.getCurrentSelectDuration() : null;
        // An absent view or no selected duration counts as 0, which fails the lower bound whenever
        // the minimum is above 0.
        long currentDuration = currentSelectDuration != null ? currentSelectDuration.longValue() : 0L;
        TradeFormView form = ctx.form;
        UmPlaceOrderRequestBean request = ctx.request;
        // The allowed range depends on the quantity: parseRange gives the minimum first and the
        // maximum second, compared directly with the picked duration.
        Pair<Long, Long> parseRange = form.parseRange(quantity);
        long minDuration = parseRange.component1().longValue();
        long maxDuration = parseRange.component2().longValue();

        UmTradePlaceOrderComponent umTradePlaceOrderComponent = presenter;
        // Bounds are inclusive: with a range of 300 to 3600, a pick of 300 or 3600 passes, 120
        // shows the minimum error with 300 formatted by DurationFormat, and 4000 shows the maximum
        // error.
        if (currentDuration < minDuration) {
            umTradePlaceOrderComponent.showMessage(ViewExt.getFormattedString(com.landaza.common.R.string.future_twap_min_time_error, DurationFormat.formatDuration(minDuration, true)));
            return false;
        } else if (currentDuration > maxDuration) {
            umTradePlaceOrderComponent.showMessage(ViewExt.getFormattedString(com.landaza.common.R.string.future_twap_max_time_error, DurationFormat.formatDuration(maxDuration, true)));
            return false;
        } else {
            Pair<Boolean, String> orderLiquidationPrice = quoteForSide(ctx);
            boolean booleanValue2 = orderLiquidationPrice.component1().booleanValue();
            String component2 = orderLiquidationPrice.component2();

            // costValue is taken from the request's existing side before setSide writes ctx.side.
            String costValue = form.formatValue(request.getPositionSide(), request.getSide());
            Boolean isPostOnly = form.isPostOnly();
            int position = form.getPosition();
            request.setOrderType(FutureOrderType.TWAP);
            request.setSymbol(futureOrderViewModel.getSymbol());
            request.setShowAmount(amount);
            request.setQuantity(quantity);
            request.setPriceUnit(futureOrderViewModel.getOrderUnit());
            request.setAmountUnit(futureOrderViewModel.getQuoteAsset());
            request.setReduceOnly(isPostOnly);
            request.setLeverage(getTotalAmountText());
            request.setCostValue(costValue);
            request.setSide(ctx.side);
            request.setDirectionType(position);
            // The liquidation price and the show flag from quoteForSide are passed on.
            request.setLiquidationPrice(StringsKt.toDoubleOrNull(component2));
            request.setNeedShowLiquidationPrice(booleanValue2);
            TwapSelectTimeView twapSelectTimeView = findTwapSelectTimeView();
            // The message is built on every submit but logged only when AppConfig.debugEnabled is
            // set.
            String message = "insertParams: totalDuration=" + (twapSelectTimeView != null ? twapSelectTimeView.getCurrentSelectDuration() : null);
            if (AppConfig.debugEnabled) {
                Log.d("TWAPS", message);
            }
            TwapSelectTimeView twapSelectTimeView2 = findTwapSelectTimeView();
            // The duration is read from the view again instead of reusing currentDuration, so the
            // request gets null, not 0, when the view or its selection is absent; the range check
            // has already passed by then.
            request.setTotalDuration(twapSelectTimeView2 != null ? twapSelectTimeView2.getCurrentSelectDuration() : null);
            return true;
        }
    }

    @NotNull
    @Override
    public String getInputText() {
        // Text comes from orderState.quantity via toPlainString, the same value getValue reads.
        return orderState.quantity.toPlainString();
    }

    @NotNull
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void updateLayout() {
        // Hides the market price, limit price, BBO, stop and trailing views and shows the amount
        // slider and later the duration view.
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
            textInputField2.setVisibility(View.GONE);
        }
        View findTrailStopRateView = findTrailStopRateView();
        if (findTrailStopRateView != null) {
            findTrailStopRateView.setVisibility(View.GONE);
        }
        View view4 = amountSlider;
        if (view4 != null) {
            view4.setVisibility(View.VISIBLE);
        }
        View findViewById3 = rootView.findViewById(R.id.scaledOrderInputsLayout);
        if (findViewById3 != null) {
            findViewById3.setVisibility(View.GONE);
        }
        View findViewById4 = rootView.findViewById(R.id.layoutScaledDistribution);
        if (findViewById4 != null) {
            findViewById4.setVisibility(View.GONE);
        }
        // Both price fields are emptied although hidden, so no price typed under another order
        // type survives the switch; no hints are set here.
        if (textInputField2 != null) {
            textInputField2.setTextInternal("", false);
        }
        if (textInputField != null) {
            textInputField.setTextInternal("", false);
        }
        View findTwapSelectTimeView = findTwapSelectTimeView();
        if (findTwapSelectTimeView != null) {
            findTwapSelectTimeView.setVisibility(View.VISIBLE);
        }
        // The provider and maximum duration are set again on every relayout; the view is looked up
        // twice, once as a plain View for visibility and once typed for these setters.
        TwapSelectTimeView twapSelectTimeView = findTwapSelectTimeView();
        if (twapSelectTimeView != null) {
            twapSelectTimeView.setFragmentManagerProvider((kotlin.jvm.functions.Function0) new AirdropSwitchAction(this, 25));
            twapSelectTimeView.setMaxDuration(604800L);
        }
    }
}
