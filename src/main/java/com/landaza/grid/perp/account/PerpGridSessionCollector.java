/*
 * Two-argument function that casts both values to LoginState and returns
 * PerpGridAccountViewModel.areEquivalent's result for them.
 */
package com.landaza.grid.perp.account;

import app.state.LoginState;

import kotlin.jvm.functions.Function2;

public final class PerpGridSessionCollector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PerpGridAccountViewModel.areEquivalent((LoginState) obj, (LoginState) obj2);
    }
}
