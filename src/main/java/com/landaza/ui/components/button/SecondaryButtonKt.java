package com.landaza.ui.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Java form of the secondary button: {@link AsterButtonKt#AsterButton} with the Third type (the
 * secondary text colour). defaults bit 5 leaves alpha at 1 and bit 6 the icon out; the caller's
 * changed flags describe other slots than AsterButton's, so every argument is compared (0).
 */
public final class SecondaryButtonKt {

    private SecondaryButtonKt() {
    }

    public static final void SecondaryButton(String text, Function0<Unit> onClick, Modifier modifier, boolean disabled,
            AsterButtonStyle style, float alpha, Painter icon, Composer composer, int changed, int defaults) {
        AsterButtonKt.AsterButton(text, onClick, modifier, AsterButtonType.Third, style, (defaults & 0x40) != 0 ? null : icon,
                !disabled, (defaults & 0x20) != 0 ? 1.0F : alpha, null, composer, 0, 0);
    }
}
