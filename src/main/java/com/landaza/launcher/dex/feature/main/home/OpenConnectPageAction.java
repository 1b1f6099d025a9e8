/*
 * A no-argument action that, on each run, builds a new RouteBuilder, sets the connect path on it
 * and navigates from the stored activity, then returns Unit.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import router.RouteBuilder;

public final class OpenConnectPageAction implements Function0 {
    public final Activity activity;

    public OpenConnectPageAction(Activity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RouteBuilder routeBuilder = new RouteBuilder();
        routeBuilder.path("/dex/connect");
        routeBuilder.navigate(this.activity);
        return Unit.INSTANCE;
    }
}
