/*
 * Factory methods that return a new referral repository and a new skyline provider on every call;
 * nothing is cached.
 */
package app.trade2;

import androidx.compose.ui.layout.t1_2;

import app.referral2.ReferralRepositoryImpl;

public final class TradeSkylineModule {
    public static ReferralRepositoryImpl provideTradeBridge() {
        return new ReferralRepositoryImpl();
    }

    public static TradeSkylineProvider provideTradeNavigator(t1_2 viewBindings) {
        return new TradeSkylineProvider();
    }
}
