package com.landaza.ui.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Java form of the primary button: {@link AsterButtonKt#AsterButton} with the Primary type unless a
 * type is given. The parameters are AsterButton's; {@code changed}, {@code changed1} and
 * {@code defaults} go on as they are to its Java form, which reads the callers' default mask.
 */
public final class PrimaryButtonKt {

    private PrimaryButtonKt() {
    }

    public static final void PrimaryButton(String text, Function0<Unit> onClick, Modifier modifier, AsterButtonType type,
            AsterButtonStyle style, Painter icon, boolean enabled, float alpha, Function0<Unit> onLongClick,
            Composer composer, int changed, int changed1, int defaults) {
        // A type the caller left out is Primary here rather than AsterButton's own default.
        AsterButtonType buttonType = type != null ? type : AsterButtonType.Primary;
        AsterButtonKt.AsterButton(text, onClick, modifier, buttonType, style, icon, enabled, alpha, onLongClick,
                composer, changed, changed1, defaults & ~8);
    }
}
