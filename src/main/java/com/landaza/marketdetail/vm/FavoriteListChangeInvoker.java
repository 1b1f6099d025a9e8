package com.landaza.marketdetail.vm;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Zero-argument callback that hands the stored listener and producer scope to
 * invokeSuspend$launchFavoriteRelay on every invocation.
 */
public final class FavoriteListChangeInvoker implements Function0 {
    public final FavoriteListChangeListener $tmp0_receiver_favoriteListStateChanged_1;
    public final ProducerScope $this_callbackFlow;

    public FavoriteListChangeInvoker(FavoriteListChangeListener listener, ProducerScope producerScope) {
        this.$tmp0_receiver_favoriteListStateChanged_1 = listener;
        this.$this_callbackFlow = producerScope;
    }

    @Override
    public final Object invoke() {
        // Both fields are passed unchanged, and the relay's result is returned as is.
        return AssetItemViewModel$flowFavoriteListChangeEvent$1.invokeSuspend$launchFavoriteRelay(this.$tmp0_receiver_favoriteListStateChanged_1, this.$this_callbackFlow);
    }
}
