/*
 * Watches the trigger-price field. Each finished edit sends the text, with null turned into "", to
 * the component's validateTriggerPrice with the error field. Each change also caps decimals. When
 * the component has a tooltip anchor, it shows a tooltip above that anchor saying whether the
 * trigger fires on a fall below or a rise above, judged by comparing the trade state's close price
 * with the typed value. A blank entry just closes any open tooltip. The component's tooltipWindow
 * holds the single window shown at a time and is dismissed before being replaced.
 */
package com.landaza.spot.grid.trade.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.airbnb.lottie.l_2;
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow;
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;
import com.landaza.spot.framework.widget.TwoHintsEditText;

import app.format.NumberParser;
import kotlin.text.StringsKt;
import android.widget.PopupWindow;

public final class StopTriggerWatcher implements TextWatcher {
    public final WeldaNiaPlaceOrderComponent component;
    public final TwoHintsEditText errorField;
    public final TwoHintsEditText inputField;

    public StopTriggerWatcher(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, TwoHintsEditText twoHintsEditText, TwoHintsEditText twoHintsEditText2) {
        this.component = weldaNiaPlaceOrderComponent;
        this.errorField = twoHintsEditText;
        this.inputField = twoHintsEditText2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        if (editable != null) {
            str = editable.toString();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        this.component.validateTriggerPrice(this.errorField, str);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.inputField.limitDecimalInput(charSequence);
        String obj = charSequence != null ? charSequence.toString() : null;
        WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
        l_2 dismissRunnable = weldaNiaPlaceOrderComponent.tooltipDismissRunnable;
        View view = weldaNiaPlaceOrderComponent.tooltipAnchor;
        // Without an anchor view no tooltip can be placed, so the method ends after the decimal
        // limiting. The blank-text dismissal is skipped in that case as well.
        if (view == null) {
            return;
        }
        if (obj == null || StringsKt.isBlank(obj)) {
            PopupWindow basePopupWindow = weldaNiaPlaceOrderComponent.tooltipWindow;
            if (basePopupWindow != null) {
                basePopupWindow.dismiss();
            }
            // Clearing the reference leaves nothing for the next edit to dismiss.
            weldaNiaPlaceOrderComponent.tooltipWindow = null;
            return;
        }
        // If the close price is greater than the typed trigger, the falls-below text is chosen,
        // otherwise the rises-above text. For example, a close of 100 with a trigger of 95 gives
        // falls below. A trigger of 100 or 105 gives rises above, because equal values do not
        // count as greater.
        String string = weldaNiaPlaceOrderComponent.getContext().getString(NumberParser.parseBigDecimal(weldaNiaPlaceOrderComponent.getTradeState().getClosePrice()).compareTo(NumberParser.parseBigDecimal(obj)) > 0 ? com.landaza.spot.R.string.spot_grid_stop_trigger_falls_below : com.landaza.spot.R.string.spot_grid_stop_trigger_rises_above);
        String string2 = weldaNiaPlaceOrderComponent.getContext().getString(com.landaza.spot.R.string.spot_grid_stop_trigger_trigger_tips, string);
        PopupWindow basePopupWindow2 = weldaNiaPlaceOrderComponent.tooltipWindow;
        if (basePopupWindow2 != null) {
            basePopupWindow2.dismiss();
        }
        KitToolTipPopupWindow kitToolTipPopupWindow = new KitToolTipPopupWindow(weldaNiaPlaceOrderComponent.getContext(), string2, KitToolTipPopupWindow.LineType.MULTIPLELINE, KitToolTipPopupWindow.Placement.ABOVE);
        kitToolTipPopupWindow.setTipClickListener(new ScreenActionLambda(kitToolTipPopupWindow, 24));
        kitToolTipPopupWindow.showAnchored(view);
        weldaNiaPlaceOrderComponent.tooltipWindow = kitToolTipPopupWindow;
        // Hide the tooltip again after two seconds
        view.removeCallbacks(dismissRunnable);
        view.postDelayed(dismissRunnable, 2000L);
    }
}
