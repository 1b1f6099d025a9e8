/*
 * Listener that runs one-time setup for an activity once its context becomes available. The kind
 * chosen at construction picks the activity type: kind 0 casts to Hilt_MarketSearchActivity, any
 * other kind casts to Hilt_CreatePriceAlertActivity. Each branch sets the activity's injected
 * flag, fetches a0() and casts it to the matching entry-point type.
 */
package com.landaza.market.activities.search;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.marketdetail.pricealert.create.CreateAlertMarker;
import com.landaza.marketdetail.pricealert.create.CreatePriceAlertActivity;
import com.landaza.marketdetail.pricealert.create.Hilt_CreatePriceAlertActivity;

public final class ActivityInjectionListener implements androidx.activity.contextaware.d_2 {
    /**
     * Must agree with the actual activity class, because a mismatched kind fails with
     * ClassCastException at the cast in a().
     */
    public final int kind;
    public final BaseAppActivity activity;

    public ActivityInjectionListener(BaseAppActivity baseAppActivity, int kind) {
        this.kind = kind;
        this.activity = baseAppActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        switch (this.kind) {
            case 0:
                Hilt_MarketSearchActivity hilt_MarketSearchActivity = (Hilt_MarketSearchActivity) this.activity;
                // The injected check makes repeated callbacks on the same activity do nothing
                // after the first one.
                if (!hilt_MarketSearchActivity.injected) {
                    hilt_MarketSearchActivity.injected = true;
                    MarketSearchEntryPoint marketSearchEntryPoint = (MarketSearchEntryPoint) hilt_MarketSearchActivity.a0();
                    MarketSearchActivity marketSearchActivity = (MarketSearchActivity) hilt_MarketSearchActivity;
                    marketSearchEntryPoint.getClass();
                    break;
                }
                break;
            // Every kind except 0 lands here, so kind 1 and kind 7 both require a
            // Hilt_CreatePriceAlertActivity.
            default:
                Hilt_CreatePriceAlertActivity hilt_CreatePriceAlertActivity = (Hilt_CreatePriceAlertActivity) this.activity;
                if (!hilt_CreatePriceAlertActivity.injected) {
                    hilt_CreatePriceAlertActivity.injected = true;
                    CreateAlertMarker createAlertMarker = (CreateAlertMarker) hilt_CreatePriceAlertActivity.a0();
                    CreatePriceAlertActivity createPriceAlertActivity = (CreatePriceAlertActivity) hilt_CreatePriceAlertActivity;
                    createAlertMarker.getClass();
                    break;
                }
                break;
        }
    }
}
