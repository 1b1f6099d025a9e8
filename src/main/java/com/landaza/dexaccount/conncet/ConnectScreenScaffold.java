/*
 * Builds the outer frame of the connect screen. On each pass it wraps a BackButtonContent for the
 * top bar and a ConnectScreenContent for the body into composable lambdas. It passes both,
 * together with a modifier from WindowInsetsPadding_androidKt, to
 * androidx.compose.material.t3_2.a. The constructor arguments flow through unchanged: onBack goes
 * to the top bar and the rest to the body.
 */
package com.landaza.dexaccount.conncet;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectScreenScaffold implements Function2 {
    public final Function0<Unit> onBack;
    public final Context context;
    public final Function0<Unit> onConnectWallet;
    public final Function0<Unit> onEmailLogin;
    public final t3_2<Boolean> isRegionRestricted;

    public ConnectScreenScaffold(Function0 onBack, Context context, Function0 onConnectWallet, Function0 onEmailLogin, n1_2 regionRestricted) {
        this.onBack = onBack;
        this.context = context;
        this.onConnectWallet = onConnectWallet;
        this.onEmailLogin = onEmailLogin;
        this.isRegionRestricted = regionRestricted;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Uses the same skip test as BackButtonContent: the low two bits of the mask equal 2,
        // together with composer.i().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2 modifier = WindowInsetsPadding_androidKt.d(androidx.compose.ui.j_2.a_2.a);
            // New wrapper objects are created on every pass, but each l_2.c call uses its own
            // fixed integer key, one for the top bar and a different one for the body.
            ComposableLambdaImpl topBar = androidx.compose.runtime.internal.l_2.c(-1877498036, new BackButtonContent(onBack), composer);
            androidx.compose.material.t3_2.a(modifier, null, topBar, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    androidx.compose.runtime.internal.l_2.c(1335754483, new ConnectScreenContent(context, onConnectWallet, onEmailLogin, isRegionRestricted), composer), composer, 384, 131066);
        }
        return Unit.INSTANCE;
    }
}
