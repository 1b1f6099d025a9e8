/*
 * Keeps a sub-order's price fields in step with an edit field. Only afterTextChanged acts: the new
 * text is trimmed, passed through StringExt.removeCommas, and stored in the field that the
 * sub-order's type selects.
 */
package futures.strategy;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.futures.common.bean.OrderStrategyDetailBean;
import com.landaza.util.ext.StringExt;

import kotlin.text.StringsKt;

public final class SubOrderPriceWatcher implements TextWatcher {
    public final OrderStrategyDetailBean.SubOrder subOrder;

    public SubOrderPriceWatcher(OrderStrategyDetailBean.SubOrder subOrder) {
        this.subOrder = subOrder;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trimming drops surrounding blanks first, so "  12.5 " becomes "12.5" before the comma
        // step.
        String removeCommas = StringExt.removeCommas(StringsKt.trim(String.valueOf(editable)).toString());
        // The type must be non-null, because a switch on a null String throws
        // NullPointerException.
        String type = this.subOrder.getType();
        // Trigger-based orders store the input as stop price, trailing stops as activation price
        switch (type) {
            case "TAKE_PROFIT":
            case "STOP_MARKET":
            case "STOP":
            case "TAKE_PROFIT_MARKET":
                this.subOrder.setStopPrice(removeCommas);
                return;
            case "TRAILING_STOP_MARKET":
                this.subOrder.setActivationPrice(removeCommas);
                return;
            // Any type not listed above writes the plain price; for example, a type of "LIMIT"
            // sets price and leaves the stop and activation prices untouched.
            default:
                this.subOrder.setPrice(removeCommas);
                return;
        }
    }
}
