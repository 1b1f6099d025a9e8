/*
 * A two-argument Compose lambda that calls one of two composables again with its captured
 * arguments and the Composer it receives. Kind 0 calls SpotMarketItemsScreen, and any other kind
 * calls TradingBanner. The five captured objects are untyped and are cast differently per kind, so
 * each kind needs arguments of the matching types or invoke throws ClassCastException.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.model.shield.ShieldHeaderData;
import app.model.shield.TradingBannerKt;
import callback3.LoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.Function function;
    public final Object fourth;

    public MarketFunction2(Object first, Object second, Object third, kotlin.Function function, Object result, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.function = function;
        // Kept as the fourth argument: it is cast to LoadCallback for kind 0 and to Function0 for
        // the other kind.
        this.fourth = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A fixed constant goes through b_2.p in place of the incoming integer.
                SpotMarketItemsScreenKt.SpotMarketItemsScreen((SpotMarketListViewModel) first, (androidx.compose.runtime.n1_2) second, (MutableStateFlow) third, (Function1) function, (LoadCallback) fourth, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(24625));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TradingBannerKt.TradingBanner((ShieldHeaderData) first, (Function0) second, (Function0) third, (Function0) function, (Function0) fourth, composer2, com.google.firebase.b_2.p(3073));
                return Unit.INSTANCE;
        }
    }
}
