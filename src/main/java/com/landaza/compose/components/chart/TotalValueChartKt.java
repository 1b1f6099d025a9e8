/*
 * Composes one layout node measured by the policy from p2_2.a. Its children are the title label,
 * which calls onClick when clicked, an element sized with 8, and an m1_2.a element sized with 20
 * that runs a remembered NegateFlagAction and shows EyeToggleIconContent for visible. At the end
 * the function registers a TotalValueRecomposeBlock with its arguments so the section can be
 * composed again.
 */
package com.landaza.compose.components.chart;

import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.m1_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.AsterTextLabel;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

public final class TotalValueChartKt {
    public static final void TotalValueSection(int changed, @Nullable k_2 composer, @Nullable j_2 modifier, @NotNull Function0 onClick, boolean visible) {
        m_2 restartComposer = composer.h(507912767);
        int dirty1;
        // Bits 0x6 of dirty track visible and bits 0x30 track onClick. When changed leaves them
        // empty, restartComposer.a(visible) picks 4 or 2 and restartComposer.y(onClick) picks 32
        // or 16; 0x180 is always added.
        if ((changed & 6) == 0) {
            dirty1 = (restartComposer.a(visible) ? 4 : 2) | changed;
        } else {
            dirty1 = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? dirty1 | (restartComposer.y(onClick) ? 32 : 16) : dirty1) | 0x180;
        j_2 resultModifier;
        // The body is skipped only when dirty & 0x93 equals 146 (0x92) and restartComposer.i() is
        // true: dirty 0x192 gives 0x92 and can skip, while 0x1A2 gives 0x82 and composes.
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.D();
            resultModifier = modifier;
        } else {
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, restartComposer, 48);
            int hashCode = Long.hashCode(restartComposer.T);
            b2_2 compositionLocalMap = restartComposer.Q();
            // From here on resultModifier is j_2.a_2.a, so the children and the restart block get
            // that value instead of the modifier argument.
            resultModifier = j_2.a_2.a;
            j_2 composedModifier = ComposedModifierKt.c(restartComposer, resultModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // restartComposer.S decides between C(factory) and n(); the x3_2 calls then hand
            // measurePolicy, compositionLocalMap, hashCode and composedModifier to the node.
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(factory);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, compositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, composedModifier, ComposeUiNode.Companion.d);
            String title = z0.f_2.b(restartComposer, com.landaza.common.R.string.title_est_total_value);
            v0_2 titleStyle = restartComposer.M(AsterThemeProviders.typographyLocal).body2;
            long valueColor = restartComposer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
            AsterTextLabel.Label(title, b0_2.d(15, resultModifier, null, onClick, false), titleStyle, valueColor, restartComposer, 0, 0);
            x2_2.a(restartComposer, SizeKt.m(resultModifier, 8));
            restartComposer.L(-187415353);
            // changedOnClick is 1 when dirty & 0xe equals 4, the bits for visible. The action is
            // rebuilt then or when nothing is remembered yet; otherwise the stored
            // NegateFlagAction with its earlier visible is reused.
            int changedOnClick = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = restartComposer.w();
            if (changedOnClick != 0 || rememberedValue == k_2.a_2.a) {
                rememberedValue = new NegateFlagAction(visible);
                restartComposer.p(rememberedValue);
            }
            Function0 toggleAction = (Function0) rememberedValue;
            restartComposer.V(false);
            m1_2.a(toggleAction, SizeKt.j(resultModifier, 20), false, androidx.compose.runtime.internal.l_2.c(1038310463, new EyeToggleIconContent(visible), restartComposer), restartComposer, 24624, 12);
            restartComposer.V(true);
        }
        // When restartComposer.X() returns a scope, its d field receives a block that calls
        // TotalValueSection again with the original changed flags.
        k2_2 scopeUpdate = restartComposer.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TotalValueRecomposeBlock(changed, resultModifier, onClick, visible);
        }
    }
}
