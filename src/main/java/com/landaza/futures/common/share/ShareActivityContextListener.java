/*
 * Context-available callback shared by two activities, chosen by kind. Kind 0 expects a
 * Hilt_FutureShareActivity and any other kind a Hilt_UMMarketDetailActivity; the cast throws
 * ClassCastException for anything else. Each branch tests and sets the activity's own flag before
 * fetching its component object, so a0() or generatedComponent() runs at most once per activity
 * even if the callback fires again.
 */
package com.landaza.futures.common.share;

import androidx.activity.ComponentActivity;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.marketdetail.activity.Hilt_UMMarketDetailActivity;
import com.landaza.marketdetail.activity.UMMarketDetailActivity;
import com.landaza.marketdetail.activity.UMMarketDetailMarker;

/**
 * Runs the one-time injection of the activity once its context is available.
 */
public final class ShareActivityContextListener implements androidx.activity.contextaware.d_2 {
    public final int kind;
    public final BaseAppActivity activity;

    public ShareActivityContextListener(BaseAppActivity baseAppActivity, int kind) {
        this.kind = kind;
        this.activity = baseAppActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        int kind = this.kind;
        BaseAppActivity baseAppActivity = this.activity;
        switch (kind) {
            case 0:
                Hilt_FutureShareActivity hilt_FutureShareActivity = (Hilt_FutureShareActivity) baseAppActivity;
                // The flag is set before the lookup, so if a0() throws, the activity is still
                // marked and the lookup is not retried.
                if (!hilt_FutureShareActivity.componentInjected) {
                    hilt_FutureShareActivity.componentInjected = true;
                    FutureShareEntryPoint futureShareEntryPoint = (FutureShareEntryPoint) hilt_FutureShareActivity.a0();
                    FutureShareActivity futureShareActivity = (FutureShareActivity) hilt_FutureShareActivity;
                    // getClass() throws NullPointerException when a0() returned null, so a null
                    // entry point fails here.
                    futureShareEntryPoint.getClass();
                    return;
                }
                return;
            // Same pattern as kind 0, using the market detail activity's injected flag and
            // generatedComponent().
            default:
                Hilt_UMMarketDetailActivity hilt_UMMarketDetailActivity = (Hilt_UMMarketDetailActivity) baseAppActivity;
                if (!hilt_UMMarketDetailActivity.injected) {
                    hilt_UMMarketDetailActivity.injected = true;
                    UMMarketDetailMarker uMMarketDetailMarker = (UMMarketDetailMarker) hilt_UMMarketDetailActivity.generatedComponent();
                    UMMarketDetailActivity uMMarketDetailActivity = (UMMarketDetailActivity) hilt_UMMarketDetailActivity;
                    uMMarketDetailMarker.getClass();
                    return;
                }
                return;
        }
    }
}
