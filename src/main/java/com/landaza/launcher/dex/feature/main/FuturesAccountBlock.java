/*
 * Composable body for the main activity that calls AppTheme with false as its first argument and a
 * SerializerHolder wrapped by l_2.c under a fixed key.
 */
package com.landaza.launcher.dex.feature.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class FuturesAccountBlock implements Function2 {
    public final DexMainActivity activity;

    public FuturesAccountBlock(DexMainActivity dexMainActivity) {
        this.activity = dexMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer is skipping;
        // flags 6 give 2 and can skip, while flags 5 give 1 and compose.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme(false, androidx.compose.runtime.internal.l_2.c(-504634369, new SerializerHolder(this.activity), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
