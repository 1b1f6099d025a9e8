/*
 * Renders the deposit SearchBar with a fixed query string and change callback, both taken at
 * construction. The flags are always the constant 49 passed through b_2.p.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositLabelContent implements Function2 {
    public final String query;
    public final Function1 onQueryChange;

    public DepositLabelContent(String query, Function1 onQueryChange, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int flags = b_2.p(49);
        DepositAssetComposablesKt.SearchBar(query, onQueryChange, composer, flags);
        return Unit.INSTANCE;
    }
}
