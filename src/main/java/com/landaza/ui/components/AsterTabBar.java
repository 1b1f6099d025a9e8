/*
 * Renders a tab strip: an outer layout node built from modifier and spaced by the theme's spaceXs,
 * holding one child node per string in tabs. The child whose position equals selectedIndex gets
 * the selected background, the subtitle6 style and the primary text color; the others use body2
 * and the third text color. Each child's click callback is cached across calls and built from its
 * index and onTabSelected. When all four parameters report no change, the body is bypassed. On
 * exit, a restart lambda holding the original arguments is stored.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.text.input.internal.d2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;
import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// ========================================
// Aster Tab Bar
// ========================================
public final class AsterTabBar {

    /**
     * This fixed height is applied to every tab ahead of its corner radius. It has the same value
     * as AsterDimens.largeSize but is a separate constant.
     */
    public static final float itemHeight = 28.0f;

    public static final void TabBar(@NotNull ArrayList tabs, int selectedIndex, @NotNull Function1 onTabSelected,
            @Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(224801599);
        // Each parameter adds a two-bit marker chosen by the composer's comparison: tabs adds 4 or
        // 2, selectedIndex 32 or 16, onTabSelected 256 or 128, and modifier 2048 or 1024. The
        // higher value of each pair is used on a true result.
        int dirty = changed | (composerImpl.y(tabs) ? 4 : 2) | (composerImpl.d(selectedIndex) ? 32 : 16) | (composerImpl.y(onTabSelected) ? 256 : 128) | (composerImpl.K(modifier) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the lower value of every pair, and 1171 adds bit 1. So
        // control reaches the D() branch only when every parameter took its lower value, bit 1 is
        // clear and composerImpl.i() is true.
        if ((dirty & 1171) != 1170 || !composerImpl.i()) {
            androidx.compose.ui.j_2 rowModifier = SizeKt.c(modifier, 1.0f);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(composerImpl.M(AsterThemeProviders.spacingLocal).spaceXs),
                    androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            // If composerImpl.S is true, C creates a node from the factory; otherwise n() is
            // called. The five x3_2 calls then pass the measure policy, local map, key hash and
            // materialized modifier, each paired with a ComposeUiNode.Companion entry. The same
            // sequence repeats for each tab.
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            composerImpl.L(-2110568929);
            int index = 0;
            for (Object item : tabs) {
                int nextIndex = index + 1;
                // index only goes negative after wrapping past Integer.MAX_VALUE. If throwIndexOverflow
                // returns, throw null then raises NullPointerException.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a String; any other element type throws ClassCastException
                // here.
                String title = (String) item;
                // Selection is a plain index match. A selectedIndex outside 0..tabs.size()-1
                // leaves every tab unselected, and duplicate titles are still told apart by
                // position.
                boolean selected = index == selectedIndex;
                androidx.compose.ui.j_2 tabBackground = androidx.compose.ui.j_2.a_2.a;
                // The itemHeight and radiusMd chain is built from the base modifier before any
                // background is added. T0 then joins the background chain after it, so height and
                // radius come first.
                androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(SizeKt.d(tabBackground, itemHeight),
                        composerImpl.M(AsterThemeProviders.shapeTokensLocal).radiusMd);
                // The L opened here is closed by V(false) on both the selected and unselected
                // paths; keep every L/V pair in this loop balanced.
                composerImpl.L(-2110561013);
                if (selected) {
                    tabBackground = BackgroundKt.b(tabBackground, composerImpl.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractiveBgSelected(), k1_2.a);
                }
                composerImpl.V(false);
                androidx.compose.ui.j_2 itemModifier = clipped.T0(tabBackground);
                // Remember the click handler per tab index
                composerImpl.L(-302518164);
                // The callback is rebuilt when the onTabSelected bits of dirty equal 256, when
                // d(index) returns true, or when the cached slot value is k_2.a_2.a. Otherwise the
                // stored callback is reused.
                boolean invalid = (dirty & 0x380) == 256 | composerImpl.d(index);
                Object cached = composerImpl.w();
                if (invalid || cached == androidx.compose.runtime.k_2.a_2.a) {
                    cached = new d2(index, 1, onTabSelected);
                    composerImpl.p(cached);
                }
                Function0 onClick = (Function0) cached;
                composerImpl.V(false);
                androidx.compose.ui.j_2 clickable = androidx.compose.foundation.b0_2.d(15, itemModifier, null, onClick, false);
                androidx.compose.runtime.p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
                androidx.compose.ui.j_2 padded = androidx.compose.foundation.layout.d2.g(clickable, ((AsterSpacing) composerImpl.M(spacingLocal)).spaceSm,
                        ((AsterSpacing) composerImpl.M(spacingLocal)).space2xs);
                androidx.compose.ui.layout.n0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
                int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                b2_2 localMap2 = composerImpl.Q();
                androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(composerImpl, padded);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.b;
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(factory2);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, localMap2, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, compositeKeyHash2, ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, materialized2, ComposeUiNode.Companion.d);
                androidx.compose.ui.text.v0_2 textStyle;
                if (selected) {
                    composerImpl.L(-2041928448);
                    textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).subtitle6;
                    composerImpl.V(false);
                } else {
                    composerImpl.L(-2041844252);
                    textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).body2;
                    composerImpl.V(false);
                }
                long textColor;
                if (selected) {
                    composerImpl.L(-2041725770);
                    textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
                    composerImpl.V(false);
                } else {
                    composerImpl.L(-2041631592);
                    textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getThird();
                    composerImpl.V(false);
                }
                x6_2.b(title, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530);
                composerImpl.V(true);
                index = nextIndex;
            }
            // V(false) matches the L call made just before the loop, and V(true) then closes the
            // outer node.
            composerImpl.V(false);
            composerImpl.V(true);
        } else {
            composerImpl.D();
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // The lambda receives changed rather than dirty, so a re-run computes the parameter
            // markers again from scratch.
            restartScope.d = new androidx.navigation.compose.n_2(tabs, selectedIndex, onTabSelected, modifier, changed);
        }
    }
}
