/*
 * On click, looks up the FutureCoolingPeriodDataBlock in the ServiceLocator and calls
 * fetchCoolingPeriod(true); if no block is registered, the click does nothing.
 */
package app.futures.helpers;

import android.view.View;

import app.block.FutureCoolingPeriodDataBlock;

import com.landaza.futures.common.widget.CoolingOffPeriodWrapTextView;

import locator.ServiceLocator;

public final class CoolingOffClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = CoolingOffPeriodWrapTextView.$stable;
        FutureCoolingPeriodDataBlock futureCoolingPeriodDataBlock = ServiceLocator.get(FutureCoolingPeriodDataBlock.class);
        if (futureCoolingPeriodDataBlock != null) {
            futureCoolingPeriodDataBlock.fetchCoolingPeriod(true);
        }
    }
}
