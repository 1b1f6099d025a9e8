/*
 * Turns one stored callback into a one-argument Kotlin function whose behaviour is set by the kind
 * fixed at construction. Kind 0 takes a WalletConnect request and passes its request id to the
 * callback. Kinds 1, 2 and every other value pass the callback and the cast argument to a static
 * helper and return that helper's result.
 */
package com.landaza.dex.walletconnect.v2.dapp;

import com.valtatix.android.pairing.engine.domain.PairingEngine;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wallet.request.WalletRequest;

public final class CallbackDispatcher implements Function1 {
    public final Function1 callback;
    /**
     * Any value other than 0, 1 or 2 takes the default branch, which expects a Throwable argument.
     */
    public final int kind;

    public CallbackDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WalletRequest.WalletConnectRequest request = (WalletRequest.WalletConnectRequest) obj;
                this.callback.invoke(request.getRequestId());
                return Unit.INSTANCE;
            case 1:
                return PairingEngine.i(this.callback, (Throwable) obj);
            case 2:
                return ResolveAttestationIdUseCase.g(this.callback, (VerifyContext) obj);
            default:
                return BaseRelayClient.k(this.callback, (Throwable) obj);
        }
    }
}
