/*
 * Adapts PerpGridOrderDetailViewModel.areSessionsEqual to a two-argument function over two
 * LoginState values.
 */
package com.landaza.grid.perp.detail;

import app.state.LoginState;

import kotlin.jvm.functions.Function2;

public final class SessionComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PerpGridOrderDetailViewModel.areSessionsEqual((LoginState) obj, (LoginState) obj2);
    }
}
