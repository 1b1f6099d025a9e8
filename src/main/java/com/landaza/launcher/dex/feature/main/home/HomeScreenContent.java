/*
 * Captures the arguments of one HomeScreen call in final fields so that the call can be repeated
 * later as a two-argument function of composer and flags. Each invoke passes the six stored values
 * to HomeScreenKt.HomeScreen in constructor order, together with the composer and a value from
 * b_2.p(1).
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    public final HomeViewModel viewModel;
    public final Function1 onNavigate;
    public final int changed;
    public final Function0 onRefresh;
    public final Function2 header;
    public final Function0 onAction;

    public HomeScreenContent(HomeViewModel viewModel, Function1 onNavigate, int changed, Function0 onRefresh, Function2 header, Function0 onAction, int flags) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.onRefresh = onRefresh;
        this.header = header;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The flags given to this invoke are not forwarded; the stored changed field fills its
        // slot instead, so the call depends only on what the constructor captured.
        HomeScreenKt.HomeScreen(this.viewModel, this.onNavigate, this.changed, this.onRefresh, this.header, this.onAction, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
    }
}
