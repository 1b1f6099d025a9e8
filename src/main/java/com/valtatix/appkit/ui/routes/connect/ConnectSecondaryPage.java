/*
 * Adapts a four-argument navigation content callback to WalletUtils.render with the held
 * AuthenticatorState, the Composer and 0. Of the arguments only the Composer is passed on. The
 * Integer is unboxed, so a null there throws NullPointerException.
 */
package com.valtatix.appkit.ui.routes.connect;

import androidx.compose.runtime.Composer;

import functions.ComposableLambda4;

import kotlin.Unit;

import auth.AuthenticatorState;
import androidx.navigation.NavBackStackEntry;

import ui.compose.WalletUtils;

public final class ConnectSecondaryPage implements ComposableLambda4 {

    public final AuthenticatorState state;

    public ConnectSecondaryPage(AuthenticatorState authenticatorState) {
        this.state = authenticatorState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.f_2 entered = (androidx.compose.animation.f_2) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Integer) p4).intValue();
        WalletUtils.render(this.state, composer, 0);
        return Unit.INSTANCE;
    }
}
