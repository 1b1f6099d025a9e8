/*
 * Label emits a layout node from the given or default modifier and draws str inside it with the
 * given style and color, adding dashedBorder's modifier in the theme's strong line color. Changed
 * arguments are recorded in dirty bits, and when nothing changed the body is bypassed. A
 * TextLabelLambda holding the arguments is stored as the restart action.
 */
package com.landaza.ui.components;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// ========================================
// Component
// ========================================
public final class AsterTextLabel {

    public static final void Label(@NotNull String str, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable androidx.compose.ui.text.v0_2 textStyle, long color, @Nullable androidx.compose.runtime.k_2 composer, int changed,
            int defaults) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(-531164437);
        // A parameter's marker is computed only when the caller left its two bits of changed at
        // zero; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means modifier was omitted. Its marker is then forced to 48, and
        // j_2.a_2.a is substituted below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        androidx.compose.ui.j_2 modifier2 = modifier;
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(textStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.e(color) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composerImpl.i()) {
            composerImpl.w0();
            // If bit 1 of changed is set and d0() returns false, D() runs instead and no default
            // is applied, so modifier2 keeps the passed value.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            } else if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.j_2.a_2.a;
            }
            composerImpl.W();
            int shiftedDirty = dirty >> 3;
            androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, modifier2);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // The flags are repacked from dirty. str keeps its low bits (& 14). Color's marker
            // moves down three bits (2048 >> 3 = 256, kept by & 896). textStyle's marker moves up
            // twelve bits into the second int (256 << 12 = 1048576, kept by & 3670016).
            x6_2.b(str, dashedBorder(composerImpl.M(AsterThemeProviders.colorsLocal).lineColors.getLineStrong()), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, (dirty & 14) | (shiftedDirty & 896), (dirty << 12) & 3670016, 65528);
            composerImpl.V(true);
        } else {
            composerImpl.D();
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new TextLabelLambda(str, modifier2, textStyle, color, changed, defaults);
        }
    }

    /**
     * Uses dash 3, gap 2, offset 3 and stroke 1, each passed through A1 at draw time, with the
     * given color applied on top of j_2.a_2.a.
     */
    public static androidx.compose.ui.j_2 dashedBorder(long color) {
        DashedLineDrawer dashed = new DashedLineDrawer(3, 2, 3, 1, color);
        return androidx.compose.ui.draw.m_2.a(androidx.compose.ui.j_2.a_2.a, dashed);
    }
}
