/*
 * Builds the announcement detail screen. It derives a modifier from the base one and reads the
 * first background color from the theme's colors local. It then hands a material layout call an
 * AnnouncementTopBar wired to onBack and an AnnouncementBodyContent reading the shared UI state,
 * each wrapped as a keyed composable lambda.
 */
package com.landaza.notification.announcement;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnnouncementScreen implements Function2 {
    public final Function0<Unit> onBack;
    public final t3_2<AnnouncementDetailUIState> uiState;

    public AnnouncementScreen(Function0 onBack, n1_2 state) {
        this.onBack = onBack;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With mask 3, the value 2 means bit value 2 is set and bit value 1 is clear; only then,
        // and if the composer check passes, is the whole layout skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2 modifier = WindowInsetsPadding_androidKt.d(androidx.compose.ui.j_2.a_2.a);
            long backgroundColor = composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1();
            androidx.compose.material.t3_2.a(modifier, null, androidx.compose.runtime.internal.l_2.c(-1645967887, new AnnouncementTopBar(this.onBack), composer), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, androidx.compose.runtime.internal.l_2.c(1567284632, new AnnouncementBodyContent(this.uiState), composer), composer, 384, 98298);
        }
        return Unit.INSTANCE;
    }
}
