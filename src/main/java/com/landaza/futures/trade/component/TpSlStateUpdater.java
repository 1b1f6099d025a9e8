/*
 * Observer callbacks for the order form of UmTradePlaceOrderComponent, with kind choosing the
 * input. Kind 0 stores a pending-items list, 1 reapplies the current order type and refreshes the
 * form, 2 enables or disables the price inputs from a cooling-period bean, and any other kind
 * stores an AppStyle. Null inputs for kinds 0, 2 and the last are ignored, and every path returns
 * Unit.
 */
package com.landaza.futures.trade.component;

import android.view.View;
import android.widget.EditText;

import app.binding2.OrderFormFullBinding;
import app.core2.AppStyle;
import app.futures.bean.FutureCoolingPeriodBean;
import app.trade.view.TradeFormView;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.R;
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView;
import com.landaza.futures.common.widget.TrailingStopRateView;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpSlStateUpdater implements Function1 {
    /**
     * 0 to 2 each select a specific update; any other value selects the AppStyle update.
     */
    public final int kind;
    public final UmTradePlaceOrderComponent component;

    public TpSlStateUpdater(UmTradePlaceOrderComponent umTradePlaceOrderComponent, int kind) {
        this.kind = kind;
        this.component = umTradePlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) obj;
                if (copyOnWriteArrayList != null) {
                    UmTradePlaceOrderComponent umTradePlaceOrderComponent = this.component;
                    // This records whether the stored list was still null, because only the first
                    // list triggers a refresh and later lists replace it silently. Example: null
                    // followed by list A refreshes the form, but list A followed by list B does
                    // not.
                    boolean z = umTradePlaceOrderComponent.getOrderViewModel().pendingItems == null;
                    umTradePlaceOrderComponent.getOrderViewModel().pendingItems = copyOnWriteArrayList;
                    if (z) {
                        umTradePlaceOrderComponent.requestFormRefresh();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The form is switched to the order type already in the view model. The tab index
                // is then set from the form's own position before the TP/SL inputs are updated and
                // the form is refreshed.
                this.component.switchOrderType(this.component.getOrderViewModel().orderType);
                if (this.component.tradeForm != null) {
                    TradeFormView tradeFormView = this.component.tradeForm;
                    tradeFormView.setTabIndex(tradeFormView.getPosition());
                }
                this.component.updateTpSlInputs();
                this.component.requestFormRefresh();
                return Unit.INSTANCE;
            case 2:
                FutureCoolingPeriodBean futureCoolingPeriodBean = (FutureCoolingPeriodBean) obj;
                if (futureCoolingPeriodBean != null) {
                    // Inputs are enabled only outside the cooling duration; while it lasts, every
                    // listed input that exists is disabled.
                    boolean z2 = !futureCoolingPeriodBean.getInCoolingDuration();
                    TextInputField priceField = this.component.getPriceField();
                    FutureTradeTPSLView stopLossView = this.component.getStopLossTpsl();
                    // The TP/SL views and price fields may be null, so each EditText is taken only
                    // when its wrapper exists and is null otherwise.
                    EditText editText = stopLossView != null ? stopLossView.getEditText() : null;
                    FutureTradeTPSLView takeProfitView = this.component.getTakeProfitTpsl();
                    EditText editText2 = takeProfitView != null ? takeProfitView.getEditText() : null;
                    TextInputField stopLossField = this.component.getLowestPriceField();
                    EditText editText3 = stopLossField != null ? stopLossField.getEditText() : null;
                    TextInputField takeProfitField = this.component.getHighestPriceField();
                    EditText editText4 = takeProfitField != null ? takeProfitField.getEditText() : null;
                    TrailingStopRateView trailingStopRateView = this.component.getTrailingView();
                    TextInputField stopLimitField = this.component.getTriggerField();
                    TextInputField triggerField = this.component.getTriggerField();
                    TextInputField scaledOrderCountField = null;
                    OrderFormFullBinding orderFormFullBinding = this.component.binding;
                    if (orderFormFullBinding != null) {
                        View rootView = orderFormFullBinding.root;
                        if (rootView != null) {
                            // The scaled order count field is looked up by id under the binding
                            // root, so it stays null when there is no binding or root.
                            scaledOrderCountField = (TextInputField) rootView.findViewById(R.id.scaledOrderCount);
                        }
                    }
                    // Null entries are skipped, so inputs that are missing are left alone.
                    for (View view : Arrays.asList(new View[]{priceField, editText, editText2, editText3, editText4, trailingStopRateView, stopLimitField, triggerField, scaledOrderCountField})) {
                        if (view != null) {
                            view.setEnabled(z2);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                AppStyle appStyle = (AppStyle) obj;
                if (appStyle != null) {
                    // The style is stored on the component and is also handed to the trade form
                    // when that form exists.
                    this.component.appStyle = appStyle;
                    if (this.component.tradeForm != null) {
                        this.component.tradeForm.setOnChangeListener(appStyle);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
