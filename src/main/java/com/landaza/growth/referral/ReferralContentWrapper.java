/*
 * Scaffold content for the referral bind screen: it applies the given padding to the base modifier
 * and passes a ReferralContent, built from the same four values, to a5_2.a as a composable lambda
 * keyed 239207921.
 */
package com.landaza.growth.referral;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.material.a5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import functions.TriFunction;

public final class ReferralContentWrapper implements TriFunction {
    public final n1_2<String> input;
    public final Function1<String, Unit> onTextChange;
    public final Function0<Unit> onSkipClick;
    public final String text;

    public ReferralContentWrapper(String str, n1_2<String> mutableState, Function1<? super String, Unit> lVar, Function0<Unit> aVar) {
        this.text = str;
        this.input = mutableState;
        this.onTextChange = (Function1<String, Unit>) lVar;
        this.onSkipClick = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g2_2 innerPadding = (g2_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When intValue & 6 is 0, the int is first combined with 4 if composer.K(innerPadding) is
        // true and with 2 otherwise. The work is then bypassed only if the result masked with 0x13
        // equals 18 and composer.i() is true. For example, 0 with K false becomes 2, and 2 & 0x13
        // is 2, so the content is emitted.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(innerPadding) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.i()) {
            Modifier contentModifier = d2.e(Modifier.a_2.a, innerPadding);
            a5_2.a(contentModifier, null, 0L, 0L, null, 0.0F, androidx.compose.runtime.internal.l_2.c(239207921, new ReferralContent(this.text, this.input, this.onTextChange, this.onSkipClick), composer), composer, 1572864, 62);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
