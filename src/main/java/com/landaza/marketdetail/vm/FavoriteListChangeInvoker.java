package com.landaza.marketdetail.vm;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Zero-argument callback that hands the stored listener and producer scope to
 * FlowFavoriteListChangeEvent1.launchFavoriteRelay on every invocation.
 */
public final class FavoriteListChangeInvoker implements Function0 {
    public final AssetItemViewModel $tmp0_receiver_favoriteListStateChanged_1;
    public final ProducerScope $this_callbackFlow;

    public FavoriteListChangeInvoker(AssetItemViewModel listener, ProducerScope producerScope) {
        this.$tmp0_receiver_favoriteListStateChanged_1 = listener;
        this.$this_callbackFlow = producerScope;
    }

    @Override
    public final Object invoke() {
        // Both fields are passed unchanged.
        FlowFavoriteListChangeEvent1.Companion.launchFavoriteRelay(this.$tmp0_receiver_favoriteListStateChanged_1, this.$this_callbackFlow);
        return kotlin.Unit.INSTANCE;
    }
}
