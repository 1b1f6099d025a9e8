/*
 * Composable lambda that draws one referral code character by calling
 * ReferralCodeBindKt.ReferralCodeChar with the stored char, the Composer it is invoked with, and
 * the result of com.google.firebase.b_2.p(7).
 */
package com.landaza.growth.referral;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralCharComposable implements Function2 {
    public final char ch;

    public ReferralCharComposable(char ch2, int i) {
        this.ch = ch2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = com.google.firebase.b_2.p(7);
        ReferralCodeBindKt.ReferralCodeChar(this.ch, composer, changed);
        return Unit.INSTANCE;
    }
}
