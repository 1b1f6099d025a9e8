/*
 * Sends a callback to one of three helpers, chosen by the integer given at construction. Indexes 0
 * and 1 pass a VerifyContext to ResolveAttestationIdUseCase.h and d. Any other index passes a
 * Throwable to BaseRelayClient.j.
 */
package com.valtatix.android.verify.domain;

import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.jvm.functions.Function1;

public final class VerifyCallbackFunction implements Function1 {
    public final int $caseIndex;
    public final Function1 $callback;

    public VerifyCallbackFunction(final Function1 $callback, final int a) {
        this.$caseIndex = a;
        this.$callback = $callback;
    }

    @Override
    public final Object invoke(final Object o) {
        switch ($caseIndex) {
            case 0:
                return ResolveAttestationIdUseCase.h(this.$callback, (VerifyContext)o);
            case 1:
                return ResolveAttestationIdUseCase.d(this.$callback, (VerifyContext)o);
            default:
                return BaseRelayClient.j(this.$callback, (Throwable)o);
        }
    }
}
