/*
 * Groups four callbacks for WeldaNiaPlaceOrderComponent, selected by the type fixed at
 * construction. Type 0 stores a coin list in the trade state and then tells the component that the
 * coins changed. Types 1 to 3 only show explanations: type 1 opens the arithmetic/geometric hint
 * dialog through the component's fragment manager, while type 2 and the default show confirm
 * dialogs about the grid trigger and the available balance.
 */
package com.landaza.spot.grid.trade.component;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.landaza.spot.grid.trade.dialog.WeldaNiaArithmeticGeometricHintDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import lorvero.WeldaNiaUtils;

public final class WeldaNiaHintHandler implements Function1 {
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaHintHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent2 = this.component;
                // A null list is replaced by an empty list, so coins is never set to null on this
                // path and onCoinsUpdated runs after a list is in place.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                weldaNiaPlaceOrderComponent2.getTradeState().coins = list;
                weldaNiaPlaceOrderComponent2.onCoinsUpdated();
                return Unit.INSTANCE;
            case 1:
                ImageView imageView = (ImageView) obj;
                FragmentManager fragmentManager = this.component.getFragmentManager();
                // Without a fragment manager the hint dialog is skipped; otherwise it is shown
                // with a null tag.
                if (fragmentManager != null) {
                    new WeldaNiaArithmeticGeometricHintDialog().show(fragmentManager, null);
                }
                return Unit.INSTANCE;
            case 2:
                View view = (View) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent3 = this.component;
                String string2 = weldaNiaPlaceOrderComponent3.getContext().getString(com.landaza.spot.R.string.spot_grid_grid_trigger);
                String string3 = weldaNiaPlaceOrderComponent3.getContext().getString(com.landaza.spot.R.string.spot_grid_grid_trigger_desc);
                WeldaNiaUtils.showConfirmDialog(weldaNiaPlaceOrderComponent3.getContext(), string2, string3);
                return Unit.INSTANCE;
            // Every type other than 0, 1 and 2 lands here and expects a View.
            default:
                View view2 = (View) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent4 = this.component;
                String string4 = weldaNiaPlaceOrderComponent4.getContext().getString(com.landaza.spot.R.string.spot_grid_trade_available);
                String string5 = weldaNiaPlaceOrderComponent4.getContext().getString(com.landaza.spot.R.string.spot_grid_trade_available_tips);
                WeldaNiaUtils.showConfirmDialog(weldaNiaPlaceOrderComponent4.getContext(), string4, string5);
                return Unit.INSTANCE;
        }
    }
}
