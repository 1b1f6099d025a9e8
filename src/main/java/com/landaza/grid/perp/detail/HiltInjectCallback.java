/*
 * Runs a one-time injection for one of two activity types, chosen by activityKind: 0 handles a
 * PerpGridOrderDetailActivity, and every other value a DexFutureAssetActivity. Both branches
 * follow the same steps. They cast the stored activity to its Hilt base type, check and set its
 * injected flag, then fetch generatedComponent() and cast it to the matching marker type.
 */
package com.landaza.grid.perp.detail;

import androidx.activity.ComponentActivity;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.portfolio.asset.DexFutureAssetActivity;
import com.landaza.portfolio.asset.FundsAssetMarker;
import com.landaza.portfolio.asset.Hilt_DexFutureAssetActivity;

public final class HiltInjectCallback implements androidx.activity.contextaware.d_2 {
    /**
     * Must match the runtime type of baseActivity, because a mismatch makes the cast in a() throw
     * ClassCastException.
     */
    public final int activityKind;
    public final BaseAppActivity baseActivity;

    public HiltInjectCallback(BaseAppActivity baseActivity, int activityKind) {
        this.activityKind = activityKind;
        this.baseActivity = baseActivity;
    }

    // Runs the Hilt injection step once, when the activity's context becomes available.
    @Override
    public final void a(ComponentActivity componentActivity) {
        switch (this.activityKind) {
            case 0:
                {
                    Hilt_PerpGridOrderDetailActivity hiltActivity = (Hilt_PerpGridOrderDetailActivity) this.baseActivity;
                    // injected is set before the component is fetched, so any later call for the
                    // same activity returns without touching the component.
                    if (!hiltActivity.injected) {
                        hiltActivity.injected = true;
                        PerpGridDetailMarker injector = (PerpGridDetailMarker) hiltActivity.generatedComponent();
                        PerpGridOrderDetailActivity activity = (PerpGridOrderDetailActivity) hiltActivity;
                        injector.getClass();
                    }
                    return;
                }
            default:
                {
                    Hilt_DexFutureAssetActivity hiltActivity = (Hilt_DexFutureAssetActivity) this.baseActivity;
                    if (!hiltActivity.injected) {
                        hiltActivity.injected = true;
                        FundsAssetMarker injector = (FundsAssetMarker) hiltActivity.generatedComponent();
                        DexFutureAssetActivity activity = (DexFutureAssetActivity) hiltActivity;
                        injector.getClass();
                    }
                    return;
                }
        }
    }
}
