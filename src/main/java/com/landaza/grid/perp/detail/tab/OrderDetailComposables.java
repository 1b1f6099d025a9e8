/*
 * Lays out the pending-orders tab as a column of blocks. The blocks, in order, are a background
 * box, a buy/sell ratio bar, buy and sell count titles, a header row, and a list of paired buy and
 * sell levels with 1-based index badges. PendingOrdersTab is the entry point: it calls
 * BuySellRatioBar, PendingOrderHeaderRow (which places MetricLabel on both sides of a price title)
 * and PendingLevelList (which calls LevelIndexBadge once per row). Every function takes a composer
 * and an int of changed bits and folds per-argument bits into a local dirty value. Slices of that
 * value are shifted or masked before being passed to children, and every function ends by giving
 * the scope from X() an object built from its arguments and its original changed value. The only
 * shared state is the two float constants and the theme values read through ThemeLocals and
 * ThemeAccessors.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.contextmenu.internal.c0_2;
import androidx.compose.material.t5_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.ColorScheme;
import groups.GroupHelpers;
import app.grid.trend.PerpGridMetricSpec;
import nodes.NodeUpdates;
import resources.StringResources;
import androidx.compose.foundation.shape.ShapesKt;
import app.compose.shape.CornerSizes;
import theme.ShapeTokens;
import theme.Spacing;
import theme.ThemeAccessors;
import theme.ThemeLocals;
import typography.Typography;
import checks.Preconditions;

import com.landaza.grid.perp.detail.BackgroundBoxKt;
import com.landaza.grid.perp.detail.PerpGridPendingOrdersUi;
import com.landaza.ui.components.TextLabel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 合约网格详情中挂单 Tab 的组件。
 */
public final class OrderDetailComposables {

    /**
     * Passed only to the sizing modifier of LevelIndexBadge; nothing else in this class reads it.
     */
    public static final float ROW_HEIGHT_DP = 28;
    /**
     * Read only by BuySellRatioBar, which passes it along with the weight when building both the
     * buy and the sell segment.
     */
    public static final float PADDING_HORIZONTAL_DP = 6;

    /**
     * 可点击的指标标签，点击时回调对应的指标
     */
    public static final void MetricLabel(final PerpGridMetricSpec spec, final Function1<? super PerpGridMetricSpec, Unit> onClick, final androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(1171998592);
        // Bits 2 and 4 hold spec's state and bits 16 and 32 hold onClick's. When the caller
        // already set either bit of a slot, that slot is taken as given and the matching K or y
        // check is skipped; otherwise the check yields 4 or 32 when true and 2 or 16 when false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(spec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.y(onClick) ? 32 : 16;
        }
        // 19 is 16|2|1 and 18 is 16|2, so this branch needs bits 2 and 16 set and bit 1 clear.
        // Example: both checks false and changed 0 give dirty 18, which passes to the i() test.
        // Any 4 or 32 bit breaks the match unless 2 and 16 are also present.
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The only styling on the outer box is a bottom inset of the theme's space3xs; the
            // label itself sits inside with no size constraint of its own.
            float bottomPadding = ((Spacing) composerImpl.M(ThemeLocals.spacingLocal)).space3xs;
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 padded = d2.j(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // The visible text comes from spec.labelRes, so two specs with the same label id
            // render identical labels even if their other fields differ.
            String label = StringResources.stringResource(composerImpl, spec.labelRes);
            v0_2 style = composerImpl.M(ThemeLocals.typographyLocal).caption1;
            long color = ((ColorScheme) composerImpl.M(ThemeLocals.colorsLocal)).textColors.primary;
            composerImpl.L(-763883877);
            // A new click object is needed when spec's slot shows 4 or onClick's slot shows 32.
            // Example: dirty 36 (32|4) sets both terms; dirty 18 sets neither.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object clickAction = composerImpl.w();
            // When neither slot is flagged and w() returned something other than k_2.a_2.a, that
            // earlier object is passed on unchanged. The label's modifier therefore keeps the same
            // callback instance across runs.
            if (invalid || clickAction == androidx.compose.runtime.k_2.a_2.a) {
                clickAction = new androidx.compose.foundation.text.contextmenu.internal.f_2(6, onClick, spec);
                composerImpl.p(clickAction);
            }
            composerImpl.V(false);
            // The click object is cast to Function0 and given to b0_2.d, so a tap goes through
            // f_2, which was built with onClick and spec. The callback receives the spec rather
            // than a plain no-argument call.
            TextLabel.Label(label, b0_2.d(15, companion, null, (Function0) clickAction, false), style, color, composerImpl, 0, 0);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The object is built from the untouched changed value, not dirty, together with spec
            // and onClick, so no locally computed bits are stored with it.
            scope.d = new c0_2(changed, 3, spec, onClick);
        }
    }

    /**
     * 挂单表头行：距离 | 挂单价格 | 距离
     */
    public static final void PendingOrderHeaderRow(final Function1<? super PerpGridMetricSpec, Unit> onClick, final androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(147034808);
        // The single parameter occupies bits 2 and 4, filled by y(onClick) only when the caller
        // left both clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.y(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 3 is 2|1, so this branch needs bit 2 set and bit 1 clear. Example: changed 0 and a false
        // y check give dirty 2, which matches; a true check gives 4 and the row is rebuilt.
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // One spec is built from the pending-distance label id, the PRIMARY colour value and
            // the distance tooltip id. The same instance is handed to both MetricLabel calls, so
            // the left and right headers show the same text and report the same spec when tapped.
            PerpGridMetricSpec perpGridMetricSpec = new PerpGridMetricSpec(com.landaza.common.R.string.grid_order_detail_pending_distance, null, "", null, com.landaza.grid.perp.metric.PerpGridMetricColor.PRIMARY, true, Integer.valueOf(com.landaza.common.R.string.grid_tooltip_distance), Integer.valueOf(com.landaza.common.R.string.grid_order_detail_pending_distance), null, null, false, null, null);
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f);
            // The row is filled to full width with the f_2.f arrangement, which holds the left
            // label, the price title and the right label.
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // Shifting by 3 moves this function's bits 2 and 4 to 16 and 32, and masking with 112
            // keeps only that slot. Example: dirty 4 becomes 32, so MetricLabel skips its own
            // y(onClick) check and treats onClick as flagged. Spec's slot gets 0, so MetricLabel
            // always runs K(spec) itself.
            MetricLabel(perpGridMetricSpec, onClick, composerImpl, (dirty << 3) & 112);
            String title = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_order_detail_pending_order_price);
            v0_2 style = composerImpl.M(ThemeLocals.typographyLocal).caption1;
            // The middle title uses the pending-order-price string with caption1 and the primary
            // text colour, matching the labels on either side.
            x6_2.b(title, null, ((ColorScheme) composerImpl.M(ThemeLocals.colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530);
            // This second call repeats the first one exactly, so it receives the same forwarded
            // onClick bits and the same spec.
            MetricLabel(perpGridMetricSpec, onClick, composerImpl, (dirty << 3) & 112);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object takes changed and onClick; nothing from dirty is kept.
            scope.d = new TabActionLambda(changed, 0, onClick);
        }
    }

    /**
     * 挂单详情 Tab 内容
     */
    public static final void PendingOrdersTab(@NotNull final PerpGridPendingOrdersUi pendingOrdersUi, @Nullable androidx.compose.ui.j_2 modifier, @Nullable final Function1 onMetricClick, @Nullable androidx.compose.runtime.k_2 composer, final int changed) {
        androidx.compose.ui.j_2 usedModifier;
        androidx.compose.runtime.m_2 composerImpl = composer.h(877703038);
        // 48 is always ORed in, so onMetricClick's slot always carries both 16 and 32 whatever the
        // caller passes. The pendingOrdersUi slot gets 4 or 2 from K, and no check is made for
        // modifier's or onMetricClick's own bits.
        int dirty = changed | (composerImpl.K(pendingOrdersUi) ? 4 : 2) | 48;
        // 147 is 128|16|2|1 and 146 is 128|16|2. Bit 16 is always present from the 48, so the
        // match depends on bit 128 coming from changed (nothing here sets it) and on bit 1 being
        // clear. Bit 2 must also be set, which happens when K returned false or the caller passed
        // it.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.D();
            // On this path the caller's modifier is kept as is and later handed to the restart
            // object.
            usedModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0f);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            Spacing spacing = (Spacing) composerImpl.M(ThemeLocals.spacingLocal);
            // The outer column places its blocks apart by the theme's spaceLg, aligned with
            // d_2.a_2.m.
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing.spaceLg), androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // The background box receives a content lambda built from pendingOrdersUi and
            // onMetricClick, so both values reach the boxed content without passing through this
            // function's dirty bits.
            BackgroundBoxKt.BackgroundBox(null, androidx.compose.runtime.internal.l_2.c(1643208636, new SingleItemTabLambda(pendingOrdersUi, onMetricClick), composerImpl), composerImpl, 48, 1);
            int buyCount = pendingOrdersUi.buyCount;
            int sellCount = pendingOrdersUi.sellCount;
            // The counts are passed as read with changed 0, so BuySellRatioBar evaluates both
            // counts itself.
            BuySellRatioBar(buyCount, sellCount, composerImpl, 0);
            androidx.compose.ui.j_2 titleRowModifier = SizeKt.c(companion, 1.0f);
            // The title row uses the f_2.f arrangement with d_2.a_2.j alignment, holding the buy
            // title first and the sell title second.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.j, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composerImpl, titleRowModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, rowLocalMap, ComposeUiNode.Companion.e);
            NodeUpdates.applyKeyHash(rowKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, rowMaterialized, ComposeUiNode.Companion.d);
            // Example: a buy label of "Buy" and a buyCount of 3 give "Buy (3)". The count is
            // appended as a plain number with no grouping or formatting.
            String buyTitle = StringResources.stringResource(composerImpl, com.landaza.common.R.string._buy) + " (" + pendingOrdersUi.buyCount + ')';
            v0_2 buyStyle = composerImpl.M(ThemeLocals.typographyLocal).subtitle7;
            long buyColor = ((ColorScheme) composerImpl.M(ThemeLocals.colorsLocal)).textColors.buyPrice;
            x6_2.b(buyTitle, null, buyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buyStyle, composerImpl, 0, 0, 65530);
            // Built the same way from the local sellCount. It uses the subtitle7 style like the
            // buy title, but takes its colour from sellPrice instead of buyPrice.
            String sellTitle = StringResources.stringResource(composerImpl, com.landaza.common.R.string._sell) + " (" + sellCount + ')';
            v0_2 sellStyle = composerImpl.M(ThemeLocals.typographyLocal).subtitle7;
            long sellColor = ((ColorScheme) composerImpl.M(ThemeLocals.colorsLocal)).textColors.sellPrice;
            x6_2.b(sellTitle, null, sellColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sellStyle, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
            // The inner column spaces its two children by space2xs, tighter than the outer
            // column's spaceLg, so the header sits close to the level rows.
            z_2 listPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.spacingLocal)).space2xs), androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int listKeyHash = Long.hashCode(composerImpl.T);
            b2_2 listLocalMap = composerImpl.Q();
            // From here usedModifier holds the empty companion, and that value is also what the
            // restart object receives on this path.
            usedModifier = companion;
            androidx.compose.ui.j_2 listMaterialized = ComposedModifierKt.c(composerImpl, usedModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, listPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, listLocalMap, ComposeUiNode.Companion.e);
            NodeUpdates.applyKeyHash(listKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, listMaterialized, ComposeUiNode.Companion.d);
            // Passing 0 leaves onMetricClick to be compared in the header, so a new lambda makes
            // it recompose instead of skipping.
            PendingOrderHeaderRow(onMetricClick, composerImpl, 0);
            // Masking with 14 forwards only the pendingOrdersUi slot. That slot always holds 2 or
            // 4 here, so PendingLevelList never runs its own K check when called from this
            // function.
            PendingLevelList(pendingOrdersUi, composerImpl, dirty & 14);
            composerImpl.V(true);
            // This closes the outer column; the call before it closes the inner column that holds
            // the header and the levels.
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object gets changed, pendingOrdersUi, usedModifier and onMetricClick.
            scope.d = new t5_2(changed, 4, pendingOrdersUi, usedModifier, onMetricClick);
        }
    }

    /**
     * 买卖挂单档位列表：每行为 买单 | 序号 | 卖单
     */
    public static final void PendingLevelList(final PerpGridPendingOrdersUi pendingOrdersUi, final androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(-375041225);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(pendingOrdersUi) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Levels are read straight from the buy and sell lists of the UI model; this method
            // neither sorts nor filters them.
            ArrayList buyLevels = pendingOrdersUi.buy;
            ArrayList sellLevels = pendingOrdersUi.sell;
            // Example: 5 buy levels and 3 sell levels give 5 rows. With both lists empty the loop
            // body never runs and only the empty column is laid out.
            int rowCount = Math.max(buyLevels.size(), sellLevels.size());
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            Spacing spacing = (Spacing) composerImpl.M(ThemeLocals.spacingLocal);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing.space2xs), androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, companion);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            composerImpl.L(359685614);
            for (int index = 0; index < rowCount; index++) {
                // Each side is looked up by the same index, so row n pairs the n-th buy level with
                // the n-th sell level. Where a lookup gives null, that side's cell is still laid
                // out but left blank.
                com.landaza.grid.perp.detail.PerpGridPendingLevelUi buyLevel = (com.landaza.grid.perp.detail.PerpGridPendingLevelUi) d0_2.L(index, pendingOrdersUi.buy);
                com.landaza.grid.perp.detail.PerpGridPendingLevelUi sellLevel = (com.landaza.grid.perp.detail.PerpGridPendingLevelUi) d0_2.L(index, sellLevels);
                androidx.compose.ui.j_2 rowModifier = SizeKt.c(companion, 1.0f);
                androidx.compose.foundation.layout.f_2.j rowArrangement = androidx.compose.foundation.layout.f_2.a;
                Spacing rowSpacing = ThemeAccessors.getSpacing(composerImpl);
                // Each row fills the width and separates buy cell, badge and sell cell by spaceSm.
                r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(rowSpacing.spaceSm), androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                b2_2 rowLocalMap = composerImpl.Q();
                androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(factory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, rowLocalMap, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, rowKeyHash, ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, rowMaterialized, ComposeUiNode.Companion.d);
                // The weight here is the constant 1, so each cell gets the same weight and the two
                // cells split the width left over by the badge evenly.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The buy cell gets weight 1 and a space3xs inset through d2.h, then lays out its
                // texts with the shared f_2.f arrangement and d_2.a_2.j alignment.
                androidx.compose.ui.j_2 buyCellModifier = d2.h(new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0f, ThemeAccessors.getSpacing(composerImpl).space3xs, 1);
                androidx.compose.foundation.layout.f_2.g cellArrangement = androidx.compose.foundation.layout.f_2.f;
                androidx.compose.ui.f_2.b_2 cellAlignment = androidx.compose.ui.d_2.a_2.j;
                r2_2 buyCellPolicy = p2_2.a(cellArrangement, cellAlignment, composerImpl, 6);
                int buyCellKeyHash = Long.hashCode(composerImpl.T);
                b2_2 buyCellLocalMap = composerImpl.Q();
                androidx.compose.ui.j_2 buyCellMaterialized = ComposedModifierKt.c(composerImpl, buyCellModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(factory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, buyCellPolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, buyCellLocalMap, ComposeUiNode.Companion.e);
                NodeUpdates.applyKeyHash(buyCellKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, buyCellMaterialized, ComposeUiNode.Companion.d);
                composerImpl.L(-296477234);
                // The buy side shows distance first and then price, both caption1; distance uses
                // the secondary colour and price the buyPrice colour.
                if (buyLevel != null) {
                    String distance = buyLevel.distance;
                    v0_2 distanceStyle = ThemeAccessors.getTypography(composerImpl).caption1;
                    long distanceColor = ThemeAccessors.getColors(composerImpl).textColors.secondary;
                    x6_2.b(distance, null, distanceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, distanceStyle, composerImpl, 0, 0, 65530);
                    String price = buyLevel.price;
                    v0_2 priceStyle = ThemeAccessors.getTypography(composerImpl).caption1;
                    long priceColor = ThemeAccessors.getColors(composerImpl).textColors.buyPrice;
                    x6_2.b(price, null, priceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65530);
                }
                composerImpl.V(false);
                composerImpl.V(true);
                // The badge text is the index plus one, so the first row reads "1". Changed is
                // passed as 0, so LevelIndexBadge evaluates the label itself.
                LevelIndexBadge(String.valueOf(index + 1), composerImpl, 0);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The sell cell is built the same way as the buy cell, reusing cellArrangement and
                // cellAlignment, so both halves of a row match in shape.
                androidx.compose.ui.j_2 sellCellModifier = d2.h(new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0f, ThemeAccessors.getSpacing(composerImpl).space3xs, 1);
                r2_2 sellCellPolicy = p2_2.a(cellArrangement, cellAlignment, composerImpl, 6);
                int sellCellKeyHash = Long.hashCode(composerImpl.T);
                b2_2 sellCellLocalMap = composerImpl.Q();
                androidx.compose.ui.j_2 sellCellMaterialized = ComposedModifierKt.c(composerImpl, sellCellModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(factory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, sellCellPolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, sellCellLocalMap, ComposeUiNode.Companion.e);
                NodeUpdates.applyKeyHash(sellCellKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, sellCellMaterialized, ComposeUiNode.Companion.d);
                composerImpl.L(-296446990);
                // The sell side reverses the buy order, showing price first (sellPrice colour) and
                // distance second. Each row is therefore mirrored around the badge.
                if (sellLevel != null) {
                    String price = sellLevel.price;
                    v0_2 priceStyle = ThemeAccessors.getTypography(composerImpl).caption1;
                    long priceColor = ThemeAccessors.getColors(composerImpl).textColors.sellPrice;
                    x6_2.b(price, null, priceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65530);
                    String distance = sellLevel.distance;
                    v0_2 distanceStyle = ThemeAccessors.getTypography(composerImpl).caption1;
                    long distanceColor = ThemeAccessors.getColors(composerImpl).textColors.secondary;
                    x6_2.b(distance, null, distanceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, distanceStyle, composerImpl, 0, 0, 65530);
                }
                // This single helper call follows the sell cell, where the buy cell was followed
                // by separate V(false) and V(true) calls.
                GroupHelpers.endGroups(composerImpl, false, true, true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object keeps changed and pendingOrdersUi, the only argument of this
            // method.
            scope.d = new androidx.compose.foundation.text.a_2(changed, 1, pendingOrdersUi);
        }
    }

    /**
     * 档位序号标签
     */
    public static final void LevelIndexBadge(final String label, final androidx.compose.runtime.k_2 composer, final int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1577575580);
        // The K(label) check runs regardless of the caller's bits and adds 4 or 2 to changed. With
        // changed 0 and a false check, dirty is 2, which passes the test below.
        int dirty = changed | (composerImpl.K(label) ? 4 : 2);
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // ROW_HEIGHT_DP goes to SizeKt.m, and the result is passed to h_2.a together with the
            // theme's radiusXs shape.
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(SizeKt.m(androidx.compose.ui.j_2.a_2.a, ROW_HEIGHT_DP), ((ShapeTokens) composerImpl.M(ThemeLocals.shapeTokensLocal)).radiusXs);
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            // The background colour is the divider colour passed through h0_2.b with 0.5, drawn
            // with the k1_2.a shape on the already clipped modifier.
            androidx.compose.ui.j_2 withBackground = BackgroundKt.b(clipped, h0_2.b(0.5f, ((ColorScheme) composerImpl.M(colorsLocal)).backgroundColors.divider), k1_2.a);
            androidx.compose.ui.j_2 padded = d2.h(withBackground, 0.0f, ((Spacing) composerImpl.M(ThemeLocals.spacingLocal)).space3xs, 1);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            v0_2 style = composerImpl.M(ThemeLocals.typographyLocal).caption1;
            // Only the label's slot (dirty & 14) is forwarded to the text call. The text uses
            // caption1 with the secondary colour, the same as the distance texts beside it.
            x6_2.b(label, null, ((ColorScheme) composerImpl.M(colorsLocal)).textColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 14, 0, 65530);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object takes label and changed.
            scope.d = new TabTitleLambda(label, changed, 0);
        }
    }

    /**
     * 买卖比例指示条：买(左)与卖(右)按挂单数量比例分配宽度
     */
    public static final void BuySellRatioBar(final int buyCount, final int sellCount, final androidx.compose.runtime.k_2 composer, final int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1763987752);
        // Both counts are checked on every run, ignoring any bits the caller set. Bits 2 and 4
        // hold buyCount and bits 16 and 32 hold sellCount.
        int dirty = (composerImpl.d(buyCount) ? 4 : 2) | changed | (composerImpl.d(sellCount) ? 32 : 16);
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The total is clamped to at least 1 so the divisions below never divide by zero.
            // Example: 0 buys and 0 sells give a total of 1, and neither segment is drawn because
            // both counts fail their > 0 test.
            int total = buyCount + sellCount;
            if (total < 1) {
                total = 1;
            }
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            Spacing spacing = (Spacing) composerImpl.M(ThemeLocals.spacingLocal);
            // The two segments are spaced by space3xs with d_2.a_2.j alignment, so a small gap
            // separates buy from sell.
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing.space3xs), androidx.compose.ui.d_2.a_2.j, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            composerImpl.L(1016278971);
            androidx.compose.ui.graphics.k1_2.a rectangle = k1_2.a;
            // A segment is drawn only for a positive count, so a side with no orders leaves the
            // other side as the only segment.
            if (buyCount > 0) {
                // Example: 3 buys and 1 sell give a total of 4, so the buy weight is 0.75 and the
                // sell weight is 0.25. Because a single remaining segment takes the row's width by
                // weight, a lone side still fills the whole bar.
                float buyWeight = (float) buyCount / total;
                if (!(buyWeight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                v.h_2 buyBase = ((ShapeTokens) composerImpl.M(ThemeLocals.shapeTokensLocal)).radiusSm;
                // The radiusSm shape is copied with its top-end and bottom-end corners set to
                // zero. Only the outer left corners stay rounded, and the edge facing the sell
                // segment is square.
                androidx.compose.ui.j_2 buySegment = androidx.compose.ui.draw.h_2.a(SizeKt.d(new q1_2(buyWeight > Float.MAX_VALUE ? Float.MAX_VALUE : buyWeight, true), PADDING_HORIZONTAL_DP), buyBase.copy(buyBase.getTopStart(), ShapesKt.CornerSize(0), ShapesKt.CornerSize(0), buyBase.getBottomStart()));
                long buyColor = ((ColorScheme) composerImpl.M(ThemeLocals.colorsLocal)).buySellColors.buy;
                androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(buySegment, buyColor, rectangle), composerImpl, 0);
            }
            composerImpl.V(false);
            composerImpl.L(1016291458);
            // The sell branch mirrors the buy branch, using its own count over the same total.
            if (sellCount > 0) {
                float sellWeight = (float) sellCount / total;
                if (!(sellWeight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                v.h_2 sellBase = ((ShapeTokens) composerImpl.M(ThemeLocals.shapeTokensLocal)).radiusSm;
                // Here the top-start and bottom-start corners are zeroed. The right end of the bar
                // stays rounded, and the edge meeting the buy segment is square.
                androidx.compose.ui.j_2 sellSegment = androidx.compose.ui.draw.h_2.a(SizeKt.d(new q1_2(sellWeight > Float.MAX_VALUE ? Float.MAX_VALUE : sellWeight, true), PADDING_HORIZONTAL_DP), sellBase.copy(ShapesKt.CornerSize(0), sellBase.getTopEnd(), sellBase.getBottomEnd(), ShapesKt.CornerSize(0)));
                long sellColor = ((ColorScheme) composerImpl.M(ThemeLocals.colorsLocal)).buySellColors.sell;
                androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(sellSegment, sellColor, rectangle), composerImpl, 0);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object gets both counts and changed, without the computed total or
            // weights.
            scope.d = new TabBodyLambda(buyCount, sellCount, changed);
        }
    }
}
