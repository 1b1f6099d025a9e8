/*
 * Selects a trade sub-tab: onSelect.invoke(tab) always runs before dispatcher.invoke(), so the
 * dispatched work starts after the tab has been handed over.
 */
package com.landaza.launcher.dex.feature.trade;

import androidx.compose.animation.core.a2_2;

import app.actions.ActionDispatcher;

import com.landaza.util.tradenavigation.TradeSubTab;

import org.jetbrains.annotations.NotNull;

public final class BelbeBexSelector {
    public static void selectTab(@NotNull TradeSubTab tab, @NotNull a2_2 onSelect, @NotNull ActionDispatcher dispatcher) {
        onSelect.invoke(tab);
        dispatcher.invoke();
    }
}
