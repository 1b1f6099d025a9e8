package com.landaza.futures.common.openorder;

import android.widget.CompoundButton;

import com.landaza.futures.openorder.UmTradeOpenOrderFragment;

import app.ui.binding2.HidePairsBinding;
import app.utils.SharedInstanceHolder;
import com.landaza.futures.common.utils.FutureLocalConfig;

/**
 * Saves the hide-pairs checkbox state, then reloads the open orders.
 */
public final class TradeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UmTradeOpenOrderFragment fragment;
    public final HidePairsBinding hidePairsBinding;

    public TradeCheckedChangeListener(UmTradeOpenOrderFragment fragment, HidePairsBinding hidePairsBinding) {
        this.fragment = fragment;
        this.hidePairsBinding = hidePairsBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FutureLocalConfig config = SharedInstanceHolder.instance;
        // Persist the checkbox state read from the binding, then refresh the list.
        boolean checked = this.hidePairsBinding.hidePairsCheckbox.isChecked();
        // The flag is stored under the open-order hide-other-symbols key. It is written before refreshOrders
        // runs, so anything the refresh reads from the store already sees the new value.
        config.getPrefs().putBoolean(config.getOpenOrderHideOtherSymbolKey(), checked);
        this.fragment.refreshOrders();
    }
}
