/*
 * HomeScreen checks its six arguments against the composer and wraps HomeScreenContent2 in
 * ThemeProviders.AppTheme. When the scope returned by X() is non-null, it leaves there a
 * HomeScreenContent with the same arguments and changed.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.runtime.k2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.ThemeProviders;

public final class HomeScreenKt {
    public static final void HomeScreen(final HomeViewModel homeViewModel, final Function1 onTipClick, final int bottomPadding, final Function0 onHeaderClick, final Function2 onScroll, final Function0 onRefresh, androidx.compose.runtime.k_2 composer, final int changed) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(896990290);
        // Each argument adds one of two bits, from 4 or 2 up to 131072 or 65536. 74898 is the sum
        // of every lower bit, and mask 74899 also keeps bit 1. So the body is skipped only when
        // every check returns false, bit 1 is clear and i() is true.
        if (((changed | (restartComposer.y(homeViewModel) ? 4 : 2) | (restartComposer.y(onTipClick) ? 32 : 16)
                | (restartComposer.d(bottomPadding) ? 256 : 128) | (restartComposer.y(onHeaderClick) ? 2048 : 1024)
                | (restartComposer.y(onScroll) ? 16384 : 8192) | (restartComposer.y(onRefresh) ? 131072 : 65536)) & 74899) == 74898 && restartComposer.i()) {
            restartComposer.D();
        } else {
            ThemeProviders.AppTheme(false, androidx.compose.runtime.internal.l_2.c(1125125738, new HomeScreenContent2(homeViewModel, onHeaderClick, onRefresh, onTipClick, onScroll, bottomPadding), restartComposer), restartComposer, 48);
        }
        k2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            restartScope.d = new HomeScreenContent(homeViewModel, onTipClick, bottomPadding, onHeaderClick, onScroll, onRefresh, changed);
        }
    }
}
