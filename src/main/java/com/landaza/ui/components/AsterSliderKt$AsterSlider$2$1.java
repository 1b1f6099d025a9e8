/*
 * Runs the slider's launched-effect body: it holds the enabled flag and slider state captured at
 * creation and hands both, with the effect's coroutine scope, to resetInteractionWhenDisabled.
 */
package com.landaza.ui.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The slider's launched effect: a disabled slider drops its interacted flag
 * (resetInteractionWhenDisabled).
 */
public final class AsterSliderKt$AsterSlider$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Both fields are final, so a changed enabled value reaches the reset only through a new
     * instance.
     */
    private final boolean enabled;
    private final AsterSliderState state;

    public AsterSliderKt$AsterSlider$2$1(boolean enabled, AsterSliderState state, Continuation<? super Unit> completion) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AsterSliderInteractionResetKt.resetInteractionWhenDisabled(scope, enabled, state);
        // Returning Unit rather than a suspension marker tells the caller the body has already
        // finished.
        return Unit.INSTANCE;
    }
}
