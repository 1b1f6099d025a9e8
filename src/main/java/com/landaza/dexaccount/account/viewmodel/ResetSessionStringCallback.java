/*
 * Companion to ResetSessionModelCallback for the success side. invoke casts its argument to String
 * and passes it with the same deferred to onConnectSuccess, returning that result.
 */
package com.landaza.dexaccount.account.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class ResetSessionStringCallback implements Function1 {
    public final CompletableDeferred deferred;

    public ResetSessionStringCallback(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DexAccountViewModel$resetSession$1.onConnectSuccess(this.deferred, (String) obj);
    }
}
