/*
 * Checkbox listener on the position list that stores the hide-other-pairs choice in local
 * preferences. It then pushes the current positions back through the view model so the list is
 * rebuilt under the new setting.
 */
package com.landaza.futures.position;

import android.widget.CompoundButton;

import app.utils.SharedInstanceHolder;
import app.ui.binding2.HidePairsBinding;
import app.futures.trade.FuturesPositionViewModel;

import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.common.utils.FutureLocalConfig;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PositionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FuturePositionFragment fragment;

    public PositionCheckedListener(FuturePositionFragment futurePositionFragment) {
        this.fragment = futurePositionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FutureLocalConfig localConfig = SharedInstanceHolder.instance;
        FuturePositionFragment futurePositionFragment = this.fragment;
        HidePairsBinding positionBinding = futurePositionFragment.binding;
        // The value is read from the bound checkbox rather than from the z argument, and with no
        // binding it is stored as false.
        boolean hidePairs = positionBinding != null && positionBinding.hidePairsCheckbox.isChecked();
        // Persist the checkbox state, then re-apply it to the current positions
        localConfig.getPrefs().putBoolean(localConfig.getPositionHideOtherSymbolKey(), hidePairs);
        FuturesPositionViewModel exchangeViewModel_FuturePosition = futurePositionFragment.getExchangeViewModel_FuturePosition();
        if (exchangeViewModel_FuturePosition != null) {
            CopyOnWriteArrayList<FuturePosition> copyOnWriteArrayList = exchangeViewModel_FuturePosition.positions.getValue();
            // A null or empty list skips the update, so nothing is re-emitted when there are no
            // positions.
            if (copyOnWriteArrayList != null && !copyOnWriteArrayList.isEmpty()) {
                exchangeViewModel_FuturePosition.updatePositions(copyOnWriteArrayList);
            }
        }
    }
}
