package com.landaza.ui.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Java form of the app's button: {@link AsterButtonKt#AsterButton} with the arguments as given, so
 * a type or style the caller leaves out (its bit in {@code defaults}) takes AsterButton's default.
 * The callers' flags go on as they are to the Java form, which reads their default mask.
 */
public final class AppButtonKt {

    private AppButtonKt() {
    }

    public static final void AppButton(String text, Function0<Unit> onClick, Modifier modifier, AsterButtonType type,
            AsterButtonStyle style, Painter icon, boolean enabled, float alpha, Function0<Unit> onLongClick,
            Composer composer, int changed, int changed1, int defaults) {
        AsterButtonKt.AsterButton(text, onClick, modifier, type, style, icon, enabled, alpha, onLongClick,
                composer, changed, changed1, defaults);
    }
}
