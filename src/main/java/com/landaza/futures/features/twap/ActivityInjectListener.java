/*
 * Runs one-time injection setup for two activity types when their context becomes available. The
 * integer kind picks which activity the stored reference is cast to: 0 for the TWAP order-details
 * activity, and any other value for the market activity. Each branch checks and then sets the
 * activity's injected flag before fetching the generated component through the activity's
 * component manager, so a repeated context-available callback on the same activity skips the work.
 */
package com.landaza.futures.features.twap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.marketdetail.activityland.Hilt_LandMarketActivity;
import com.landaza.marketdetail.activityland.LandMarketActivity;
import com.landaza.marketdetail.activityland.LandMarketEntryPoint;

public final class ActivityInjectListener implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable, e.g. 0 when registered by the TWAP order-details
     * activity constructor; it must match the activity's real class, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseAppActivity activityRef;

    public ActivityInjectListener(BaseAppActivity activity, int paramInt) {
        this.kind = paramInt;
        this.activityRef = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:

                Hilt_UmTwapOrderDetailsActivity uma = (Hilt_UmTwapOrderDetailsActivity) this.activityRef;
                if (!uma.injected) {
                    uma.injected = true;
                    TwapActivityEntryPoint entryPoint = (TwapActivityEntryPoint) uma.generatedComponent();
                    UmTwapOrderDetailsActivity ep = (UmTwapOrderDetailsActivity) uma;
                }
                break;
            default:

                Hilt_LandMarketActivity lm = (Hilt_LandMarketActivity) this.activityRef;
                if (!lm.injected) {
                    lm.injected = true;
                    LandMarketEntryPoint entryPoint = (LandMarketEntryPoint) lm.generatedComponent();
                    LandMarketActivity ep = (LandMarketActivity) lm;
                }
                break;
        }
    }
}
