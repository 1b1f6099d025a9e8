/*
 * Draws a check box whose look follows checked. Theme colors chosen from checked set the fill
 * brush and border of an inner box. That inner box sits inside an outer box carrying the caller's
 * modifier and, when a listener is given, a toggle modifier built from checked, enabled and
 * onCheckedChange. Bit masks in $changed and $default, with the composer's answers, decide whether
 * the body runs and fill in the defaults. At the end a CheckboxContentLambda holding the same
 * arguments is stored on the object returned by X(), so Checkbox can be called again with them.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.p1_2;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.u3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.node.ComposeUiNode;

import colors.AppColors;

import groups.GroupHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.Nullable;

import theme.AppShapes;
import theme.ThemeLocals;

/**
 * Rounded 16 dp check box built from two nested boxes; the tick is drawn only while checked.
 */
public final class Checkbox {
    /**
     * Bit 4 of $default defaults modifier to emptyModifier and bit 8 defaults enabled to true; a
     * caller that fills a $changed slot (6, 0x30 or 0x180) spares the matching composer check.
     */
    public static final void Checkbox(
            boolean checked,
            @Nullable Function1<? super Boolean, Unit> onCheckedChange,
            @Nullable androidx.compose.ui.j_2 modifier,
            boolean enabled,
            @Nullable androidx.compose.runtime.k_2 Composer,
            int $changed,
            int $default) {
        androidx.compose.runtime.m_2 $composer = Composer.h(578952028);
        int $dirty;
        // With neither the 2 nor the 4 bit of $changed set, the checked slot comes from
        // a(checked), 4 when it returns true and 2 otherwise, and the listener slot gets 32 or 16
        // from y the same way.
        if (($changed & 6) == 0) {
            $dirty = ($composer.a(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.y(onCheckedChange) ? 32 : 16;
        }
        // A defaulted modifier sets 0x180, filling its whole slot, so the 128 bit the skip test
        // needs is present without calling K(modifier).
        int modifierDefault = $default & 4;
        androidx.compose.ui.j_2 boxModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            boxModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            boxModifier = modifier;
            $dirty |= $composer.K(modifier) ? 256 : 128;
        } else {
            boxModifier = modifier;
        }
        // The body is skipped only when i() returns true and $dirty, with 0xc00 forced in, has bit
        // 0 clear and the 2, 16, 128 and 1024 bits set. Example: $changed 0 with a, y and K all
        // false gives 2|16|128|0xc00 = 3218, and 3218 & 0x493 = 1170, so D() runs instead of the
        // drawing code.
        if ((($dirty | 0xc00) & 0x493) == 1170 && $composer.i()) {
            $composer.D();
        } else {
            androidx.compose.ui.j_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            if (modifierDefault != 0) {
                boxModifier = emptyModifier;
            }
            if (($default & 8) != 0) {
                enabled = true;
            }
            v.h_2 shape = ((AppShapes) $composer.M(ThemeLocals.LocalShapes)).small;
            // Checked and unchecked swap roles: checked fills with brush.accent and borders with
            // h0_2.f, while unchecked fills with an s1_2 of h0_2.f and borders with
            // outline.unchecked.
            androidx.compose.ui.graphics.z_2 fillBrush;
            if (checked) {
                $composer.L(1275159438);
                fillBrush = ((AppColors) $composer.M(ThemeLocals.LocalColors)).brush.accent;
                $composer.V(false);
            } else {
                $composer.L(1275160197);
                $composer.V(false);
                fillBrush = new s1_2(androidx.compose.ui.graphics.h0_2.f);
            }
            long borderColor;
            if (checked) {
                $composer.L(1275165491);
                $composer.V(false);
                borderColor = androidx.compose.ui.graphics.h0_2.f;
            } else {
                $composer.L(1275167474);
                borderColor = ((AppColors) $composer.M(ThemeLocals.LocalColors)).outline.unchecked;
                $composer.V(false);
            }
            $composer.L(875538081);
            long tickColor = ((AppColors) $composer.M(ThemeLocals.LocalColors)).text.contrast;
            $composer.V(false);
            androidx.compose.ui.j_2 toggleModifier;
            // With a null onCheckedChange, e_2.a is never called, and enabled is then used only
            // for the restart lambda.
            if (onCheckedChange != null) {
                u3_2 materialLocal = p1_2.a;
                toggleModifier = androidx.compose.foundation.selection.e_2.a(w1_2.a, checked, enabled,
                        new androidx.compose.ui.semantics.k_2(1), onCheckedChange, 8);
            } else {
                toggleModifier = emptyModifier;
            }
            // boxModifier goes only into this outer chain, ahead of the toggle; the inner box
            // starts from emptyModifier, so the caller's modifier never reaches the 16 size, fill
            // or border.
            androidx.compose.ui.j_2 outerModifier = androidx.compose.ui.draw.a_2.a(boxModifier.T0(toggleModifier), 1.0F);
            androidx.compose.ui.f_2 center = androidx.compose.ui.d_2.a_2.e;
            androidx.compose.ui.layout.n0_2 outerPolicy = androidx.compose.foundation.layout.m_2.d(center, false);
            int outerHash = Long.hashCode($composer.T);
            b2_2 outerLocals = $composer.Q();
            androidx.compose.ui.j_2 outerMaterialized = ComposedModifierKt.c($composer, outerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            $composer.B();
            if ($composer.S) {
                $composer.C(constructor);
            } else {
                $composer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d($composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d($composer, outerLocals, setLocals);
            Integer outerHashBoxed = outerHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a($composer, outerHashBoxed, setHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.h;
            x3_2.c($composer, applyHash);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer, outerMaterialized, setModifier);
            // Inner chain, innermost first: SizeKt.j with 16, h_2.a, BackgroundKt.a with
            // fillBrush, then n_2.a with width 1 and borderColor, all given the same shape object.
            androidx.compose.ui.j_2 innerModifier = androidx.compose.foundation.n_2.a(1, borderColor,
                    BackgroundKt.a(androidx.compose.ui.draw.h_2.a(SizeKt.j(emptyModifier, 16), shape), fillBrush, shape, 4), shape);
            androidx.compose.ui.layout.n0_2 innerPolicy = androidx.compose.foundation.layout.m_2.d(center, false);
            int innerHash = Long.hashCode($composer.T);
            b2_2 innerLocals = $composer.Q();
            androidx.compose.ui.j_2 innerMaterialized = ComposedModifierKt.c($composer, innerModifier);
            $composer.B();
            if ($composer.S) {
                $composer.C(constructor);
            } else {
                $composer.n();
            }
            x3_2.d($composer, innerPolicy, setMeasurePolicy);
            x3_2.d($composer, innerLocals, setLocals);
            // The inner node passes innerHash, setHash and applyHash to NodeUpdates.applyKeyHash
            // in one call, where the outer node used separate x3_2.a and x3_2.c calls.
            NodeUpdates.applyKeyHash(innerHash, $composer, setHash, $composer, applyHash);
            x3_2.d($composer, innerMaterialized, setModifier);
            $composer.L(-1532505682);
            if (checked) {
                androidx.compose.ui.j_2 tickModifier = SizeKt.j(emptyModifier, 12);
                $composer.L(-1532503495);
                boolean tickColorChanged = $composer.e(tickColor);
                Object tickDrawCache = $composer.w();
                // The tick, sized 12, reuses the lambda from w(); a new SpotFundsIconLambda is
                // made and given to p() only when e(tickColor) returns true or the stored value is
                // k_2.a_2.a.
                if (tickColorChanged || tickDrawCache == androidx.compose.runtime.k_2.a_2.a) {
                    tickDrawCache = new com.landaza.portfolio.asset.spotfunds.SpotFundsIconLambda(tickColor, 1);
                    $composer.p(tickDrawCache);
                }
                Function1 onDraw = (Function1) tickDrawCache;
                $composer.V(false);
                androidx.compose.foundation.w_2.a(tickModifier, onDraw, $composer, 6);
            }
            GroupHelpers.endGroups($composer, false, true, true);
        }
        k2_2 endRestartGroup = $composer.X();
        // Nothing is stored when X() returns null. The lambda gets boxModifier, already
        // emptyModifier if defaulted, with $default unchanged, so the defaults are applied again
        // on the next call.
        if (endRestartGroup != null) {
            endRestartGroup.d = new CheckboxContentLambda(checked, onCheckedChange, boxModifier, enabled, $changed, $default);
        }
    }
}
