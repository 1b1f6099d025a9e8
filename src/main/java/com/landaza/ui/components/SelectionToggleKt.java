/*
 * Nests a 16-sized ring node, built from controlShape and borderBrush, inside an outer node that
 * carries the click modifier. While selected, a 10-sized indicator built from the accent gradient
 * and indicatorShape is added inside the ring. SelectionToggle first tests whether it may skip,
 * otherwise reads shape and colour tokens and emits both nodes. It then gives a
 * SelectionToggleLambda with its values to the scope from X().
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.p1_2;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.u3_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import app.bridge.PluginBridge;
import app.theme3.AsterColorScheme;
import app.theme3.AngleGradientShader;
import nodes.NodeUpdates;
import app.compose.shape.ShapeSet;
import app.theme2.AsterShapes;
import app.theme2.AsterThemeProviders;

public final class SelectionToggleKt {
    // Outer selectable ring; the inner dot is drawn only while selected
    public static final void SelectionToggle(boolean selected, @Nullable Function0 onClick, @Nullable Modifier modifier,
            boolean enabled, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(825634537);
        Modifier modifier2;
        // selected fills slot bits 1–3 through a, and onClick fills 4–6 through y; 0xd80 forces
        // the lower flags of the modifier and enabled slots. Mask 0x493 with target 1170 (0x492)
        // needs bit 0 clear and both lower flags set. With changed 0 and a and y false the value
        // is 0xd92, which masks to 0x492, so the body is skipped when i() is true.
        if (((changed | (composerImpl.a(selected) ? 4 : 2) | (composerImpl.y(onClick) ? 32 : 16) | 0xd80) & 0x493) == 1170
                && composerImpl.i()) {
            composerImpl.D();
            modifier2 = modifier;
        } else {
            // controlShape (input) shapes the ring, and indicatorShape (radiusXs) shapes the
            // indicator.
            androidx.compose.runtime.p0_2 shapesLocal = AsterThemeProviders.shapeTokensLocal;
            ShapeSet controlShape = ((AsterShapes) composerImpl.M(shapesLocal)).input;
            ShapeSet indicatorShape = ((AsterShapes) composerImpl.M(shapesLocal)).radiusXs;
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            long mutedColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractive01();
            SolidColor borderBrush;
            // The ring's brush is the primary colour while selected and the line colour otherwise.
            if (selected) {
                composerImpl.L(-2839867);
                borderBrush = new SolidColor(((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary());
                composerImpl.V(false);
            } else if (selected) {
                composerImpl.L(-2837273);
                composerImpl.V(false);
                borderBrush = new SolidColor(mutedColor);
            } else {
                composerImpl.L(-2835712);
                borderBrush = new SolidColor(((AsterColorScheme) composerImpl.M(colorsLocal)).lineColors.getLine());
                composerImpl.V(false);
            }
            composerImpl.L(-2832730);
            AngleGradientShader indicatorBrush = ((AsterColorScheme) composerImpl.M(colorsLocal)).gradientColors.accentColors;
            composerImpl.V(false);
            Modifier.Companion companion = Modifier.Companion.a;
            // With onClick null, the plain Modifier stands in and nothing is attached for
            // selection; otherwise b_2.b receives selected, Role(3) and onClick.
            Modifier selectable = onClick != null
                    ? androidx.compose.foundation.selection.b_2.b(selected, new Role(3), onClick)
                    : companion;
            u3_2 contentLocal = p1_2.a;
            Modifier container = androidx.compose.ui.draw.a_2.a(w1_2.a.T0(selectable), 1.0F);
            androidx.compose.ui.f_2 center = Alignment.Companion.e;
            androidx.compose.ui.layout.n0_2 outerPolicy = androidx.compose.foundation.layout.m_2.d(center, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier outerModifier = ComposedModifierKt.c(composerImpl, container);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(function02);
            } else {
                composerImpl.n();
            }
            // The setter functions read for the outer node are kept in locals so the inner ring
            // node reuses the same ones.
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composerImpl, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composerImpl, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composerImpl, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            Updater.c(composerImpl, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.d(composerImpl, outerModifier, setModifier);
            // The ring is a second node nested inside the outer one and repeats the emit sequence,
            // with NodeUpdates.applyKeyHashAndInit in place of the separate Updater.a and
            // Updater.c calls.
            Modifier ring = androidx.compose.foundation.n_2.b(androidx.compose.ui.draw.h_2.a(SizeKt.j(companion,
                    16), controlShape), 1, borderBrush, controlShape);
            androidx.compose.ui.layout.n0_2 innerPolicy = androidx.compose.foundation.layout.m_2.d(center, false);
            int hashCode1 = Long.hashCode(composerImpl.T);
            b2_2 localMap1 = composerImpl.Q();
            Modifier innerModifier = ComposedModifierKt.c(composerImpl, ring);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(function02);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, innerPolicy, setMeasurePolicy);
            Updater.d(composerImpl, localMap1, setLocalMap);
            NodeUpdates.applyKeyHashAndInit(hashCode1, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.d(composerImpl, innerModifier, setModifier);
            composerImpl.L(-1605540472);
            // The indicator node is emitted only while selected; when unselected, the ring node
            // gets no child.
            if (selected) {
                androidx.compose.foundation.layout.m_2.a(BackgroundKt.a(androidx.compose.ui.draw.h_2.a(SizeKt.j(companion,
                        10), indicatorShape), indicatorBrush, indicatorShape, 4), composerImpl, 0);
            }
            PluginBridge.setBooleans(composerImpl, false, true, true);
            enabled = true;
            modifier2 = companion;
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SelectionToggleLambda(selected, onClick, modifier2, enabled, changed);
        }
    }
}
