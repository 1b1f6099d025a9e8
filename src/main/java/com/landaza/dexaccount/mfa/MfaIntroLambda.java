/*
 * Composable body for the MFA setup flow. Unless the flags and composer.i() send it to
 * composer.D(), it builds a modifier with the theme's base background colour and window-inset
 * padding. It then passes that modifier, the captured NavHostController, the start route
 * "introduce_mfa" and a graph builder to f0_2.b. The graph builder is a MfaNavDispatcher made from
 * the four captured values and kept in the composer, so it is only recreated when one of them
 * changes.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.navigation.compose.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;
import colors.AppColorScheme;
import theme.ThemeProviders;

public final class MfaIntroLambda implements Function2 {
    public final NavHostController navController;
    public final Function0<Unit> onBack;
    public final SetupMfaViewModel mfaViewModel;
    public final Function0<Unit> onComplete;

    /**
     * The controller arrives as the last argument, authenticatorState, and is stored in
     * navController, so the argument order differs from the field order.
     */
    public MfaIntroLambda(SetupMfaViewModel mfaViewModel, Function0 onBack, Function0 onComplete, NavHostController authenticatorState) {
        this.navController = authenticatorState;
        this.onBack = onBack;
        this.mfaViewModel = mfaViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // Flags whose low two bits equal 2 (for example 6, since 6 & 3 = 2) lead only to
        // composer.D() when composer.i() is also true; any other flags build the content again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            long backgroundColor = ((AppColorScheme) composer.M(ThemeProviders.LocalColorScheme)).background.base;
            androidx.compose.ui.graphics.k1_2.a shape = k1_2.a;
            androidx.compose.ui.j_2 modifier = WindowInsetsPadding_androidKt.d(BackgroundKt.b(androidx.compose.ui.j_2.a_2.a,
                    backgroundColor, shape));
            composer.L(-1605034651);
            Function0<Unit> onBack = this.onBack;
            // The change checks are joined with the non-short-circuit |, so every captured value
            // is checked on each pass, even after an earlier one has already reported a change.
            boolean changed = composer.K(onBack);
            SetupMfaViewModel mfaViewModel = this.mfaViewModel;
            boolean changed1 = changed | composer.y(mfaViewModel);
            NavHostController navController = this.navController;
            boolean changed2 = changed1 | composer.y(navController);
            Function0<Unit> onComplete = this.onComplete;
            boolean changed3 = changed2 | composer.K(onComplete);
            Object remembered = composer.w();
            if (changed3 || remembered == k_2.a_2.a) {
                remembered = new MfaNavDispatcher(mfaViewModel, onBack, onComplete, navController);
                composer.p(remembered);
            }
            Function1 graphBuilder = (Function1) remembered;
            composer.F();
            f0_2.b(this.navController, "introduce_mfa", modifier, null, null, null, null, null, graphBuilder, composer, 48, 1016);
        }
        return Unit.INSTANCE;
    }
}
