/*
 * No-argument callback that writes the captured SelectChainPo's chain id into the n1_2 holder via
 * setValue on every call and returns Unit.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.n1_2;

import com.landaza.dexaccount.conncet.vo.SelectChainPo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainIdUpdater implements Function0 {
    public final SelectChainPo $selectedChain;
    public final n1_2<String> $selectedChainId$delegate;

    public ChainIdUpdater(SelectChainPo selectChainPo, n1_2<String> mutableState) {
        this.$selectedChain = selectChainPo;
        this.$selectedChainId$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is fetched at call time, so each run writes whatever getChainId returns then.
        this.$selectedChainId$delegate.setValue(this.$selectedChain.getChainId());
        return Unit.INSTANCE;
    }
}
