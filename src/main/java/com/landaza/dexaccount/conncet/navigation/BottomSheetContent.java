/*
 * Draws the bottom sheet for the wallet-connect flow. invoke hands BottomSheetKt.a the stored
 * navigator, a modifier with the backgroundColors.primary of the AppColorScheme read through
 * ThemeProviders.colorsLocal, the shape from ShapeDefaults.dpShapeWithDefaults(12, 12, 0, 0, 12),
 * and a composable keyed -1505173323. That composable wraps a SelectChainNavHostContent. The view
 * model, onBack and controller kept here are passed to it unchanged.
 */
package com.landaza.dexaccount.conncet.navigation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;

import colors.AppColorScheme;

import com.google.accompanist.navigation.material.BottomSheetKt;
import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import app.compose.shape.ShapeDefaults;

import theme.ThemeProviders;

public final class BottomSheetContent implements Function2 {
    public final BottomSheetNavigator navigator;
    public final NavHostController navController;
    public final DexAccountViewModel viewModel;
    public final Function0<Unit> onBack;

    /**
     * The parameter named authenticatorState is stored as navController and is only passed on to
     * SelectChainNavHostContent.
     */
    public BottomSheetContent(BottomSheetNavigator bottomSheetNavigator, NavHostController authenticatorState, DexAccountViewModel dexAccountViewModel, Function0<Unit> onBack) {
        this.navigator = bottomSheetNavigator;
        this.navController = authenticatorState;
        this.viewModel = dexAccountViewModel;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The sheet is built unless the low two bits of changedArg equal 2 and composer.i()
        // returns true, in which case composer.D() runs instead. Example: changedArg 2 with i()
        // true takes the else branch, while changedArg 0 or 1 always builds the sheet.
        if (((((Number) changedArg).intValue() & 3) != 2) || !composer.i()) {
            long j = h0_2.f;

            // A new SelectChainNavHostContent is created on every pass through this branch, each
            // carrying the same three objects this instance was built with.
            BottomSheetKt.a(
                    this.navigator,
                    WindowInsetsPadding_androidKt.d(
                            BackgroundKt.b(Modifier.Companion.a, ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).backgroundColors.primary, k1_2.a)),
                    ShapeDefaults.dpShapeWithDefaults(12, 12, 0.0F, 0.0F, 12),
                    0.0F,
                    j,
                    0L,
                    h0_2.b(0.52F, h0_2.b),
                    l_2.c(-1505173323, new SelectChainNavHostContent(this.viewModel, this.onBack, this.navController), composer),
                    composer,
                    14180360,
                    40);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
