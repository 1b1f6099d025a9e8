/*
 * Wraps the deferred that resetSession waits on so that a modal callback can reach it. invoke
 * casts its single argument and passes it with the deferred to onConnectFailure, then returns that
 * result; any other argument type throws ClassCastException.
 */
package com.landaza.dexaccount.account.viewmodel;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Feeds a connect failure of type com.valtatix.appkit.client.Modal.Model.g_2 into resetSession's deferred.
 */
public final class ResetSessionModelCallback implements Function1 {
    public final CompletableDeferred deferred;

    public ResetSessionModelCallback(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DexAccountViewModel$resetSession$1.onConnectFailure(this.deferred, (com.valtatix.appkit.client.Modal.Model.g_2) obj);
    }
}
