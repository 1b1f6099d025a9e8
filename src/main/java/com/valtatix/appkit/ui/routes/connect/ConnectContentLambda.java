/*
 * Two-argument callback that, given a Composer, calls f_2.a with the stored AuthenticatorState,
 * dismiss action and expanded flag. The integer passed last comes from
 * com.google.firebase.b_2.p(1), computed again on each call.
 */
package com.valtatix.appkit.ui.routes.connect;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import auth.AuthenticatorState;

public final class ConnectContentLambda implements Function2 {

    public final AuthenticatorState content;

    public final Function0 onDismiss;

    public final boolean expanded;

    public ConnectContentLambda(AuthenticatorState content, Function0 onDismiss, boolean expanded, int changed) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int i = com.google.firebase.b_2.p(1);
        f_2.a(this.content, this.onDismiss, this.expanded, composer, i);
        return Unit.INSTANCE;
    }
}
