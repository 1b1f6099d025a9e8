/*
 * Builds a row from a marker box followed by a text, taking marker colour, size, spacing and text
 * style from theme tokens when the defaults bits ask for them. NotificationText builds a dirty
 * mask, then either calls D() or resolves defaults and emits the row node with both children. It
 * then gives a NotificationTextLambda holding the final values to the scope from X().
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.b2_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AsterColorScheme;
import checks.Preconditions;
import app.compose.shape.ShapeDefaults;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

public final class NotificationTextKt {
    // A row with a small coloured marker followed by the text
    public static final void NotificationText(@NotNull String text, @Nullable Modifier modifier, long textColor,
            long markerColor, float markerSize, float spacing, @Nullable TextStyle textStyle,
            @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(-1642553246);
        // Slots are 3 bits wide from bit 1: text 1–3, modifier 4–6, textColor 7–9, markerColor
        // 10–12, and so on up to textStyle 19–21. Only text and textColor are passed to K and e,
        // the latter only when defaults bit 4 is clear; 0x30 and 0xb6400 force the lower flag of
        // every other slot.
        int dirty = changed | (composerImpl.K(text) ? 4 : 2) | 0x30;
        int colorBits;
        if ((defaults & 4) == 0 && composerImpl.e(textColor)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirty2 = dirty | colorBits | 0xb6400;
        TextStyle textStyle2;
        // Mask 0x92493 keeps bit 0 and each lower flag, and the target 599186 is 0x92492. With
        // changed 0 and K and e false, dirty2 is 0xb64b2, which masks to 0x92492, so the row is
        // skipped when i() is true. If K(text) is true, bit 1 stays clear and the row is emitted.
        if ((0x92493 & dirty2) == 599186 && composerImpl.i()) {
            composerImpl.D();
            textStyle2 = textStyle;
        } else {
            composerImpl.w0();
            Modifier.Companion companion = Modifier.Companion.a;
            int textDirty;
            Modifier modifier2;
            // With bit 0 of changed set and d0() false, the passed values are kept. textDirty
            // clears the textColor slot (0x380) only when defaults bit 4 is set, and clears the
            // markerColor and textStyle slots (0x381c00) in both branches.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
                textStyle2 = textStyle;
                textDirty = ((defaults & 4) != 0 ? dirty2 & ~0x380 : dirty2) & ~0x381c00;
                modifier2 = modifier;
            } else {
                // Each slot takes its theme default only when its defaults bit is set.
                if ((defaults & 4) != 0) {
                    textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getSecondary();
                    dirty2 &= ~0x380;
                }
                // Marker colour, marker size 6, body2 style, spacing 12 and the plain Modifier
                // replace the passed values only when their defaults bits are set.
                if ((defaults & 8) != 0) {
                    markerColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getSecondary();
                }
                if ((defaults & 16) != 0) {
                    markerSize = 6;
                }
                textStyle2 = (defaults & 64) != 0
                        ? composerImpl.M(AsterThemeProviders.typographyLocal).body2 : textStyle;
                if ((defaults & 32) != 0) {
                    spacing = 12;
                }
                textDirty = dirty2 & ~0x381c00;
                modifier2 = (defaults & 2) != 0 ? companion : modifier;
            }
            composerImpl.W();
            Modifier modifierC = SizeKt.c(modifier2, 1.0F);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing), Alignment.Companion.j,
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier modifierC2 = ComposedModifierKt.c(composerImpl, modifierC);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(function0);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            Updater.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composerImpl, ComposeUiNode.Companion.h);
            Updater.d(composerImpl, modifierC2, ComposeUiNode.Companion.d);
            // The marker, the first child, takes markerSize through SizeKt.j, then u1_2.c with
            // 0.0F, then markerColor with ShapeDefaults.defaultShape; the text follows as the
            // second child.
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(u1_2.c(SizeKt.j(companion, markerSize), 0.0F, 8, 1),
                    markerColor, ShapeDefaults.defaultShape), composerImpl, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // modifier is overwritten with the resolved modifier2, so the value captured below is
            // the default when defaults bit 2 asked for it, and the passed one in the skipped
            // branch.
            modifier = modifier2;
            // Only the text and textColor slots (0x38e) of textDirty are forwarded with this call.
            x6_2.b(text, weight, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl,
                    textDirty & 0x38e, 0, 65528);
            composerImpl.V(true);
        }
        Modifier modifier3 = modifier;
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new NotificationTextLambda(text, modifier3, textColor, markerColor, markerSize, spacing, textStyle2,
                    changed, defaults);
        }
    }
}
