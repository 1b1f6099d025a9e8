package com.landaza.grid.perp.trade;

import app.state.LoginState;

import kotlin.jvm.functions.Function2;

/**
 * Compares two {@link LoginState} snapshots for the session observer.
 */
public final class SessionEqualityComparator implements Function2 {

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Equality is whatever sameSymbolSetting returns for the pair. Arguments that are not
        // LoginState throw ClassCastException.
        return PerpGridTradeViewModel.sameSymbolSetting((LoginState) obj, (LoginState) obj2);
    }
}
