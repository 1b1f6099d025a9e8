/*
 * Effect-start lambda for one market item: it sets the shared Boolean state to true and returns a
 * MarketItemDisposeEffect, which resets the state to false when it runs.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class MarketDisposableStateLambda implements Function1 {
    public final MutableState state;
    /**
     * Carried into the dispose effect, which puts it into its log message.
     */
    public final int index;

    public MarketDisposableStateLambda(MutableState mutableState, int index) {
        this.state = mutableState;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.lifecycle.compose.f_2 effectScope = (androidx.lifecycle.compose.f_2) obj;
        MutableState state = this.state;
        // The flag goes true before the handle is built, so it stays true from effect start until
        // the handle's a() runs.
        state.setValue(Boolean.TRUE);
        return new MarketItemDisposeEffect(effectScope, this.index, state);
    }
}
