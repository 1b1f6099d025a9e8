/*
 * Composes the splash screen for the main activity and passes it a remembered callback built as
 * DexMainStartupFunction with kind 1.
 */
package com.landaza.launcher.dex.feature.main;

import androidx.compose.runtime.Composer;

import com.landaza.launcher.dex.splash.compose.DexSplashScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SerializerHolder implements Function2 {
    public final DexMainActivity activity;

    public SerializerHolder(DexMainActivity dexMainActivity) {
        this.activity = dexMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same low-two-bits test as the themed wrapper decides between composing and skipping
        // to the group end.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.L(-1146388059);
            DexMainActivity dexMainActivity = this.activity;
            boolean changed = composer.y(dexMainActivity);
            Object remembered = composer.rememberedValue();
            // A new callback is built only when composer.y reports the activity changed or nothing
            // is remembered yet, so recompositions reuse the same function instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DexMainStartupFunction(dexMainActivity, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function = (Function0) remembered;
            composer.F();
            DexSplashScreenKt.DexSplashScreen(0, (androidx.compose.runtime.k_2) composer, null, function);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
