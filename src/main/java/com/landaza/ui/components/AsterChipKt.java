/*
 * Draws a clickable chip: a row with a label, a weighted spacer and a 16-size dropdown icon,
 * clipped to the given shape and filled with the interactive background color. The bit mask from
 * `changed` and the composer checks decides whether only `D()` runs or the row is built. The row
 * follows the same node sequence of `B()`, create or reuse, `x3_2` setters, content, then
 * `V(true)`. A restart callback that calls the function again with the arguments actually used is
 * stored on the scope from `X()`.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.r1_2;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Preconditions;
import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;
import unnamed.DropdownIcons;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsterChipKt {
    /**
     * Composable that displays a chip with label and trailing dropdown icon.
     *
     * @param label Text to display inside the chip
     * @param onClick Action invoked when the chip is pressed
     * @param modifier Modifier applied to the chip container
     * @param shape Shape used to clip the chip
     * @param enabled Whether the chip is clickable; chosen as true unless the call is skipped
     */
    public static final void AsterChip(@NotNull String label, @NotNull Function0 onClick,
            @Nullable androidx.compose.ui.j_2 modifier, @Nullable r1_2 shape, boolean enabled,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(170266589);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.y(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(modifier) ? 256 : 128;
        }
        // Bits 0x6000 are always set, so `enabled` is never checked against the composer. It
        // always counts as unchanged in the mask.
        int dirtyWithShape = ((changed & 0xc00) == 0 ? dirty | (restartComposer.K(shape) ? 2048 : 1024) : dirty)
                | 0x6000;
        // 9362 is 0x2492: label 2, `onClick` 16, modifier 128, shape 1024, plus the fixed 0x2000.
        // Only when all four report the same and `i()` holds does `D()` alone run.
        if ((dirtyWithShape & 0x2493) == 9362 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // Between `w0()` and `W()`, `enabled` keeps the passed value only if bit 0 of
            // `changed` is set and `d0()` is false. On every other path it becomes true, whatever
            // the caller passed.
            restartComposer.w0();
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.D();
            } else {
                enabled = true;
            }
            restartComposer.W();
            // Height 36 is applied before clipping to `shape`, so the clip covers the sized area.
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(SizeKt.d(modifier, 36), shape);
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // The background is drawn inside the clip, then `onClick` and `enabled` are attached,
            // and last `d2.j` adds 12 and 8 as spacing values.
            androidx.compose.ui.j_2 chipModifier = d2.j(androidx.compose.foundation.b0_2.d(14,
                    BackgroundKt.b(clipped, ((AsterColorScheme) restartComposer.M(colorsLocal)).backgroundColors.getInteractive01(),
                            k1_2.a), null, onClick, enabled), 12, 0.0F, 8, 0.0F, 10);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(restartComposer, chipModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.text.v0_2 textStyle = (restartComposer.M(
                    AsterThemeProviders.typographyLocal)).subtitle7;
            long textColor;
            // Enabled chips use the primary text color and disabled ones use the third color. Each
            // branch opens and closes its own keyed group so the two paths stay distinct.
            if (enabled) {
                restartComposer.L(-1719941162);
                textColor = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary();
                restartComposer.V(false);
            } else {
                restartComposer.L(-1719862763);
                textColor = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getThird();
                restartComposer.V(false);
            }
            // `dirtyWithShape & 0xe` hands the label's changed bits to the text call.
            x6_2.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
                    dirtyWithShape & 0xe, 0, 65530);
            // The weight is the constant 1.0F, so this check always passes and nothing is thrown.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A `q1_2` of 1.0F with true sits between the label and the icon, so the icon is
            // placed after it in the row.
            x2_2.a(restartComposer, new q1_2(1.0F, true));
            androidx.compose.ui.graphics.vector.c icon = DropdownIcons.getDropdownIcon();
            long tint = ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary();
            o1_2.b(icon, null, SizeKt.j(androidx.compose.ui.j_2.a_2.a, 16), tint, restartComposer, 432, 0);
            restartComposer.V(true);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // `enabled` here is the value after any reset to true above, so a later call repeats
            // what was drawn.
            scope.d = new AsterChipLambda(label, onClick, modifier, shape, enabled, changed);
        }
    }
}
