/*
 * Function2 with two behaviors chosen by variant. Variant 0 treats target as a Function1 and
 * forwards the second argument to it. Any other variant treats target as a String and builds a
 * value from it through KeyServerModuleKt.j with the Koin Scope and ParametersHolder.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.MarketItemViewData;
import com.valtatix.android.internal.common.di.KeyServerModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MarketKoinDefinitionLambda implements Function2 {
    public final int variant;
    public final Object target;

    public MarketKoinDefinitionLambda(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument is ignored; only the item is forwarded, and Unit is returned.
                MarketItemViewData marketItemViewData = (MarketItemViewData) obj2;
                ((Function1) this.target).invoke(marketItemViewData);
                return Unit.INSTANCE;

            default:
                String str = (String) this.target;
                // The scope and the parameters are passed through unchanged, and the helper's
                // result is returned as the definition's value.
                return KeyServerModuleKt.j(str, (Scope) obj, (ParametersHolder) obj2);
        }
    }
}
