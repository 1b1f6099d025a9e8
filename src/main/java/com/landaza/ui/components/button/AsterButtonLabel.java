/*
 * Draws a button label: AsterButtonText records per-argument bits in $dirty and may copy the style
 * with its own color's alpha scaled. It wraps onClick in an EnabledClickHandler, which goes to
 * x6_2.b as onTextLayout. When composer1.X() returns an object, it stores an AsterButtonTextLambda
 * holding the same arguments on it.
 */
package com.landaza.ui.components.button;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.text.v0_2;

import colors.ColorComponents;

import graphics.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AsterButtonLabel {
    public static final void AsterButtonText(String text, v0_2 style, long color, float alpha, Function0 onClick, k_2 composer, int $changed) {
        v0_2 newStyle = style;
        m_2 composer1 = composer.h(-752809172);
        int $dirty = $changed;
        // For each group of bits that $changed leaves at zero, the composer1 check picks the
        // higher value (4 for text) or the lower value (2). Later groups use 32/16, 256/128,
        // 2048/1024 and 16384/8192.
        if (($changed & 6) == 0) {
            $dirty |= composer1.K(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer1.K(style) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer1.e(color) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer1.c(alpha) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer1.y(onClick) ? 16384 : 8192;
        }
        // 9363 covers bit 0 plus the lower value of every group. The body is skipped only when bit
        // 0 is clear, every group holds its lower value (9362) and composer1.i() is true.
        if (($dirty & 9363) != 9362 || !composer1.i()) {
            boolean hasOnClick = onClick != null;
            // Scale the alpha of the style's own color by the given factor
            if (alpha != 1.0f) {
                long baseColor = style.a.b;
                long alphaBits = 0xff00000000000000L & baseColor;
                // A zero top byte keeps the style exactly as passed.
                if (alphaBits != 0L) {
                    Preconditions.checkColor(baseColor);
                    // Example: a base alpha of 0.8 times an alpha of 0.5 gives 0.4.
                    long effectiveColor = Preconditions.withAlpha(ColorComponents.alpha(baseColor) * alpha, baseColor);
                    newStyle = v0_2.a(style, 0, effectiveColor, null, null, 0, 0, 0, null, null, 16777213);
                }
            }
            composer1.L(-1949443317);
            boolean it = composer1.a(hasOnClick);
            // The handler is rebuilt when composer1.a(hasOnClick) is true, when onClick's group
            // holds its higher value 16384, or when the slot holds the k_2.a_2.a marker.
            boolean invalid$iv = it | (($dirty & 57344) == 16384);
            Object it2 = composer1.w();
            if (invalid$iv || it2 == k_2.a_2.a) {
                Object value$iv = new EnabledClickHandler(hasOnClick, onClick);
                composer1.p(value$iv);
                it2 = value$iv;
            }
            Function1 onTextLayout = (Function1) it2;
            composer1.V(false);
            // 910 forwards only the text (2, 4, 8) and color (128, 256, 512) bit groups.
            x6_2.b(text, null, color, 0, null, 0, null, 0, 2, false, 1, 0, onTextLayout, newStyle, composer1, $dirty & 910, 3504, 18426);
        } else {
            composer1.D();
        }
        k2_2 endRestartGroup = composer1.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AsterButtonTextLambda(text, style, color, alpha, onClick, $changed);
        }
    }
}
