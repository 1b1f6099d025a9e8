/*
 * Composes a full-width, padded column holding a title, a body text and a full-width primary
 * button that calls onConfirm. Spacing, typography and colours are read from the
 * AsterThemeProviders locals through M. Per-parameter flag bits in dirty are shifted into the
 * positions each child expects. A FeatureGuideCardRecomposer with the original arguments is stored
 * in the scope returned by X.
 */
package com.landaza.launcher.dex.widget;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;

import app.theme3.AsterColorScheme;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureGuideCardKt {
    public static final void FeatureGuideCard(String title, String body, String buttonText, Function0<Unit> onConfirm, k_2 composer, int changed) {
        m_2 restartComposer = composer.h(1362292927);
        // Each parameter owns a pair of bits: title 2/4, body 16/32, buttonText 128/256, onConfirm
        // 1024/2048, with the higher value set when K or y returns true.
        int dirty = changed | (restartComposer.K(title) ? 4 : 2) | (restartComposer.K(body) ? 32 : 16)
                | (restartComposer.K(buttonText) ? 256 : 128) | (restartComposer.y(onConfirm) ? 2048 : 1024);
        // 1171 masks the low bit of each pair plus bit 1. For example, changed = 0 with all four
        // checks false gives dirty = 1170, so the body is skipped if i() is true.
        if ((dirty & 1171) == 1170 && restartComposer.i()) {
            restartComposer.D();
        } else {
            j_2.a_2 modifierCompanion = j_2.a_2.a;
            j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0f);
            p0_2 spacingLocal = AsterThemeProviders.SpacingLocal;
            // The outer padding uses spaceXl, and the gap given to f_2.g below uses spaceSm.
            j_2 padded = d2.f(fillWidth, ((AsterSpacing) restartComposer.M(spacingLocal)).spaceXl);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restartComposer.M(spacingLocal)).spaceSm),
                    androidx.compose.ui.d_2.a_2.m, restartComposer, 0);
            // Emit the column node holding the title, body and confirm button
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            j_2 materialized = ComposedModifierKt.c(restartComposer, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartComposer.B();
            // S chooses between building the node from ComposeUiNode.Companion.b through C and
            // calling n(). The x3_2 calls below then apply the measure policy, local map, key hash
            // and modifier with the matching ComposeUiNode.Companion setters.
            if (restartComposer.S) {
                restartComposer.C(nodeFactory);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materialized, ComposeUiNode.Companion.d);
            p0_2 typographyLocal = AsterThemeProviders.TypographyLocal;
            v0_2 titleStyle = ((AsterTypography) restartComposer.M(typographyLocal)).subtitle4;
            p0_2 colorsLocal = AsterThemeProviders.ColorsLocal;
            // dirty & 0xe passes title's bits unchanged, since title is the first parameter of
            // x6_2.b.
            x6_2.b(title, null, ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirty & 0xe, 0,
                    65530);
            v0_2 bodyStyle = ((AsterTypography) restartComposer.M(typographyLocal)).body2;
            // Shifting by 3 moves body's 16/32 bits into the 2/4 slot of the first parameter.
            x6_2.b(body, null, ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer,
                    dirty >> 3 & 0xe, 0, 65530);
            j_2 buttonModifier = SizeKt.c(modifierCompanion, 1.0f);
            AsterButtonType type = AsterButtonType.Primary;
            AsterButtonStyle.FilledStyle style = AsterButtonStyle.FilledStyle.defaults;
            // After the shift, buttonText's 128/256 bits land on 2/4 and onConfirm's 1024/2048
            // land on 16/32. For example, y(onConfirm) true gives 2048 >> 6 = 32, which 0x70
            // keeps. 0xd80 adds fixed bits for the later arguments.
            int buttonFlags = dirty >> 6;
            AsterButtonKt.AsterButton(buttonText, onConfirm, buttonModifier, type, style, null, false, 0.0f, null, restartComposer,
                    buttonFlags & 0xe | 0xd80 | buttonFlags & 0x70, 0, 2016);
            restartComposer.V(true);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart lambda captures the caller's changed, not dirty.
            scope.d = new FeatureGuideCardRecomposer(title, body, buttonText, onConfirm, changed);
        }
    }
}
