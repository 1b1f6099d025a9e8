/*
 * Serves as the body of the code field's launched effect. Its invoke passes the coroutine scope
 * and the stored focus requester to outlineVerficationCodeFocusOnLaunch, then returns Unit. The
 * constructor keeps only the requester and drops the completion continuation.
 */
package com.landaza.ui.components;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The code field's launched effect: once the field is composed, its requester takes focus.
 */
public final class OutlineVerficationCodeLayoutKt$OutlineVerficationCodeLayout$3$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FocusRequester focusRequester;

    public OutlineVerficationCodeLayoutKt$OutlineVerficationCodeLayout$3$1(FocusRequester focusRequester,
            Continuation<? super Unit> completion) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Focus goes through the shared launch helper rather than a direct requestFocus call, and
        // the effect's scope is handed along with the requester.
        OutlineVerficationCodeFocusRequestKt.outlineVerficationCodeFocusOnLaunch(scope, focusRequester);
        return Unit.INSTANCE;
    }
}
