/*
 * Callback that writes the opposite of the captured enabled flag to the ShowBalanceBlock obtained
 * from ServiceLocator. For example, enabled true stores false. Nothing is written when the locator
 * returns null.
 */
package com.landaza.compose.components.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import locator.ServiceLocator;

import app.settings.ShowBalanceBlock;

public final class NegateFlagAction implements Function0 {

    public final boolean enabled;

    public NegateFlagAction(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        final ShowBalanceBlock instance = ServiceLocator.get(ShowBalanceBlock.class);
        if (instance != null) {
            instance.setShowBalance(Boolean.valueOf(!this.enabled));
        }
        return Unit.INSTANCE;
    }
}
