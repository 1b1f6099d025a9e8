/*
 * Emits a group of text choices followed by a divider, and the single choice item the group is
 * built from. ChoiceGroup creates an outer node with a nested inner node. For each string in items
 * it calls ChoiceItem with a SelectIndexAction as the click handler, and selected is true only at
 * the position equal to selectedIndex's current value. Clicking an item writes its index into that
 * shared state and then calls onSelected. After its body, each function stores a rerun object in
 * the scope from X() when that scope is non-null.
 */
package com.landaza.compose.components.common;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.j2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme3.AsterColorScheme;
import nodes.NodeUpdates;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceKt {
    /**
     * Emits one choice: the caller's modifier combined with onClick, an indicator modifier that is
     * added only when the item is selected and showIndicator is on, and a text whose colour and
     * style follow selected. changed carries two bits per parameter: 2 and 4 for modifier, 16 and
     * 32 for text, and so on upward. Bit 0 is copied into dirty unchanged.
     */
    public static final void ChoiceItem(androidx.compose.ui.j_2 modifier, String text, boolean selected, boolean showIndicator, Function0 onClick, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1423910045);
        int dirty;
        // For each parameter whose pair the caller left clear, K, a or y sets the higher bit when
        // it returns true and the lower bit otherwise. For example, text yields 32 or 16 and
        // onClick yields 16384 or 8192. Pairs the caller already filled are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.a(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.a(showIndicator) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.y(onClick) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the lower bit of every pair. The result 9362
        // (2+16+128+1024+8192) means bit 0 is clear and all five parameters took their lower bit.
        // Only then, and only if i() also returns true, does D() run in place of the whole body. A
        // single higher bit, such as a changed text giving 32 instead of 16, forces the body.
        if ((dirty & 9363) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // indicatorColor comes from the primary colours of the scheme obtained through
            // colorsLocal, and it keys the cached drawer below.
            long indicatorColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary();
            androidx.compose.ui.j_2 clickable = SizeKt.d(b0_2.f(modifier, null, onClick, 255), 44);
            composerImpl.L(1106783307);
            // Starts as the modifier companion and is replaced only inside the
            // selected-and-showIndicator branch.
            androidx.compose.ui.j_2 indicator = androidx.compose.ui.j_2.a_2.a;
            // The indicator is only drawn under a selected item
            if (selected && showIndicator) {
                composerImpl.L(1106785560);
                // The drawer stored by p is reused until e(indicatorColor) returns true or w()
                // yields k_2.a_2.a. In either case a new ChoiceIndicatorDrawer for the current
                // colour replaces it, so a changed primary colour rebuilds the drawer.
                boolean colorChanged = composerImpl.e(indicatorColor);
                Object cached = composerImpl.w();
                if (colorChanged || cached == androidx.compose.runtime.k_2.a_2.a) {
                    cached = new androidx.compose.runtime.ChoiceIndicatorDrawer(indicatorColor, 1);
                    composerImpl.p(cached);
                }
                Function1 drawIndicator = (Function1) cached;
                // Each L is closed by its own V(false): the inner pair wraps the cache and the
                // outer pair wraps the whole indicator decision, on both paths of the if.
                composerImpl.V(false);
                indicator = androidx.compose.ui.draw.m_2.a(indicator, drawIndicator);
            }
            composerImpl.V(false);
            // T0 appends indicator after clickable. When the item is unselected or showIndicator
            // is off, the plain companion is appended.
            androidx.compose.ui.j_2 combined = clickable.T0(indicator);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, combined);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // The node is set up in a fixed order: C(constructor) when S is set, otherwise n(),
            // then the policy, locals, hash, reuse step and materialized modifier through x3_2.
            // ChoiceGroup and EmptyState repeat the same sequence.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            long textColor;
            // Selected items use the primary text colour with subtitle6, and others use the third
            // text colour with body2. Each lookup sits in its own L/V(false) pair.
            if (selected) {
                composerImpl.L(521394975);
                textColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary();
                composerImpl.V(false);
            } else {
                composerImpl.L(521396861);
                textColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getThird();
                composerImpl.V(false);
            }
            v0_2 textStyle;
            if (selected) {
                composerImpl.L(521398945);
                textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).subtitle6;
                composerImpl.V(false);
            } else {
                composerImpl.L(521400509);
                textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).body2;
                composerImpl.V(false);
            }
            // (dirty >> 3) & 14 moves text's pair from 16/32 down to 2/4, the slot of x6_2.b's
            // first argument. For example, a changed text (32) becomes 4.
            x6_2.b(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, (dirty >> 3) & 14, 0, 65530);
            // Matches the single B() call above.
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // Stores the caller's changed, not dirty, so a rerun repeats the same per-parameter
            // checks.
            scope.d = new ChoiceItemLambda(modifier, text, selected, showIndicator, onClick, changed);
        }
    }

    /**
     * defaults marks parameters to replace: 4 sets spacing to 28, 8 sets showIndicator to true,
     * and 16 sets onSelected to null. The replacement happens only when the body runs.
     */
    public static final void ChoiceGroup(List<String> items, l1_2 selectedIndex, float spacing, boolean showIndicator, Function1<? super Integer, Unit> onSelected, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1188952631);
        // items is always checked through y, whatever the caller set in its pair, and the result
        // is ORed with the caller's bits.
        int dirty = (composerImpl.y(items) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(selectedIndex) ? 32 : 16;
        }
        int spacingDefault = defaults & 4;
        // A defaulted parameter gets both bits of its pair (384, 3072, 24576). That includes the
        // lower bit, so a defaulted parameter never blocks the skip test.
        if (spacingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.c(spacing) ? 256 : 128;
        }
        int indicatorDefault = defaults & 8;
        if (indicatorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.a(showIndicator) ? 2048 : 1024;
        }
        int onSelectedDefault = defaults & 16;
        Function1 selectCallback = onSelected;
        if (onSelectedDefault != 0) {
            dirty |= 24576;
        } else {
            // Unlike spacing and showIndicator, a non-defaulted onSelected is checked through y
            // even when the caller already filled its pair.
            dirty |= composerImpl.y(onSelected) ? 16384 : 8192;
        }
        // Uses the same 9363/9362 test as ChoiceItem, with defaulted parameters counting as
        // unchanged.
        if ((dirty & 9363) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Defaults are applied after the skip test, so the rerun object stored at the end
            // receives the resolved spacing, showIndicator and callback.
            if (spacingDefault != 0) {
                spacing = 28;
            }
            if (indicatorDefault != 0) {
                showIndicator = true;
            }
            if (onSelectedDefault != 0) {
                selectCallback = null;
            }
            // scrollState from c2_2.a is used only in the inner node's modifier below.
            j2_2 scrollState = c2_2.a(composerImpl);
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0f);
            // The outer node gets the full-width companion chain and columnPolicy, built in the
            // same setup order as ChoiceItem's node.
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, fillWidth);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, Integer.valueOf(hashCode), setHash);
            Function1<ComposeUiNode, Unit> reuse = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, reuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, setModifier);
            // The inner node's modifier chains SizeKt.c, c2_2.b with scrollState, and d2.h with
            // 16. spacing reaches the layout only through f_2.g on the next line, so the default
            // 28 applies there.
            androidx.compose.ui.j_2 rowModifier = d2.h(c2_2.b(SizeKt.c(modifierCompanion, 1.0f), scrollState, false), 16, 0.0f, 2);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing), androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.T);
            b2_2 localMap2 = composerImpl.Q();
            androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, localMap2, setLocals);
            // The inner node sets hash and reuse through NodeUpdates.updateHashAndReuse instead of
            // separate x3_2 calls. materialized2 and setModifier are then handed to w_2.u together
            // with items, and the loop walks the iterator that w_2.u returns.
            NodeUpdates.updateHashAndReuse(hashCode2, composerImpl, setHash, composerImpl, reuse);
            Iterator iterator = androidx.appcompat.widget.w_2.u(composerImpl, materialized2, setModifier, 1776743283, items);
            // Positions count from 0, so duplicate strings stay distinct choices. An empty items
            // list emits no ChoiceItem, but the divider after the loop is still drawn.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after it overflows past Integer.MAX_VALUE elements, and
                // CollectionsKt.throwIndexOverflow then throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String text = (String) item;
                // For example, a state value of 2 selects the third string, and a value outside 0
                // to size-1 selects none.
                boolean selected = selectedIndex.getValue().intValue() == index;
                composerImpl.L(949154989);
                // The click action is rebuilt when selectedIndex's pair reads exactly 32, d(index)
                // returns true, or onSelected's pair reads exactly 16384. A defaulted onSelected
                // gives 24576 & 57344 = 24576, so it never forces a rebuild by itself. The
                // non-short-circuit | calls d(index) on every pass.
                boolean invalid = (dirty & 112) == 32 | composerImpl.d(index) | (dirty & 57344) == 16384;
                Object cached = composerImpl.w();
                if (invalid || cached == androidx.compose.runtime.k_2.a_2.a) {
                    cached = new SelectIndexAction(index, selectedIndex, selectCallback);
                    composerImpl.p(cached);
                }
                composerImpl.V(false);
                // dirty & 7168 keeps showIndicator's bits, which sit at the same 1024/2048
                // positions in ChoiceItem's changed because showIndicator is the fourth parameter
                // of both. 6 fills both bits of ChoiceItem's modifier pair.
                ChoiceItem(modifierCompanion, text, selected, showIndicator, (Function0) cached, composerImpl, (dirty & 7168) | 6);
                index = nextIndex;
            }
            composerImpl.V(false);
            // The two V(true) calls match the two B() calls, inner node first, and the divider is
            // emitted between them.
            composerImpl.V(true);
            // Divider under the row of choices
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(SizeKt.d(SizeKt.c(modifierCompanion, 1.0f), 1), composerImpl.M(AsterThemeProviders.colorsLocal).lineColors.getLine(), k1_2.a), composerImpl, 0);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // Receives the resolved values together with the unchanged defaults, so a rerun
            // replaces the defaulted parameters again with the same values.
            scope.d = new ChoiceGroupLambda(items, selectedIndex, spacing, showIndicator, selectCallback, changed, defaults);
        }
    }
}
