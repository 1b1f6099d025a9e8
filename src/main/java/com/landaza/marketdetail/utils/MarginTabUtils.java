/*
 * Decides whether the margin tab is shown for a market pair.
 */
package com.landaza.marketdetail.utils;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.DerivativesConfig;
import com.landaza.data.beans.DerivativesConfigKt;
import com.landaza.data.beans.MarketPair;
import com.landaza.util.ApplicationHolder;

import app.promo.FuturesApiLocator;
import app.promo.UpgradeDependencies;

import org.jetbrains.annotations.Nullable;

public final class MarginTabUtils {
    public static final boolean shouldShowMarginTab(@Nullable MarketPair marketPair) {
        DerivativesConfig derivativesConfig = null;
        // A null pair, or one without margin support, never shows the tab.
        if ((marketPair != null && marketPair.supportMargin()) == false) {
            return false;
        }
        UpgradeDependencies upgradeDependencies = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext());
        SimpleDataBlock tradeDataProvider = upgradeDependencies == null ? null : upgradeDependencies.getTradeDataProvider();
        // With no futures API or trade data provider the config stays null, and hideMarginTab
        // alone decides what to do with that null.
        if (tradeDataProvider != null) {
            derivativesConfig = (DerivativesConfig) tradeDataProvider.getValue();
        }
        // XOR with true negates, so the tab shows exactly when hideMarginTab returns false.
        return DerivativesConfigKt.hideMarginTab(derivativesConfig) ^ true;
    }
}
