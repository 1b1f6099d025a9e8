/*
 * Handles two taps on the grid order form for WeldaNiaPlaceOrderComponent, chosen by the type
 * fixed at construction. Type 0 opens the investment mode selection dialog for the current market
 * pair. It passes the base asset, the quote asset and the current mode as arguments, and wires the
 * selection back into the component. Type 0 does nothing unless both a market pair and a fragment
 * manager are available. Any other type shows a confirm dialog that explains the stop trigger.
 */
package com.landaza.spot.grid.trade.component;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.landaza.data.beans.MarketPair;
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0;
import com.landaza.spot.grid.trade.dialog.WeldaNiaSelectInvestmentModeDialog;
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode;
import com.landaza.util.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spot.binding.OrderFormBinding;
import lorvero.WeldaNiaUtils;

public final class WeldaNiaModeDialogHandler implements Function1 {
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaModeDialogHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
                MarketPair value = weldaNiaPlaceOrderComponent.getTradeState().pairLiveData.getValue();
                // With no pair there are no assets to pass, so the tap is ignored. A missing
                // fragment manager below has the same effect.
                if (value != null) {
                    FragmentManager fragmentManager = weldaNiaPlaceOrderComponent.getFragmentManager();
                    if (fragmentManager != null) {
                        String baseAsset = value.getBaseAsset();
                        String quoteAsset = value.getQuoteAsset();
                        WeldaNiaInvestmentMode investmentMode = weldaNiaPlaceOrderComponent.getTradeState().investmentMode;
                        WeldaNiaSelectInvestmentModeDialog dialog = new WeldaNiaSelectInvestmentModeDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle_base_asset", baseAsset);
                        bundle.putString("bundle_quote_asset", quoteAsset);
                        // The mode is stored as its toString text under bundle_mode, next to the
                        // two asset keys.
                        bundle.putString("bundle_mode", investmentMode.toString());
                        dialog.setArguments(bundle);
                        // A selection goes to WeldaNiaActionHandler type 2, which calls
                        // applyInvestmentMode.
                        dialog.setModeSelector(new WeldaNiaActionHandler(weldaNiaPlaceOrderComponent, 2));
                        dialog.setOnDismissCallback(new SkylineDispatchFunction0(weldaNiaPlaceOrderComponent, 16));
                        // The dialog is shown under the tag WeldaNiaSelectInvestmentModeDialog,
                        // only after its arguments, selector and dismiss callback are all set.
                        dialog.show(fragmentManager, "WeldaNiaSelectInvestmentModeDialog");
                        // The mode arrow is rotated only after the dialog is shown, and only while
                        // a binding exists. A null binding leaves the arrow unchanged.
                        OrderFormBinding orderFormBinding = weldaNiaPlaceOrderComponent.binding;
                        if (orderFormBinding != null) {
                            ViewExtKt.rotateViewOut(orderFormBinding.modeArrow);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Every type other than 0 expects a View and shows the stop trigger title and
            // description from the spot resources.
            default:
                View view = (View) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent2 = this.component;
                String string = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_stop_trigger);
                String string2 = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_stop_trigger_desc);
                WeldaNiaUtils.showConfirmDialog(weldaNiaPlaceOrderComponent2.getContext(), string, string2);
                return Unit.INSTANCE;
        }
    }
}
