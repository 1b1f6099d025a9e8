package com.landaza.ui.components;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The text field's launched effect when it asks for focus on start: once the field is composed,
 * its requester takes focus (the same step as the verification code layout's effect).
 */
public final class AsterTextFieldKt$AsterTextField$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FocusRequester focusRequester;

    public AsterTextFieldKt$AsterTextField$1$1(FocusRequester focusRequester, Continuation<? super Unit> completion) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
