/*
 * Draws a selectable square button that shows a text label and, when selected, a check icon.
 * Shape, colors and typography are read from the AsterThemeProviders locals. The selected flag
 * decides the background color, the label color, whether the border layer is added and whether
 * CheckIcon is shown. After the body runs, the arguments are stored in the scope returned by X()
 * so that the call can be rebuilt.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.a4_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.u2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.compose.shape.ShapeSet;

import app.theme2.AsterShapes;
import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsterIconButtonKt {
    /**
     * ButtonSize is passed to SizeKt.d for the whole button, and IconSize to SizeKt.j for the
     * check icon only.
     */
    public static final float ButtonSize = (float) 36;
    public static final float IconSize = (float) 14;
    /**
     * SelectedFraction is the first argument to n_2.a, which is only built while selected is true.
     */
    public static final float SelectedFraction = ((float) 0.5);
    /**
     * CheckIcon is built on the first getValue call and then shared by every button; that call is
     * only reached when a button is selected.
     */
    @NotNull
    public static final Lazy CheckIcon = kotlin.LazyKt.lazy(new a4_2(15));

    public static final void AsterIconButton(@NotNull String text, boolean selected, @NotNull Function0 onClick, @Nullable androidx.compose.ui.j_2 modifier, @Nullable Composer composer, int changed) {
        androidx.compose.runtime.m_2 startedComposer = composer.h(-1314057196);
        // Each argument adds one of two values to dirty: text adds 4 or 2, selected adds 32 or 16,
        // and modifier adds 2048 or 1024. onClick gets no computed value here, so its bits come
        // only from changed.
        int dirty = changed | (startedComposer.K(text) ? 4 : 2) | (startedComposer.a(selected) ? 32 : 16) | (startedComposer.K(modifier) ? 2048 : 1024);
        // The body is skipped only when the masked bits equal 0x492 and i() is true. For example,
        // if text adds 2, selected adds 16, modifier adds 1024 and changed supplies 0x80 with bit
        // 0 clear, the result is 0x492.
        if ((dirty & 0x493) == 1170 && startedComposer.i()) {
            startedComposer.D();
        } else {
            ShapeSet shape = startedComposer.M(AsterThemeProviders.shapesLocal).radiusBase;
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // The 0.3F-derived primary color is computed every time but is only used by the
            // selected border layer.
            long borderColor = androidx.compose.ui.graphics.h0_2.b(0.3F, ((AsterColorScheme) startedComposer.M(colorsLocal)).primaryColors.getPrimary());
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(SizeKt.d(modifier, ButtonSize), shape);
            long backgroundColor;
            // Each branch wraps its theme read in an L call with its own constant and closes it
            // with V(false), so the two paths stay distinct.
            if (selected) {
                startedComposer.L(-534309489);
                backgroundColor = ((AsterColorScheme) startedComposer.M(colorsLocal)).overlayColors.getTooltipBg();
                startedComposer.V(false);
            } else {
                startedComposer.L(-534204554);
                backgroundColor = ((AsterColorScheme) startedComposer.M(colorsLocal)).backgroundColors.getInteractive01();
                startedComposer.V(false);
            }
            androidx.compose.ui.j_2 withBackground = BackgroundKt.b(clipped, backgroundColor, k1_2.a);
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            // An unselected button passes emptyModifier, so the border layer is present only in
            // the selected state.
            androidx.compose.ui.j_2 bordered = withBackground.T0(selected ? androidx.compose.foundation.n_2.a(SelectedFraction, borderColor, emptyModifier, shape) : emptyModifier);
            startedComposer.L(1091155926);
            // The interaction source is created only when the slot still holds the Composer.a_2.a
            // sentinel, and it is reused on later passes.
            Object remembered = startedComposer.w();
            if (remembered == Composer.a_2.a) {
                remembered = new androidx.compose.foundation.interaction.k_2();
                startedComposer.p(remembered);
            }
            androidx.compose.foundation.interaction.j_2 interactionSource = (androidx.compose.foundation.interaction.j_2) remembered;
            startedComposer.V(false);
            androidx.compose.ui.j_2 clickable = androidx.compose.foundation.b0_2.b(bordered, interactionSource, null, false, null, onClick, 28);
            androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            // The key hash, the local map and the materialized modifier are all taken before B()
            // opens the node that they configure.
            int keyHash = Long.hashCode(startedComposer.T);
            b2_2 localMap = startedComposer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(startedComposer, clickable);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            startedComposer.B();
            // When S is set, a new node is made from nodeFactory; otherwise n() is called.
            if (startedComposer.S) {
                startedComposer.C(nodeFactory);
            } else {
                startedComposer.n();
            }
            x3_2.d(startedComposer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(startedComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(startedComposer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(startedComposer, ComposeUiNode.Companion.h);
            x3_2.d(startedComposer, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.text.v0_2 textStyle = startedComposer.M(AsterThemeProviders.typographyLocal).body2;
            long textColor;
            // The label uses the primary color when selected and the secondary text color
            // otherwise.
            if (selected) {
                startedComposer.L(-1003969592);
                textColor = ((AsterColorScheme) startedComposer.M(colorsLocal)).primaryColors.getPrimary();
                startedComposer.V(false);
            } else {
                startedComposer.L(-1003888279);
                textColor = ((AsterColorScheme) startedComposer.M(colorsLocal)).textColors.getSecondary();
                startedComposer.V(false);
            }
            androidx.compose.ui.f_2 centerAlignment = androidx.compose.ui.d_2.a_2.e;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // text is also the first argument here, so masking with 0xe passes its two dirty bits
            // straight through.
            x6_2.b(text, boxScope.h(emptyModifier, centerAlignment), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, startedComposer, dirty & 0xe, 0, 65528);
            // This group is always opened and closed; only its contents depend on selected.
            startedComposer.L(2045831598);
            if (selected) {
                androidx.compose.ui.graphics.vector.c icon = (androidx.compose.ui.graphics.vector.c) CheckIcon.getValue();
                long iconTint = androidx.compose.ui.graphics.h0_2.g;
                o1_2.b(icon, null, SizeKt.j(boxScope.h(emptyModifier, androidx.compose.ui.d_2.a_2.c), IconSize), iconTint, startedComposer, 3120, 0);
            }
            startedComposer.V(false);
            // V(true) closes the node opened by B(), after the label and the icon have been
            // emitted into it.
            startedComposer.V(true);
        }
        // The stored u2_2 receives the original changed value, not dirty.
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new u2_2(changed, modifier, text, onClick, selected);
        }
    }
}
