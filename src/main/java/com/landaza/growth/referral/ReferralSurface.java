/*
 * Top-level composable of the referral bind screen. It builds a scaffold from scaffoldState via
 * t3_2 and gives it the screen background color from the colors local and the modifier from
 * WindowInsetsPadding_androidKt.d. Its content is a ReferralContentWrapper, which receives title
 * as its text. Because ReferralContent tests that text for emptiness, title selects between
 * showing the code characters and offering input, and onClose becomes the skip action.
 */
package com.landaza.growth.referral;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.i4_2;
import androidx.compose.material.t3_2;
import androidx.compose.material.u3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.AppColorScheme;
import theme.ThemeProviders;

public final class ReferralSurface implements Function2 {
    public final n1_2<String> input;
    public final Function1<String, Unit> onTextChange;
    public final Function0<Unit> onClose;
    public final i4_2 scaffoldState;
    public final String title;

    public ReferralSurface(i4_2 scaffoldState, String str, n1_2<String> mutableState, Function1<? super String, Unit> lVar, Function0<Unit> aVar) {
        this.scaffoldState = scaffoldState;
        this.title = str;
        this.input = mutableState;
        this.onTextChange = (Function1<String, Unit>) lVar;
        this.onClose = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // As in the other composables here, the layout is bypassed, leaving only composer.D(),
        // when the int masked with 3 equals 2 and composer.i() is true. For example, 2 with i()
        // true skips, while 3 always emits.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            Modifier screenModifier = WindowInsetsPadding_androidKt.d(Modifier.a_2.a);
            long background = ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).backgroundColors.screen;
            u3_2 scaffold = t3_2.d(this.scaffoldState, composer, 1);
            t3_2.a(screenModifier, scaffold, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, background, 0L, androidx.compose.runtime.internal.l_2.c(-52817235, new ReferralContentWrapper(this.title, this.input, this.onTextChange, this.onClose), composer), composer, 0, 98300);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
