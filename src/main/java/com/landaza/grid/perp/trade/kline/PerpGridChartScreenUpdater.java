/*
 * Captured values go to PerpGridKlineSection in constructor order, with the modifier cast to j_2
 * and the composer cast to k_2 to match the parameter types that call takes.
 */
package com.landaza.grid.perp.trade.kline;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls PerpGridKlineSection again with the captured arguments, on the composer
 * passed as its first argument.
 */
public final class PerpGridChartScreenUpdater implements Function2 {
    public final boolean $enabled;
    public final PerpGridSymbolQuote $state;
    public final TypeOptionItem $selectedOption;
    public final Function1 $onSelect;
    public final Function0 $onClear;
    /**
     * The same host instance is handed to the section on every call, so the fragment state it
     * keeps carries across recompositions.
     */
    public final KlineFragmentHost $host;
    public final Modifier $modifier;

    public PerpGridChartScreenUpdater(boolean z, PerpGridSymbolQuote perpGridSymbolQuote, TypeOptionItem typeOptionItem, Function1 function1, Function0 function0, KlineFragmentHost klineFragmentHost, Modifier modifier, int i) {
        this.$enabled = z;
        this.$state = perpGridSymbolQuote;
        this.$selectedOption = typeOptionItem;
        this.$onSelect = function1;
        this.$onClear = function0;
        this.$host = klineFragmentHost;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The final argument is b_2.p applied to the constant 1, so every call passes the same
        // value whatever Integer arrives as the second argument.
        PerpGridKlineSectionKt.PerpGridKlineSection(this.$enabled, this.$state, this.$selectedOption, this.$onSelect, this.$onClear, this.$host, (androidx.compose.ui.j_2) this.$modifier, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
