/*
 * Builds the navigation host inside the connect sheet. Unless the skip condition holds, invoke
 * keeps a SwapTrackEvent made from the controller, view model and onBack. It passes that object as
 * the Function1 builder to f0_2.b, together with the controller and the string "select_chain". The
 * builder is replaced only when the view model or controller reports a change through y, onBack
 * reports one through K, or the stored value is Composer.Companion.a.
 */
package com.landaza.dexaccount.conncet.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.f0_2;

import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class SelectChainNavHostContent implements Function2 {
    public final NavHostController navController;
    public final DexAccountViewModel viewModel;
    public final Function0<Unit> onBack;

    /**
     * The argument order (view model, onBack, controller) differs from the field order.
     * BottomSheetContent calls it in this argument order.
     */
    public SelectChainNavHostContent(DexAccountViewModel dexAccountViewModel, Function0 onBack, NavHostController authenticatorState) {
        this.navController = authenticatorState;
        this.viewModel = dexAccountViewModel;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips to composer.D() only when changedArg & 3 equals 2 and composer.i() is true. For
        // example, 2 with i() true skips, and 3 always builds.
        if (((((Number) changedArg).intValue() & 3) != 2) || !composer.i()) {
            composer.L(-1675733983);
            DexAccountViewModel viewModel = this.viewModel;
            boolean changed = composer.y(viewModel);
            Function0<Unit> onBack = this.onBack;
            // The checks are combined with |, not ||, so all three calls run on every pass even
            // after one reports a change.
            changed |= composer.K(onBack);
            NavHostController authenticatorState = this.navController;
            changed |= composer.y(authenticatorState);
            Object value = composer.w();
            if (changed || value == Composer.Companion.a) {
                SwapTrackEvent event = new SwapTrackEvent(authenticatorState, 0, viewModel, onBack);
                composer.p(event);
                value = event;
            }
            Function1 builder = (Function1) value;
            composer.F();
            f0_2.b(authenticatorState, "select_chain", null, null, null, null, null, null, builder, composer, 48, 1020);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
