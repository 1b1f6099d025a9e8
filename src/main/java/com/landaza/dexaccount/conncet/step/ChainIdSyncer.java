/*
 * Callback with no arguments that, each time it runs, copies the chain id of the captured
 * SelectChainPo into the captured n1_2 holder through setValue, then returns Unit.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.n1_2;

import com.landaza.dexaccount.conncet.vo.SelectChainPo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainIdSyncer implements Function0 {
    public final SelectChainPo $selectedChain;
    public final n1_2<String> $selectedChainId$delegate;

    public ChainIdSyncer(SelectChainPo selectChainPo, n1_2<String> mutableState) {
        this.$selectedChain = selectChainPo;
        this.$selectedChainId$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getChainId is read when the callback runs, not when it is constructed.
        this.$selectedChainId$delegate.setValue(this.$selectedChain.getChainId());
        return Unit.INSTANCE;
    }
}
