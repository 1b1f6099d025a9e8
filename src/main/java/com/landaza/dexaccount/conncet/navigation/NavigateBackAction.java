/*
 * Function0 that calls popBackStack on its NavHostController and returns Unit.INSTANCE. Both
 * switch branches do the same, so kind never changes the outcome. StepConnectWithWalletDestination
 * builds it with kind 0 as its back callback.
 */
package com.landaza.dexaccount.conncet.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class NavigateBackAction implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public NavigateBackAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The boolean from popBackStack is dropped, so nothing is reported when there
                    // is nothing to pop.
                    navController.popBackStack();
                    break;
                }
            default:
                {
                    navController.popBackStack();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
