/*
 * Another shared checked-change listener for TP/SL controls, with toggleId selecting the target
 * class and the action. Id 0 shows or hides the fragment's optionalContainer, and 1 shows or hides
 * two extra views on a share card. Any other id treats the target as the order form's TpslPanel:
 * it sends a click event, stores the new state, recolours the tips label, updates the form's TP/SL
 * section and requests a form refresh.
 */
package com.landaza.futures.common.features.tpsl;

import app.ui.binding.StopOrderSettingsBinding;
import app.binding2.PositionShareBinding;
import app.ui.inflate.TpslPanel;
import app.trade.view.TradeFormView;
import app.tracking2.AnalyticsTracker;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.foundation.text.selection.w_2;

import com.landaza.base.ext.ViewExt;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.futures.trade.utils.FutureTradeOrderOptions;

public final class TpslToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object binding;
    public final int toggleId;

    public TpslToggleListener(Object target, int toggleId) {
        this.toggleId = toggleId;
        this.binding = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = toggleId;
        // 8 is View.GONE, and the 0 used below is View.VISIBLE.
        int gone = 8;
        Object target = this.binding;
        switch (id) {
            case 0:
                {
                    // A null binding or a missing container turns the toggle into a no-op.
                    StopOrderSettingsBinding settingsBinding = ((FuturePositionTpslFragment) target).getBinding();
                    if (settingsBinding != null) {
                        View container = settingsBinding.optionalContainer;
                        if (container != null) {
                            container.setVisibility(isChecked ? 0 : gone);
                        }
                    }
                    return;
                }
            case 1:
                {
                    PositionShareBinding shareBinding = (PositionShareBinding) target;
                    if (isChecked) {
                        ViewExt.setVisible(shareBinding.extraViewFirst, true);
                        ViewExt.setVisible(shareBinding.extraViewSecond, true);
                    } else {
                        View first = shareBinding.extraViewFirst;
                        ViewExt.Companion companion = ViewExt.Companion;
                        first.setVisibility(View.GONE);
                        shareBinding.extraViewSecond.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    TpslPanel panel = (TpslPanel) target;
                    String dfSource = com.landaza.finance.constants.FinanceTrackConstants.DfSource.UM.getDfSource();
                    String pageName = com.landaza.finance.constants.FinanceTrackConstants.PageName.UmTrading.getPageName();
                    // The event carries module order_form and element tpsl_checkbox, plus the
                    // df_source and page name added below, and it is sent before any state
                    // changes.
                    AnalyticsTracker.EventBuilder event = w_2.m("$AppClick", "module", "order_form", "$element_id", "tpsl_checkbox");
                    event.addProperty(dfSource, "df_source");
                    event.addProperty(pageName, "pageName");
                    event.markForSend();
                    event.send();
                    panel.setTpslEnabled(isChecked);
                    UmTradePlaceOrderComponent component = panel.host;
                    // The tips label uses the primary text colour when TP/SL is on and the
                    // secondary one when it is off.
                    int colorRes = isChecked ? com.velnenor.android.uikit.R.color.color_t_primary : com.velnenor.android.uikit.R.color.color_t_secondary;
                    TextView label = panel.getStrategyTipsView();
                    if (label != null) {
                        label.setTextColor(component.requireContext().getColor(colorRes));
                    }
                    // Turning TP/SL on unchecks the hidden-order checkbox so the two options are
                    // not on together; turning it off leaves that box unchanged.
                    if (isChecked) {
                        CompoundButton otherCheckBox = panel.getHiddenOrderCheckbox();
                        if (otherCheckBox != null) {
                            otherCheckBox.setChecked(false);
                        }
                    }
                    TradeFormView formView = component.tradeForm;
                    if (formView != null) {
                        formView.setTpslVisible(isChecked);
                    }
                    // Persist the checkbox state in the saved order options
                    // The option is read, changed and written back through its setter so that the
                    // new tpsl flag is stored.
                    FutureTradeOrderOptions.TpOrSlOption options = FutureTradeOrderOptions.INSTANCE.getTpOrSlOption();
                    options.setEnabled(isChecked);
                    FutureTradeOrderOptions.INSTANCE.setTpOrSlOption(options);
                    // The refresh is requested last, after the panel, the form view and the stored
                    // option all hold the new state.
                    component.requestFormRefresh();
                    return;
                }
        }
    }
}
