/*
 * Builds a grid account summary in Compose: a full-width column holding a card, then a row of two
 * margin cells. AccountSection fills the card with a header row. That row holds a value column
 * (total value toggle, total value text, a labelled 24h PnL coloured by trend) and, when there are
 * enough points, a sparkline. It then calls MarginRow for the cross and isolated margins. Every
 * layout node is emitted with the same sequence of policy, hash, local map, materialized modifier,
 * create-or-reuse and Companion-keyed setters. Both functions end by giving a restart lambda that
 * holds their arguments to the scope returned by X(), when one is returned.
 */
package com.landaza.grid.perp.account;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.bridge.PluginBridge;
import app.di3.TinkKeyAdapter;
import resources.StringResources;
import theme.ThemeAccessors;
import app.grid.trend.GridTrendColors;
import app.grid.trend.PerpGridMetricCell;

import com.landaza.common.R;
import com.landaza.compose.components.chart.MiniLineChartKt;
import com.landaza.compose.components.chart.TotalValueChartKt;
import com.landaza.grid.format.GridValueTrend;
import com.landaza.ui.components.TextLabel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridAccountContent {
    /**
     * The header height and the sparkline size go straight into SizeKt calls in AccountSection;
     * the sparkline size is only used when MiniLineChart is actually called.
     */
    public static final float HEADER_HEIGHT = 90;
    public static final float SPARKLINE_WIDTH = 110;
    public static final float SPARKLINE_HEIGHT = 57;

    public static final void AccountSection(@NotNull PerpGridOverviewUi overview, boolean toggled, @NotNull Function1 onTip,
            @Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(509402280);
        // Each argument check adds one of two flags: overview adds 4 or 2 and toggled adds 32 or
        // 16, and 0xc00 is always OR-ed in. For example, changed 0 with both lower picks gives 2 |
        // 16 | 3072 = 3090.
        int dirty = changed | (composerImpl.y(overview) ? 4 : 2) | (composerImpl.a(toggled) ? 32 : 16) | 0xc00;
        androidx.compose.ui.j_2 restartModifier;
        // 0x493 keeps bits 1, 2, 16, 128 and 1024. With the lower picks, 2 + 16 + 1024 (from
        // 0xc00) is only 1042. The missing 128 must come from changed, and changed must not set
        // bit 0, or the full build always runs.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
            // On this path no layout is built, and the caller's modifier is what the restart
            // lambda receives.
            restartModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 outerModifier = d2.f(SizeKt.c(companion, 1.0f), ThemeAccessors.getSpacing(composerImpl).screenPadding);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.foundation.layout.f_2.i_2 columnArrangement = androidx.compose.foundation.layout.f_2.g(ThemeAccessors.getSpacing(composerImpl).itemGap);
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(columnArrangement, start, composerImpl, 0);
            // Every node below repeats this order. The hash from T and the local map from Q() are
            // read and the modifier is materialized before B(). Then S picks C(constructor) or
            // n(). Only after that are policy, local map, hash and materialized modifier passed on
            // with their ComposeUiNode.Companion entries.
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, outerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // Card holding the total value header and the sparkline
            androidx.compose.ui.j_2 cardModifier = d2.j(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.c(companion, 1.0f), ThemeAccessors.getShapes(composerImpl).card), ThemeAccessors.getColors(composerImpl).background.card, k1_2.a), 0.0f, ThemeAccessors.getSpacing(composerImpl).cardTopPadding, 0.0f, ThemeAccessors.getSpacing(composerImpl).cardPadding, 5);
            androidx.compose.foundation.layout.z_2 cardPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, start, composerImpl, 0);
            int cardKeyHash = Long.hashCode(composerImpl.T);
            b2_2 cardLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 cardMaterialized = ComposedModifierKt.c(composerImpl, cardModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, cardPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, cardLocalMap, ComposeUiNode.Companion.e);
            // From the card onward, TinkKeyAdapter.setComposableContent receives the hash together
            // with Companion entries g and h, which the outer column passes separately to x3_2.a
            // and x3_2.c.
            TinkKeyAdapter.setComposableContent(cardKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, cardMaterialized, ComposeUiNode.Companion.d);
            // The header row is full width at HEADER_HEIGHT, with cardPadding given to d2.h. Its
            // row policy spaces children by itemGap and aligns them with d_2.a_2.l.
            androidx.compose.ui.j_2 headerModifier = d2.h(SizeKt.d(SizeKt.c(companion, 1.0f), HEADER_HEIGHT), ThemeAccessors.getSpacing(composerImpl).cardPadding, 0.0f, 2);
            r2_2 headerPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(ThemeAccessors.getSpacing(composerImpl).itemGap), androidx.compose.ui.d_2.a_2.l, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            b2_2 headerLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 headerMaterialized = ComposedModifierKt.c(composerImpl, headerModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, headerPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, headerLocalMap, ComposeUiNode.Companion.e);
            TinkKeyAdapter.setComposableContent(headerKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, headerMaterialized, ComposeUiNode.Companion.d);
            t2_2 rowScope = t2_2.a;
            // The value column gets rowScope.a(companion, 1.0f, true) rather than a fixed width,
            // and it stacks its children with itemGap spacing.
            androidx.compose.ui.j_2 valueColumnModifier = rowScope.a(companion, 1.0f, true);
            androidx.compose.foundation.layout.z_2 valueColumnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(ThemeAccessors.getSpacing(composerImpl).itemGap), start, composerImpl, 0);
            int valueColumnKeyHash = Long.hashCode(composerImpl.T);
            b2_2 valueColumnLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 valueColumnMaterialized = ComposedModifierKt.c(composerImpl, valueColumnModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, valueColumnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, valueColumnLocalMap, ComposeUiNode.Companion.e);
            TinkKeyAdapter.setComposableContent(valueColumnKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, valueColumnMaterialized, ComposeUiNode.Companion.d);
            // Group -2072231314 brackets the toggle callback. A PerpGridTipCallback(onTip, 1) is
            // built and handed to p() only when w() returns the k_2.a_2.a sentinel; any other
            // value from w() is cast to Function0 and used unchanged, so a new onTip does not
            // rebuild it here.
            composerImpl.L(-2072231314);
            Object remembered = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a nil = androidx.compose.runtime.k_2.a_2.a;
            if (remembered == nil) {
                remembered = new PerpGridTipCallback(onTip, 1);
                composerImpl.p(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            composerImpl.V(false);
            // Shifting dirty right by 3 and masking 0xe moves toggled's flag into the low bits.
            // For example, 32 >> 3 = 4 and 16 >> 3 = 2, while the 0xc00 bits shift to 0x180 and
            // are masked away.
            TotalValueChartKt.TotalValueSection(dirty >> 3 & 0xe, composerImpl, null, onToggle, toggled);
            String totalValue = overview.totalValue;
            v0_2 headlineStyle = ThemeAccessors.getTypography(composerImpl).headline;
            long forest = ThemeAccessors.getColors(composerImpl).text.primary;
            x6_2.b(totalValue, null, forest, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 0, 0, 65530);
            // gridTrendColors supplies the up and down colours that the PnL value below picks
            // between.
            GridTrendColors gridTrendColors = PerpGridMetricCell.rememberDpRange(0, 1, composerImpl);
            // The PnL row places the localized label before the value, spaced by tightGap and
            // aligned with d_2.a_2.k.
            r2_2 pnlPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(ThemeAccessors.getSpacing(composerImpl).tightGap), androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
            int pnlKeyHash = Long.hashCode(composerImpl.T);
            b2_2 pnlLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 pnlMaterialized = ComposedModifierKt.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, pnlPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, pnlLocalMap, ComposeUiNode.Companion.e);
            TinkKeyAdapter.setComposableContent(pnlKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, pnlMaterialized, ComposeUiNode.Companion.d);
            String pnlLabel = StringResources.stringResource(composerImpl, R.string.grid_account_pnl_24h);
            v0_2 pnlLabelStyle = ThemeAccessors.getTypography(composerImpl).body;
            long apricot = ThemeAccessors.getColors(composerImpl).text.secondary;
            x6_2.b(pnlLabel, null, apricot, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, pnlLabelStyle, composerImpl, 0, 0, 65530);
            String pnl24h = overview.pnl24h;
            v0_2 pnlStyle = ThemeAccessors.getTypography(composerImpl).body;
            GridValueTrend gridValueTrend = overview.pnl24hTrend;
            // The colour follows overview.pnl24hTrend. UP takes gridTrendColors.up, DOWN takes
            // gridTrendColors.down, and FLAT uses the theme's tertiary text colour instead of a
            // trend colour. A null trend matches none of the three and ends in
            // NoWhenBranchMatchedException.
            composerImpl.L(-1561784874);
            long pnlColor;
            if (gridValueTrend == GridValueTrend.UP) {
                pnlColor = gridTrendColors.up;
            } else if (gridValueTrend == GridValueTrend.DOWN) {
                pnlColor = gridTrendColors.down;
            } else {
                if (gridValueTrend != GridValueTrend.FLAT) {
                    throw new NoWhenBranchMatchedException();
                }
                pnlColor = ThemeAccessors.getColors(composerImpl).text.tertiary;
            }
            composerImpl.V(false);
            x6_2.b(pnl24h, null, pnlColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, pnlStyle, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
            composerImpl.V(true);
            composerImpl.L(1244026895);
            // A line needs at least two points
            if (overview.sparkline.size() >= 2) {
                // For example, a one-point or empty list skips MiniLineChart entirely, so the
                // SPARKLINE_WIDTH by SPARKLINE_HEIGHT size is never applied.
                MiniLineChartKt.MiniLineChart(overview.sparkline, SizeKt.d(SizeKt.m(companion, SPARKLINE_WIDTH), SPARKLINE_HEIGHT), false, 0, composerImpl, 48);
            }
            PluginBridge.setBooleans(composerImpl, false, true, true);
            // The margins row is full width with itemGap between cells; cross margin is emitted
            // first, then isolated margin.
            androidx.compose.ui.j_2 marginsModifier = SizeKt.c(companion, 1.0f);
            r2_2 marginsPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(ThemeAccessors.getSpacing(composerImpl).itemGap), androidx.compose.ui.d_2.a_2.j, composerImpl, 0);
            int marginsKeyHash = Long.hashCode(composerImpl.T);
            b2_2 marginsLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 marginsMaterialized = ComposedModifierKt.c(composerImpl, marginsModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, marginsPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, marginsLocalMap, ComposeUiNode.Companion.e);
            TinkKeyAdapter.setComposableContent(marginsKeyHash, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, marginsMaterialized, ComposeUiNode.Companion.d);
            int crossLabel = R.string.grid_account_cross_margin;
            String crossMargin = overview.crossMargin;
            boolean crossIsMuted = overview.crossIsMuted;
            // Each margin cell has its own group key and wrapper class around the same onTip:
            // PerpGridTipAction with 1 for cross, and PerpGridAccountTipAction with 0 for
            // isolated. Like the toggle callback, each is built only when w() returns the
            // sentinel.
            composerImpl.L(422556013);
            Object rememberedCross = composerImpl.w();
            if (rememberedCross == nil) {
                rememberedCross = new PerpGridTipAction(onTip, 1);
                composerImpl.p(rememberedCross);
            }
            Function0 onCrossTip = (Function0) rememberedCross;
            composerImpl.V(false);
            // MarginRow is called with changed 0, so every flag in its dirty value comes from its
            // own checks. Each cell also gets rowScope.a(companion, 1.0f, true) as its modifier.
            MarginRow(crossLabel, 0, composerImpl, rowScope.a(companion, 1.0f, true), crossMargin, onCrossTip, crossIsMuted);
            int isolatedLabel = R.string.grid_account_isolated_margin;
            String isolatedMargin = overview.isolatedMargin;
            boolean isolatedIsMuted = overview.isolatedIsMuted;
            composerImpl.L(422567152);
            Object rememberedIsolated = composerImpl.w();
            if (rememberedIsolated == nil) {
                rememberedIsolated = new PerpGridAccountTipAction(onTip, 0);
                composerImpl.p(rememberedIsolated);
            }
            Function0 onIsolatedTip = (Function0) rememberedIsolated;
            composerImpl.V(false);
            MarginRow(isolatedLabel, 0, composerImpl, rowScope.a(companion, 1.0f, true), isolatedMargin, onIsolatedTip, isolatedIsMuted);
            composerImpl.V(true);
            composerImpl.V(true);
            restartModifier = companion;
        }
        // When X() returns null, nothing is registered. Otherwise the lambda gets the original
        // changed rather than dirty, plus restartModifier: the companion modifier after a full
        // build, or the caller's modifier after a skip.
        k2_2 scope = composerImpl.X();
        if (scope == null) {
            return;
        }
        scope.d = new PerpGridAccountRowLambda(overview, toggled, onTip, restartModifier, changed);
    }

    /**
     * Draws one margin cell as a column: a label carrying onClick, then the value text, whose
     * colour depends on muted. The caller's modifier is the base that shape, card background and
     * padding are added to.
     */
    public static final void MarginRow(int labelRes, int changed, androidx.compose.runtime.k_2 composer, androidx.compose.ui.j_2 modifier, String value, Function0 onClick, boolean muted) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1779035667);
        // The flag pairs are 4/2 for labelRes, 32/16 for value, 256/128 for muted, 2048/1024 for
        // onClick and 16384/8192 for modifier.
        int dirty = changed | (composerImpl.d(labelRes) ? 4 : 2) | (composerImpl.K(value) ? 32 : 16) | (composerImpl.a(muted) ? 256 : 128)
                | (composerImpl.y(onClick) ? 2048 : 1024) | (composerImpl.K(modifier) ? 16384 : 8192);
        // When every check takes its lower flag, 2 + 16 + 128 + 1024 + 8192 = 9362 survives the
        // 0x2493 mask. Any upper pick, or a changed value with bit 0 set, breaks the equality and
        // forces a rebuild.
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The caller's modifier starts the chain, so whatever AccountSection supplied comes
            // before the card shape, the card background, and the cardPadding and
            // cellVerticalPadding values.
            androidx.compose.ui.j_2 rowModifier = d2.g(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(modifier, ThemeAccessors.getShapes(composerImpl).card), ThemeAccessors.getColors(composerImpl).background.card, k1_2.a), ThemeAccessors.getSpacing(composerImpl).cardPadding, ThemeAccessors.getSpacing(composerImpl).cellVerticalPadding);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(ThemeAccessors.getSpacing(composerImpl).tightGap), androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            String labelText = StringResources.stringResource(composerImpl, labelRes);
            v0_2 labelStyle = ThemeAccessors.getTypography(composerImpl).label;
            long apricot = ThemeAccessors.getColors(composerImpl).text.secondary;
            // onClick reaches only the label, through a modifier that b0_2.d builds from the bare
            // companion rather than from rowModifier; the value text gets no handler.
            TextLabel.Label(labelText, androidx.compose.foundation.b0_2.d(15, androidx.compose.ui.j_2.a_2.a, null, onClick, false), labelStyle, apricot, composerImpl, 0, 0);
            v0_2 valueStyle = ThemeAccessors.getTypography(composerImpl).title;
            long apricot2;
            // Muted values use the tertiary text colour and others use primary. Each branch opens
            // its own L key and closes with V(false), so both paths stay bracketed the same way.
            if (muted) {
                composerImpl.L(1918613701);
                apricot2 = ThemeAccessors.getColors(composerImpl).text.tertiary;
                composerImpl.V(false);
            } else {
                composerImpl.L(1918690147);
                apricot2 = ThemeAccessors.getColors(composerImpl).text.primary;
                composerImpl.V(false);
            }
            // The value's flag moves from 32 or 16 down to 4 or 2 (for example, 16 >> 3 & 0xe =
            // 2), because value is the first argument of x6_2.b.
            int valueChanged = dirty >> 3 & 0xe;
            x6_2.b(value, null, apricot2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, valueChanged, 0, 65530);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope == null) {
            return;
        }
        // The restart lambda is given the original changed, not dirty, together with every other
        // argument unchanged.
        scope.d = new PerpGridAccountLabelLambda(labelRes, changed, modifier, value, onClick, muted);
    }
}
