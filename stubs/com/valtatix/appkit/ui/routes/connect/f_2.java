// Stand-in for the wallet kit's (AppKit) connect-flow screen under its R8 name (not rebuilt): the form that
// ConnectContentLambda.java replays (the flow's nav controller, its close action and the expanded flag). Like
// every stand-in screen it draws nothing.
package com.valtatix.appkit.ui.routes.connect;

import androidx.compose.runtime.Composer;

import auth.AuthenticatorState;

import kotlin.jvm.functions.Function0;

public final class f_2 {
    private f_2() {
    }

    /** The connect flow's screens on navController, closed by closeModal, at full height when expanded. */
    public static void a(AuthenticatorState navController, Function0 closeModal, boolean expanded, Composer composer, int changed) {
    }
}
