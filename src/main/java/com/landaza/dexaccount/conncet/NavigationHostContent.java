/*
 * Composable content that shows the wallet-connect navigation graph for DexConnectOtherActivity.
 * It fetches the activity's account view model and obtains a back action through the composer. It
 * then passes the nav controller, the bottom-sheet navigator, the view model and that action to
 * DexWalletConnectNavGraph.
 */
package com.landaza.dexaccount.conncet;

import androidx.compose.runtime.Composer;

import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;
import com.landaza.dexaccount.conncet.navigation.DexWalletConnectNavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class NavigationHostContent implements Function2 {
    public final DexConnectOtherActivity activity;
    public final BottomSheetNavigator bottomSheetNavigator;
    public final NavHostController navHostController;

    public NavigationHostContent(NavHostController navHostController, BottomSheetNavigator bottomSheetNavigator, DexConnectOtherActivity dexConnectOtherActivity) {
        this.navHostController = navHostController;
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.activity = dexConnectOtherActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.i() is true,
        // composer.D() runs and the graph is not called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            DexConnectOtherActivity dexConnectOtherActivity = this.activity;
            DexAccountViewModel dexAccountViewModel = dexConnectOtherActivity.getAccountViewModel();
            composer.L(-2023213231);
            boolean y = composer.y(dexConnectOtherActivity);
            Object w = composer.w();
            // A new ActivityActionDispatcher of kind 1, which finishes the activity, is built and
            // handed to composer.p when composer.y reports the activity or the value from
            // composer.w equals Composer.Companion.a. Otherwise the value already returned is
            // used.
            if (y || w == Composer.Companion.a) {
                w = new ActivityActionDispatcher(dexConnectOtherActivity, 1);
                composer.p(w);
            }
            Function0 onBack = (Function0) w;
            composer.F();
            DexWalletConnectNavGraphKt.DexWalletConnectNavGraph(this.navHostController, this.bottomSheetNavigator, dexAccountViewModel, onBack, composer, 64);
        }
        return Unit.INSTANCE;
    }
}
