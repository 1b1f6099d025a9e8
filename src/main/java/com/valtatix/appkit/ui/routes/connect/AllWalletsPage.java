/*
 * Adapts a four-argument navigation content callback to one call of AllWalletsRouteKt.b with the
 * held ConnectViewModel, the Composer and 0. Of the arguments only the Composer is passed on. The
 * Integer is unboxed, so a null there throws NullPointerException.
 */
package com.valtatix.appkit.ui.routes.connect;

import com.valtatix.appkit.ui.routes.connect.all_wallets.AllWalletsRouteKt;

import androidx.compose.runtime.Composer;

import functions.ComposableLambda4;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

public final class AllWalletsPage implements ComposableLambda4 {

    public final ConnectViewModel viewModel;

    public AllWalletsPage(ConnectViewModel connectViewModel) {
        this.viewModel = connectViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.f_2 scope = (androidx.compose.animation.f_2) p1;
        NavBackStackEntry entry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Integer) p4).intValue();
        AllWalletsRouteKt.b(this.viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
