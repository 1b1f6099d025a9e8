/*
 * Deferred call to SelectChainScreenKt.ChainOptionItem for one SelectChainPo, its selected flag
 * and its onSelect callback, all fixed at construction. Each invoke passes them unchanged with the
 * flag com.google.firebase.b_2.p(1).
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.Composer;

import com.landaza.dexaccount.conncet.vo.SelectChainPo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectChainContent implements Function2 {
    public final SelectChainPo chain;
    public final boolean selected;
    public final Function0 onSelect;

    public SelectChainContent(SelectChainPo selectChainPo, boolean selected, Function0 onSelect, int i) {
        this.chain = selectChainPo;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        SelectChainScreenKt.ChainOptionItem(this.chain, this.selected, this.onSelect, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
