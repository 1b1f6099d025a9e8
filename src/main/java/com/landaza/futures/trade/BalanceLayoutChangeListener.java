/*
 * Keeps the futures trade screen's balance panel height in step with its measured layout. On each
 * layout pass, the view's new bottom minus top is compared with the height cached on the fragment.
 * Only a changed height is pushed to the state holder's panelHeight value and then cached, so
 * repeated passes at the same size publish nothing.
 */
package com.landaza.futures.trade;

import android.util.Log;
import android.view.View;

import com.landaza.util.AppConfig;

public final class BalanceLayoutChangeListener implements View.OnLayoutChangeListener {

    public final FutureTradeFragment fragment;

    public BalanceLayoutChangeListener(FutureTradeFragment futureTradeFragment) {
        this.fragment = futureTradeFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int height = i4 - i2;
        if (height != this.fragment.panelHeight) {
            String tag = this.fragment.pageName;
            StringBuilder message = new StringBuilder("vp_futures_balance updateLayoutParams new=");
            message.append(height);
            message.append(", old=");
            message.append(this.fragment.panelHeight);
            if (AppConfig.debugEnabled) {
                Log.d(tag, message.toString());
            }
            this.fragment.tradeStateHolder.panelHeight.setValue(height);
            this.fragment.panelHeight = height;
        }
    }
}
