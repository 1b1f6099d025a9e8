package com.landaza.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The screen title bar ({@link ButtonsKt#TitleBar}) under the holder name some callers use. */
public final class TitleBarKt {

    private TitleBarKt() {
    }

    public static final void TitleBar(int titleRes, Function0<Unit> onBack, Composer composer, int changed) {
        ButtonsKt.TitleBar(titleRes, onBack, composer, changed);
    }
}
