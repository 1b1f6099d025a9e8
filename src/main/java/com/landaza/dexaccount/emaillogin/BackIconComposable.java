/*
 * Stateless composable lambda singleton that resolves the icon_chevron_left drawable through
 * z0.d_2.a and passes it, with fixed arguments, to o1_2.a. BackIconHolder wraps it.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconComposable implements Function2 {
    public static final BackIconComposable instance = new BackIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flags' low two bits are 2 and composer.i() returns true, composer.D() runs in
        // place of the icon call.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(z0.d_2.a(com.landaza.base.R.drawable.icon_chevron_left, 0, composer), "", null, 0L, composer, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
