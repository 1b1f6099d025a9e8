package com.valtatix.android.verify.domain;

import com.valtatix.android.verify.model.VerifyContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyModelCallbackFunction implements Function1 {
    public final int $caseIndex;
    public final Function1 $callback;

    public VerifyModelCallbackFunction(final Function1 $callback, final int a) {
        this.$caseIndex = a;
        this.$callback = $callback;
    }

    /**
     * Index 1 hands the callback only the error taken from the com.valtatix.sign.client.Sign.Model.d_2. The default branch
     * hands over the argument itself, and both return Unit.
     */
    @Override
    public final Object invoke(final Object o) {
        switch ($caseIndex) {
            case 0:
                return ResolveAttestationIdUseCase.f(this.$callback, (VerifyContext)o);
            case 1: {
                final Throwable error = ((com.valtatix.sign.client.Sign.Model.d_2)o).a();
                this.$callback.invoke(error);
                return Unit.INSTANCE;
            }
            default:
                this.$callback.invoke((com.valtatix.appkit.client.Modal.Model.c)o);
                return Unit.INSTANCE;
        }
    }
}
