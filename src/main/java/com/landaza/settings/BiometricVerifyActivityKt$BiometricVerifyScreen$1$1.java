package com.landaza.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The biometric verify screen's one-time launched effect: the unlock action (the activity's
 * biometric prompt) runs once when the screen is shown (unlockEffect).
 */
public final class BiometricVerifyActivityKt$BiometricVerifyScreen$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function0<Unit> onUnlock;

    public BiometricVerifyActivityKt$BiometricVerifyScreen$1$1(Function0<Unit> onUnlock, Continuation<? super Unit> completion) {
        this.onUnlock = onUnlock;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UnlockEffectKt.unlockEffect(onUnlock, continuation);
    }
}
