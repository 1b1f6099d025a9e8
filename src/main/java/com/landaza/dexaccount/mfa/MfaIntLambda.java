package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MfaIntLambda implements Function2 {

    public final int value;

    /**
     * flags is not stored. Only value reaches the indicator.
     */
    public MfaIntLambda(int value, int flags) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = b_2.p(7);
        SetupMfaNavGraphKt.MfaStepIndicator(this.value, composer, flags);
        return Unit.INSTANCE;
    }
}
