/*
 * Draws one marketplace strategy card: an outer column holding a header row (icon, symbol, chips
 * and PnL), a grid of metrics and a row of copy and reverse buttons. MarketplaceSection builds the
 * outer column and calls MarketplaceItemCard, PairGridLayout.renderPairGrid and ActionButtons in
 * that order. It forwards parts of its dirty bits so the children can reuse its comparison of the
 * arguments they share. Each of the three functions compares its arguments into two-bit slots,
 * skips its drawing branch when the check allows, and finally registers a lambda that holds its
 * original arguments and changed.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.animation.core.r1_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.text.selection.ActionButtonsRestartLambda;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import checks.Preconditions;

import app.theme3.AsterColorScheme;

import com.landaza.common.R;
import com.landaza.grid.format.GridValueTrend;
import com.landaza.grid.perp.metric.PerpGridMetricAlign;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;

import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

import app.futures.ui.PairGridLayout;
import app.futures.ui.PerpGridChipSpec;
import app.futures.ui.TagComposables;
import app.futures.ui.TagModelMapper;
import app.futures.ui.GridTagMapper;

public final class PerpGridMarketplaceSectionKt2 {

    /**
     * This file uses it only as the third argument to TagComposables.remoteIcon in the card
     * header.
     */
    public static final float SectionPadding = 24;

    /**
     * spec, onCopy, onReverse and modifier each get a two-bit comparison result in dirty: 4 or 2,
     * 32 or 16, 256 or 128, and 2048 or 1024. onMetricClick gets no comparison here, so its slot
     * at 0xe000 comes only from changed.
     */
    public static final void MarketplaceSection(@NotNull PerpGridMarketplaceCardSpec spec, @NotNull Function0 onCopy,
            @NotNull Function0 onReverse, @Nullable androidx.compose.ui.j_2 modifier, @Nullable Function1 onMetricClick,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 restarted = composer.h(2143855509);
        int dirty = changed | (restarted.K(spec) ? 4 : 2) | (restarted.y(onCopy) ? 32 : 16)
                | (restarted.y(onReverse) ? 256 : 128) | (restarted.K(modifier) ? 2048 : 1024);
        // 0x2493 is 9363 and 9362 is 0x2492. The check passes only when bit 0 is clear, each
        // compared argument took its lower value (2, 16, 128, 1024), and changed already carries
        // 0x2000 in onMetricClick's slot. Only then, and if i() also holds, is the drawing branch
        // skipped.
        if ((dirty & 0x2493) == 9362 && restarted.i()) {
            restarted.D();
        } else {
            // The modifier chain starts from the caller's modifier, and each step wraps the
            // previous result in order: fullWidth, clipped, withBackground, bordered, padded.
            // Reordering the steps changes which layers the later ones enclose.
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifier, 1.0F);
            p0_2 localShapes = AsterThemeProviders.LocalShapes;
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(fullWidth,
                    ((AsterShapes) restarted.M(localShapes)).content);
            p0_2 localColors = AsterThemeProviders.LocalColors;
            androidx.compose.ui.j_2 withBackground = BackgroundKt.a(clipped,
                    ((AsterColorScheme) restarted.M(localColors)).backgroundColors.getInteractiveBg(), null, 6);
            androidx.compose.ui.j_2 bordered = androidx.compose.foundation.n_2.a(1,
                    ((AsterColorScheme) restarted.M(localColors)).lineColors.getLine(), withBackground,
                    ((AsterShapes) restarted.M(localShapes)).content);
            p0_2 localSpacing = AsterThemeProviders.LocalSpacing;
            float start = ((AsterSpacing) restarted.M(localSpacing)).spaceXl;
            float end = ((AsterSpacing) restarted.M(localSpacing)).spaceXl;
            // Padding takes spaceXl for the first, third and fourth spacing arguments and
            // spaceBase for the second.
            androidx.compose.ui.j_2 padded = d2.i(bordered, start, ((AsterSpacing) restarted.M(localSpacing)).spaceBase,
                    end, ((AsterSpacing) restarted.M(localSpacing)).spaceXl);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            // columnPolicy is built from the theme's spaceXl, the same value used for three of the
            // padding arguments.
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restarted.M(localSpacing)).spaceXl),
                    androidx.compose.ui.d_2.a_2.m, restarted, 0);
            // Every row and column in this file repeats this setup in the same order. It reads the
            // hash and locals, builds the modifier, starts the node with B(), then uses the
            // factory when S is set or n() otherwise. It then applies policy, locals, hash and
            // modifier through the ComposeUiNode.Companion setters.
            int hashCode = Long.hashCode(restarted.T);
            b2_2 locals = restarted.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(restarted, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Matched by the V(true) after ActionButtons, so all three children below belong to
            // this column.
            restarted.B();
            if (restarted.S) {
                restarted.C(factory);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restarted, locals, ComposeUiNode.Companion.e);
            x3_2.a(restarted, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(restarted, ComposeUiNode.Companion.h);
            x3_2.d(restarted, columnModifier, ComposeUiNode.Companion.d);
            // dirty & 0xe passes spec's slot. dirty >> 9 & 0x70 moves onMetricClick's slot from
            // 0xe000 down to 0x70, so the card checks that callback itself when the slot is 0.
            MarketplaceItemCard(spec, onMetricClick, restarted, dirty & 0xe | dirty >> 9 & 0x70);
            // Gets fixed flags 384 and 10 rather than bits from dirty, so the grid does not reuse
            // this function's comparison of onMetricClick.
            PairGridLayout.renderPairGrid(spec.getMetrics(), null, onMetricClick, null, restarted, 384, 10);
            // dirty & 0x3f0 keeps bits 4 to 9, the onCopy and onReverse slots, which ActionButtons
            // reads at the same positions. Slot 0 is left 0, so ActionButtons compares reversible
            // itself.
            ActionButtons(spec.getReversible(), onCopy, onReverse, restarted, dirty & 0x3f0);
            restarted.V(true);
        }
        k2_2 scope = restarted.X();
        if (scope != null) {
            // The lambda holds changed rather than dirty, together with the original five
            // arguments.
            scope.d = new PerpGridCopyLambda(spec, onCopy, onReverse, modifier, onMetricClick, changed);
        }
    }

    /**
     * A caller that sets any bit of a slot in changed (0x6, 0x30 or 0x180) skips the comparison
     * for that argument, and its bits are taken as given. MarketplaceSection does this for onCopy
     * and onReverse.
     */
    public static final void ActionButtons(boolean reversible, Function0<Unit> onCopy, Function0<Unit> onReverse,
            androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 restarted = composer.h(-1374845273);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.a(reversible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.y(onCopy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.y(onReverse) ? 256 : 128;
        }
        // 0x93 is 147 and 146 is 0x92. The drawing branch is skipped only with bit 0 clear and
        // each slot showing its lower value (2, 16, 128), and only if i() holds.
        if ((dirty & 0x93) == 146 && restarted.i()) {
            restarted.D();
        } else {
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    restarted.M(AsterThemeProviders.LocalSpacing).spaceBase),
                    androidx.compose.ui.d_2.a_2.j, restarted, 0);
            int hashCode = Long.hashCode(restarted.T);
            b2_2 locals = restarted.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(restarted, fullWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            restarted.B();
            if (restarted.S) {
                restarted.C(factory);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restarted, locals, ComposeUiNode.Companion.e);
            x3_2.a(restarted, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(restarted, ComposeUiNode.Companion.h);
            x3_2.d(restarted, rowModifier, ComposeUiNode.Companion.d);
            // The group opened here is closed by the V(false) after the if on both branches, so it
            // exists whether or not the reverse button is drawn.
            restarted.L(-439340145);
            // Set to 1.0F on both branches, so the value handed to q1_2 for the copy button does
            // not depend on reversible.
            float weight;
            // The reverse button is only shown when the card allows it
            if (reversible) {
                String label = StringResources.get(restarted, R.string.grid_marketplace_action_reverse);
                AsterButtonType type = AsterButtonType.Third;
                AsterButtonStyle.OutlinedStyle style = AsterButtonStyle.OutlinedStyle.defaults;
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                q1_2 weightModifier = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                weight = 1.0F;
                // dirty >> 3 & 0x70 moves onReverse's slot from 0x180 down to 0x30, the slot of
                // AsterButton's second argument, where onReverse is passed. 0xc00 is added as a
                // fixed value.
                AsterButtonKt.AsterButton(label, onReverse, weightModifier, type, style, null, false, 0.0F, null,
                        restarted, dirty >> 3 & 0x70 | 0xc00, 0, 2016);
            } else {
                weight = 1.0F;
            }
            restarted.V(false);
            // The copy button is added after the reverse button, so when both are shown, reverse
            // comes first in the row.
            String label = StringResources.get(restarted, R.string.grid_account_action_copy);
            AsterButtonType type = AsterButtonType.Primary;
            AsterButtonStyle.OutlinedStyle style = AsterButtonStyle.OutlinedStyle.defaults;
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // dirty & 0x70 passes onCopy's slot unchanged, since onCopy is the second argument
            // both here and in AsterButton.
            AsterButtonKt.AsterButton(label, onCopy,
                    new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), type, style, null, false, 0.0F,
                    null, restarted, dirty & 0x70 | 0xc00, 0, 2016);
            // Closes the row started by B() above.
            restarted.V(true);
        }
        k2_2 scope = restarted.X();
        if (scope != null) {
            scope.d = new ActionButtonsRestartLambda(changed, 1, onCopy, onReverse, reversible);
        }
    }

    /**
     * Builds a full-width row with two children. The first is a column using weightModifier that
     * holds a title row (icon and symbol) and the chip list. The second is a column holding the
     * PnL metric row and the PnL text. The V(true) calls close these nodes in reverse order of
     * opening.
     */
    public static final void MarketplaceItemCard(PerpGridMarketplaceCardSpec spec,
            Function1<? super PerpGridMetricSpec, Unit> onMetricClick, androidx.compose.runtime.k_2 composer,
            int changed) {
        androidx.compose.runtime.m_2 restarted = composer.h(1817447145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.K(spec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.y(onMetricClick) ? 32 : 16;
        }
        // 0x13 is 19 and 18 is 0x12. The branch is skipped only when bit 0 is clear, spec's slot
        // holds 2, onMetricClick's slot holds 16, and i() holds.
        if ((dirty & 0x13) == 18 && restarted.i()) {
            restarted.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            p0_2 localSpacing = AsterThemeProviders.LocalSpacing;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    ((AsterSpacing) restarted.M(localSpacing)).spaceBase), androidx.compose.ui.d_2.a_2.j, restarted, 48);
            int hashCode = Long.hashCode(restarted.T);
            b2_2 rowLocals = restarted.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(restarted, fullWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            restarted.B();
            if (restarted.S) {
                restarted.C(factory);
            } else {
                restarted.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restarted, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(restarted, rowLocals, setLocals);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restarted, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyReuse = ComposeUiNode.Companion.h;
            x3_2.c(restarted, applyReuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restarted, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 weightModifier = new q1_2(1.0F, true);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) restarted.M(localSpacing)).spaceSm),
                    androidx.compose.ui.d_2.a_2.m, restarted, 0);
            int columnHash = Long.hashCode(restarted.T);
            b2_2 columnLocals = restarted.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(restarted, weightModifier);
            restarted.B();
            if (restarted.S) {
                restarted.C(factory);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, columnPolicy, setMeasurePolicy);
            x3_2.d(restarted, columnLocals, setLocals);
            // Takes the place of the separate x3_2.a and x3_2.c calls used for the outer row, with
            // the same hash, key-hash setter and reuse setter.
            NodeUpdates.setKeyHash(columnHash, restarted, setKeyHash, restarted, applyReuse);
            x3_2.d(restarted, columnModifier, setModifier);
            p0_2 localTypography = AsterThemeProviders.LocalTypography;
            // The title row's size comes from the line height of subtitle4, the same style used
            // for the symbol text inside it.
            androidx.compose.ui.j_2 titleRowSize = SizeKt.f(modifierCompanion,
                    TagComposables.lineHeightDp(((AsterTypography) restarted.M(localTypography)).subtitle4, restarted), 0.0F,
                    2);
            r2_2 titleRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    ((AsterSpacing) restarted.M(localSpacing)).space3xs), androidx.compose.ui.d_2.a_2.k, restarted, 48);
            int titleRowHash = Long.hashCode(restarted.T);
            b2_2 titleRowLocals = restarted.Q();
            androidx.compose.ui.j_2 titleRowModifier = ComposedModifierKt.c(restarted, titleRowSize);
            restarted.B();
            if (restarted.S) {
                restarted.C(factory);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, titleRowPolicy, setMeasurePolicy);
            x3_2.d(restarted, titleRowLocals, setLocals);
            NodeUpdates.setKeyHash(titleRowHash, restarted, setKeyHash, restarted, applyReuse);
            x3_2.d(restarted, titleRowModifier, setModifier);
            // The icon comes before the symbol text in the title row. The fixed flag 384 is passed
            // rather than bits from dirty.
            TagComposables.remoteIcon(spec.getIconUrl(), null, SectionPadding, restarted, 384, 2);
            String title = spec.getSymbol();
            v0_2 titleStyle = ((AsterTypography) restarted.M(localTypography)).subtitle4;
            x6_2.b(title, null, restarted.M(AsterThemeProviders.LocalColors).textColors.getPrimary(), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, restarted, 0, 0, 65530);
            // Closes the title row. The chip list that follows is still inside the column.
            restarted.V(true);
            // This group pair wraps only the mapping loop, so TagList is called after the group is
            // closed.
            restarted.L(2068605567);
            // collectionSizeOrDefault(tags, 10) sizes the list from the collection's size when
            // tags is a Collection and uses 10 otherwise.
            Iterable tags = spec.getChips();
            // Chips are mapped one by one in list order. An empty tags list hands TagList an
            // empty list.
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags, 10));
            for (PerpGridChipSpec chip : (Iterable<PerpGridChipSpec>) tags) {
                list.add(TagModelMapper.toTagModel(chip, restarted));
            }
            restarted.V(false);
            GridTagMapper.TagList(list, null, restarted, 0);
            // Closes the column that began with weightModifier. The PnL column that follows is the
            // row's second child.
            restarted.V(true);
            androidx.compose.ui.f_2.a_2 endAlignment = androidx.compose.ui.d_2.a_2.o;
            // The value column uses d_2.a_2.o as its alignment and the flag 48.
            androidx.compose.foundation.layout.z_2 valueColumnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, endAlignment, restarted, 48);
            int valueColumnHash = Long.hashCode(restarted.T);
            b2_2 valueColumnLocals = restarted.Q();
            androidx.compose.ui.j_2 valueColumnModifier = ComposedModifierKt.c(restarted, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> valueColumnFactory = ComposeUiNode.Companion.b;
            restarted.B();
            if (restarted.S) {
                restarted.C(valueColumnFactory);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, valueColumnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restarted, valueColumnLocals, ComposeUiNode.Companion.e);
            x3_2.a(restarted, valueColumnHash, ComposeUiNode.Companion.g);
            x3_2.c(restarted, ComposeUiNode.Companion.h);
            x3_2.d(restarted, valueColumnModifier, ComposeUiNode.Companion.d);
            // The PnL column first draws the metric label row and then the PnL text, both in
            // subtitle6.
            PerpGridMetricSpec metric = spec.getPnlLabel();
            p0_2 valueTypography = AsterThemeProviders.LocalTypography;
            // dirty << 9 & 0xe000 moves onMetricClick's slot from 0x70 to 0xe000, the
            // fifth-argument slot, matching onMetricClick's position here. Example: a slot value
            // of 0x20 becomes 0x4000.
            PerpGridMetricCell.MetricValueRow(metric, null, ((AsterTypography) restarted.M(valueTypography)).subtitle6,
                    PerpGridMetricAlign.END, onMetricClick, restarted, dirty << 9 & 0xe000 | 0xc00, 2);
            String valueText = spec.getPnlText();
            v0_2 valueStyle = ((AsterTypography) restarted.M(valueTypography)).subtitle6;
            GridValueTrend trend = spec.getPnlTrend();
            long valueColor;
            // UP uses the buy colour, DOWN the sell colour and FLAT the primary text colour, and
            // each case wraps its colour read in its own group pair. A null trend makes the switch
            // throw NullPointerException. Any other value reaches default, which throws what b_2.u
            // returns.
            switch (trend) {
                case UP:
                    restarted.L(2068625102);
                    valueColor = restarted.M(AsterThemeProviders.LocalColors).textColors.getBuy();
                    restarted.V(false);
                    break;
                case DOWN:
                    restarted.L(2068627695);
                    valueColor = restarted.M(AsterThemeProviders.LocalColors).textColors.getSell();
                    restarted.V(false);
                    break;
                case FLAT:
                    restarted.L(2068630322);
                    valueColor = restarted.M(AsterThemeProviders.LocalColors).textColors.getPrimary();
                    restarted.V(false);
                    break;
                default:
                    throw android.support.v4.media.session.b_2.u(2068622249, restarted, false);
            }
            x6_2.b(valueText, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, restarted, 0,
                    0, 65530);
            // The first V(true) closes the PnL column, and the next closes the outer row started
            // at the top.
            restarted.V(true);
            restarted.V(true);
        }
        k2_2 scope = restarted.X();
        if (scope != null) {
            // The lambda holds changed rather than dirty, alongside spec and onMetricClick.
            scope.d = new r1_2(changed, 2, spec, onMetricClick);
        }
    }
}
