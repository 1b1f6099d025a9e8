/*
 * Given a Composer, it calls EmailLoginScreenKt2.EmailLoginScreen with the stored onClose and
 * onValueChange and the result of com.google.firebase.b_2.p(1).
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * EmailLoginScreen's restart lambda: forwards onClose and onValueChange to it.
 */
public final class EmailLoginScreenWrapper implements Function2 {
    public final Function0 onClose;
    public final Function1 onValueChange;

    public EmailLoginScreenWrapper(Function0 onClose, Function1 onValueChange, int kinds) {
        this.onClose = onClose;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        EmailLoginScreenKt2.EmailLoginScreen(com.google.firebase.b_2.p(1), (androidx.compose.runtime.k_2) composer, this.onClose, this.onValueChange);
        return Unit.INSTANCE;
    }
}
