/*
 * Performs a one-time setup step for one of three activity types, chosen by the kind number given
 * at construction: 0 for Hilt_FutureShieldHistoryActivity, 1 for Hilt_MarketDetailActivity, and
 * any other value for Hilt_DispatchRouterActivity. Hilt_FutureShieldHistoryActivity registers it
 * with kind 0 through addOnContextAvailableListener in its constructor. Each branch checks and
 * then sets the activity's injected flag, so only the first call does any work. That call then
 * fetches generatedComponent() and casts it to the component type for that activity.
 */
package com.landaza.futures.history.shield;

import androidx.activity.ComponentActivity;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.launcher.base.activity.DispatchRouterActivity;
import com.landaza.launcher.base.activity.Hilt_DispatchRouterActivity;
import com.landaza.marketdetail.activity.Hilt_MarketDetailActivity;
import com.landaza.marketdetail.activity.MarketDetailActivity;
import com.landaza.marketdetail.activity.MarketDetailMarker;

import app.navguard.NavigationGuard;

public final class ActivityInjectListener implements androidx.activity.contextaware.d_2 {
    /**
     * Selects the branch in a. The stored activity must be an instance of the class that branch
     * casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseAppActivity activity;

    public ActivityInjectListener(BaseAppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        switch (this.kind) {
            case 0:
                Hilt_FutureShieldHistoryActivity hilt_FutureShieldHistoryActivity = (Hilt_FutureShieldHistoryActivity) this.activity;
                // The flag is set before the component is fetched, so a second call for the same
                // activity returns here even if the first call threw afterwards.
                if (hilt_FutureShieldHistoryActivity.injected) {
                    return;
                }
                hilt_FutureShieldHistoryActivity.injected = true;
                ShieldComponent shieldComponent = (ShieldComponent) hilt_FutureShieldHistoryActivity.generatedComponent();
                FutureShieldHistoryActivity futureShieldHistoryActivity = (FutureShieldHistoryActivity) hilt_FutureShieldHistoryActivity;
                shieldComponent.getClass();
                return;
            case 1:
                Hilt_MarketDetailActivity hilt_MarketDetailActivity = (Hilt_MarketDetailActivity) this.activity;
                if (hilt_MarketDetailActivity.injected) {
                    return;
                }
                hilt_MarketDetailActivity.injected = true;
                MarketDetailMarker marketDetailMarker = (MarketDetailMarker) hilt_MarketDetailActivity.generatedComponent();
                MarketDetailActivity marketDetailActivity = (MarketDetailActivity) hilt_MarketDetailActivity;
                marketDetailMarker.getClass();
                return;
            // Any kind other than 0 or 1 lands here, so an unknown value is treated as the router
            // activity.
            default:
                Hilt_DispatchRouterActivity hilt_DispatchRouterActivity = (Hilt_DispatchRouterActivity) this.activity;
                if (hilt_DispatchRouterActivity.injected) {
                    return;
                }
                hilt_DispatchRouterActivity.injected = true;
                NavigationGuard routerComponent = (NavigationGuard) hilt_DispatchRouterActivity.generatedComponent();
                DispatchRouterActivity dispatchRouterActivity = (DispatchRouterActivity) hilt_DispatchRouterActivity;
                routerComponent.getClass();
                return;
        }
    }
}
