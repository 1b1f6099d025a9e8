/*
 * Compose content for the spot-market parent fragment. It builds a TradeBotsScreenContent of kind
 * 1 around the fragment, keys it with l_2.c under a fixed number, and hands it to AsterTheme.
 */
package com.landaza.market.activities.spot.exchange;

import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.Composer;

import com.landaza.futures.features.bots.TradeBotsScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme2.AsterThemeProviders;

public final class AsterMarketSpotContent implements Function2<Composer, Integer, Unit> {
    public final AsterMarketSpotParentFragment fragment;

    public AsterMarketSpotContent(AsterMarketSpotParentFragment asterMarketSpotParentFragment) {
        this.fragment = asterMarketSpotParentFragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A low-bit value of 2 together with a true composer.i() leads only to composer.D(); every
        // other case emits the themed content again.
        if ((num.intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The filter panel (TradeBotsScreenContent's fragment kind) is wrapped in AsterTheme, which is
            // passed false and flags 48.
            AsterThemeProviders.AsterTheme(false, l_2.c(1613046587, new TradeBotsScreenContent(this.fragment, 1), composer), (androidx.compose.runtime.k_2) composer, 48);
        }
        return Unit.INSTANCE;
    }
}
