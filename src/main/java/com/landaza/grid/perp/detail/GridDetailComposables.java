/*
 * Builds the grid detail card and its label/value metric cells by calling the Compose composer
 * directly. GridDetailCard lays out a header from a PerpGridDetailSummaryUi (icon, symbol,
 * optional ADL dots, chip tags and an optional status tag) and hands the body to GridDetailContent
 * inside a BackgroundBox. GridDetailContent then calls GridMetricRow once for each metric. Both
 * functions combine the caller's change bits with their own argument checks and skip their body
 * when the result matches a fixed pattern and i() allows it. On either path they finish by storing
 * a restart object on the recompose scope, so the same call can be replayed later with the saved
 * arguments.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.text.i1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme3.AsterColorScheme;

import com.landaza.grid.format.GridValueTrend;
import com.landaza.ui.components.AsterTag;
import com.landaza.ui.components.AsterTagSize;
import com.landaza.ui.components.AsterTextLabel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;
import app.futures.ui.GridTagMapper;
import app.futures.ui.PerpGridChipSpec;
import app.futures.ui.TagComposables;
import app.futures.ui.TagModelMapper;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeAccessors;
import app.theme2.AsterThemeProviders;
import app.grid.trend.GridTrendColors;
import app.grid.trend.PerpGridMetricCell;
import app.typography.AsterTypography;

/**
 * Holds only static composables and has no fields, so all state for a call lives in the composer
 * and in the restart objects the functions register.
 */
public final class GridDetailComposables {
    /**
     * Draws one card for detail. The modifier may be null, and onEditClick is never invoked here:
     * it is only forwarded to GridDetailContent for the total-profit cell. In the caller's changed
     * bits, detail's own check adds 4 or 2 and modifier's adds 32 or 16.
     */
    public static final void GridDetailCard(@NotNull PerpGridDetailSummaryUi detail, @Nullable Modifier modifier, @Nullable Function1 onEditClick,
            @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1241184702);
        Modifier resolvedModifier;
        // Worked skip check: mask 0x93 keeps bits 0, 1, 4 and 7, and the target 146 is bits 1, 4
        // and 7. Bit 4 comes from K(modifier) returning false (16) or from the caller. Bit 1 comes
        // from K(detail) returning false (2) or from the caller. So skipping also needs bit 7 from
        // the caller and bit 0 clear.
        if (((changed | (composerImpl.K(detail) ? 4 : 2) | (composerImpl.K(modifier) ? 32 : 16)) & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
            // When the body is skipped, the modifier is kept as passed, even if it is null. The
            // restart object then stores that null, and the default is resolved again on replay.
            resolvedModifier = modifier;
        } else {
            // A null modifier falls back to Modifier.Companion.a, and the card's modifier is
            // derived from this resolved value. The caller's modifier therefore applies only to
            // the outer column.
            resolvedModifier = modifier != null ? modifier : Modifier.Companion.a;
            Modifier cardFill = SizeKt.c(resolvedModifier, 1.0F);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            androidx.compose.foundation.layout.f_2.i_2 cardSpacing = androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).space5xl);
            androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
            // The outer column is spaced by the theme's space5xl and uses startAlignment, which
            // the title column below reuses.
            androidx.compose.foundation.layout.z_2 cardPolicy = androidx.compose.foundation.layout.x_2.a(cardSpacing, startAlignment, composerImpl, 0);
            int cardHash = Long.hashCode(composerImpl.T);
            b2_2 cardLocals = composerImpl.Q();
            Modifier cardModifier = ComposedModifierKt.c(composerImpl, cardFill);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Every layout in this file is set up in the same order. The key hash and locals are
            // read and the modifier is derived first, then B() runs. Next comes C(constructor) or
            // n(), depending on S. Finally the measure-policy, locals, key-hash, node-callback and
            // modifier setters run. Later blocks replace the x3_2.a/x3_2.c pair with
            // NodeUpdates.applyKeyHash, which receives the same hash, setter and callback.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, cardPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, cardLocals, setLocals);
            Integer cardHashValue = cardHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, cardHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, cardModifier, setModifier);

            // Header row: symbol, tags and status on one line
            Modifier headerFill = SizeKt.c(Modifier.Companion.a, 1.0F);
            androidx.compose.foundation.layout.f_2.g spaceBetween = androidx.compose.foundation.layout.f_2.f;
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            // The header row uses the spaceBetween arrangement and the centerVertically alignment,
            // which the symbol row shares. The header passes flag 54 to p2_2.a, while the symbol
            // row passes 48.
            r2_2 headerPolicy = p2_2.a(spaceBetween, centerVertically, composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.T);
            b2_2 headerLocals = composerImpl.Q();
            Modifier headerModifier = ComposedModifierKt.c(composerImpl, headerFill);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, headerPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, headerLocals, setLocals);
            NodeUpdates.applyKeyHash(headerHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
            x3_2.d(composerImpl, headerModifier, setModifier);
            // The title column is the header row's first child and stacks the symbol row above the
            // chip tags, spaced by spaceSm.
            androidx.compose.foundation.layout.z_2 titlePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).spaceSm),
                    startAlignment, composerImpl, 0);
            int titleHash = Long.hashCode(composerImpl.T);
            b2_2 titleLocals = composerImpl.Q();
            Modifier titleModifier = ComposedModifierKt.c(composerImpl, Modifier.Companion.a);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, titlePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, titleLocals, setLocals);
            NodeUpdates.applyKeyHash(titleHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
            x3_2.d(composerImpl, titleModifier, setModifier);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            // The symbol row's size comes from the line height of subtitle5, which is also the
            // style of the symbol text drawn inside it.
            Modifier symbolHeight = SizeKt.f(Modifier.Companion.a, TagComposables.lineHeightDp(((AsterTypography) composerImpl.M(typographyLocal)).subtitle5, composerImpl), 0.0F, 2);
            r2_2 symbolPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).space2xs), centerVertically, composerImpl, 48);
            int symbolHash = Long.hashCode(composerImpl.T);
            b2_2 symbolLocals = composerImpl.Q();
            Modifier symbolModifier = ComposedModifierKt.c(composerImpl, symbolHeight);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, symbolPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, symbolLocals, setLocals);
            NodeUpdates.applyKeyHash(symbolHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
            x3_2.d(composerImpl, symbolModifier, setModifier);
            TagComposables.remoteIcon(detail.getIconUrl(), null, 0.0F, composerImpl, 0, 6);
            String symbol = detail.getSymbol();
            v0_2 symbolStyle = ((AsterTypography) composerImpl.M(typographyLocal)).subtitle5;
            x6_2.b(symbol, null, composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, symbolStyle, composerImpl, 0, 0,
                    65530);
            Number adlLevel = detail.getAdlLevel();
            composerImpl.L(975345629);
            // The dots are drawn only for a non-null ADL level. Number.intValue() drops any
            // fraction, so a level of 2.7 gives 2 dots.
            if (adlLevel != null) {
                TagComposables.ratingDots(adlLevel.intValue(), 0, composerImpl, null);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            // Four node blocks were opened above with B(), and each V(true) in this method matches
            // one of them in reverse order: this one the symbol row, then the title column, then
            // the header row, and finally the card column.
            composerImpl.V(true);
            composerImpl.L(-75549745);
            Iterable chips = detail.getChips();
            // collectionSizeOrDefault gives the chip count when chips is a Collection and 10
            // otherwise; it is used only as the initial capacity. Chips keep their order, and an
            // empty chip list still reaches TagList as an empty list.
            ArrayList tagModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chips, 10));
            for (PerpGridChipSpec chip : (Iterable<PerpGridChipSpec>) chips) {
                tagModels.add(TagModelMapper.toTagModel(chip, composerImpl));
            }
            composerImpl.V(false);
            GridTagMapper.TagList(tagModels, null, composerImpl, 0);
            composerImpl.V(true);
            Number statusRes = detail.getStatusRes();
            composerImpl.L(1650771197);
            // The status tag is placed only when getStatusRes() is non-null. Its text is the
            // string resource with that id, and its type comes from getStatusType() at Medium
            // size. As the header row's last child, it sits on the opposite side from the title
            // column.
            if (statusRes != null) {
                AsterTag.Tag(StringResources.stringResource(composerImpl, statusRes.intValue()), null, detail.getStatusType(), AsterTagSize.Medium, composerImpl,
                        3072);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            composerImpl.V(true);
            // The body is a GridDetailContent wrapped with key -29712640 and passed to
            // BackgroundBox, which is the card column's second child. A new GridDetailContent
            // carrying detail and onEditClick is constructed each time this branch runs.
            BackgroundBoxKt.BackgroundBox(null, androidx.compose.runtime.internal.l_2.c(-29712640, new GridDetailContent(detail, onEditClick), composerImpl), composerImpl, 48, 1);
            composerImpl.V(true);
        }
        // This runs on both the skipped and the drawn path. When a scope is returned, it receives
        // an object holding detail, the modifier as resolved above, onEditClick and the original
        // changed bits.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new i1_2(detail, resolvedModifier, onEditClick, changed);
        }
    }

    /**
     * Draws one cell: a label box above a value box inside a column. The defaults bits mark
     * parameters the caller left out: 0x10 for ellipsize, 0x20 for trend and 0x40 for onClick. For
     * example, 112 (0x70) sets all three, so ellipsize becomes false and trend and onClick become
     * null whatever was passed. label, value, highlighted and modifier have no default bit.
     */
    public static final void GridMetricRow(String label, String value, boolean highlighted, Modifier modifier, boolean ellipsize,
            GridValueTrend trend, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(-519143859);
        // label contributes 4 or 2 (bits 1-2) and value contributes 32 or 16 (bits 4-5); changed
        // supplies every other bit.
        int dirty = (composerImpl.K(label) ? 4 : 2) | changed | (composerImpl.K(value) ? 32 : 16);
        // The check on highlighted runs only when the caller left bits 7-8 (0x180) clear. For
        // example, changed 384 is exactly 0x180, so a(highlighted) is not consulted and those bits
        // come from the caller. modifier always adds 2048 or 1024.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composerImpl.a(highlighted) ? 256 : 128) : dirty) | (composerImpl.K(modifier) ? 2048 : 1024);
        int ellipsizeDefault = defaults & 0x10;
        if (ellipsizeDefault != 0) {
            // A defaulted ellipsize sets both bit 13 and bit 14 (0x6000). That satisfies the
            // bit-13 part of the skip check without looking at the value.
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composerImpl.a(ellipsize) ? 16384 : 8192;
        }
        int trendDefault = defaults & 0x20;
        int dirty2;
        GridValueTrend resolvedTrend;
        if (trendDefault != 0) {
            // trend and onClick follow the ellipsize scheme for defaults: a default sets both bits
            // of their pair (0x30000 and 0x180000). Unlike ellipsize, though, a passed argument is
            // always checked, even when changed already carries bits for it.
            dirty2 = dirty1 | 0x30000;
            resolvedTrend = trend;
        } else {
            resolvedTrend = trend;
            dirty2 = dirty1 | (composerImpl.K(trend) ? 131072 : 65536);
        }
        int clickDefault = defaults & 0x40;
        int dirty3;
        Function0<Unit> resolvedOnClick;
        if (clickDefault != 0) {
            dirty3 = dirty2 | 0x180000;
            resolvedOnClick = onClick;
        } else {
            resolvedOnClick = onClick;
            dirty3 = dirty2 | (composerImpl.y(onClick) ? 1048576 : 524288);
        }
        // Mask 0x92493 keeps bits 0, 1, 4, 7, 10, 13, 16 and 19, and 599186 is 0x92492, the same
        // set without bit 0. Skipping therefore needs bit 0 clear and the lower bit of every
        // argument's pair set. For example, label gives 2, value 16 and modifier 1024, and the
        // rest come from defaults or the 128, 8192, 65536 and 524288 results.
        if ((0x92493 & dirty3) == 599186 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Apply defaults for parameters that were not passed
            if (ellipsizeDefault != 0) {
                ellipsize = false;
            }
            if (trendDefault != 0) {
                resolvedTrend = null;
            }
            if (clickDefault != 0) {
                resolvedOnClick = null;
            }
            androidx.compose.foundation.layout.z_2 cellPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int cellHash = Long.hashCode(composerImpl.T);
            b2_2 cellLocals = composerImpl.Q();
            // The caller's modifier goes on the outer column only. GridDetailContent passes a
            // row-scope modifier here for every cell.
            Modifier cellModifier = ComposedModifierKt.c(composerImpl, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, cellPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, cellLocals, setLocals);
            Integer cellHashValue = cellHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, cellHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, cellModifier, setModifier);
            // The label box is sized from the caption1 line height and padded with space3xs. Any
            // click modifier is chained after the size and padding on this box alone, so the value
            // box below never receives it.
            float labelBottomPadding = AsterThemeAccessors.getSpacing(composerImpl).space3xs;
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // The label box is only clickable when a click handler is given
            Modifier labelBoxModifier = SizeKt.f(d2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, labelBottomPadding, 7), TagComposables.lineHeightDp(AsterThemeAccessors.getTypography(composerImpl).caption1, composerImpl),
                    0.0F, 2)
                    .T0(resolvedOnClick != null ? androidx.compose.foundation.b0_2.d(15, modifierCompanion, null, resolvedOnClick, false) : modifierCompanion);
            androidx.compose.ui.layout.n0_2 labelPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.g,
                    false);
            int labelHash = Long.hashCode(composerImpl.T);
            b2_2 labelLocals = composerImpl.Q();
            Modifier labelModifier = ComposedModifierKt.c(composerImpl, labelBoxModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, labelPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, labelLocals, setLocals);
            NodeUpdates.applyKeyHash(labelHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
            x3_2.d(composerImpl, labelModifier, setModifier);
            // When ellipsize is true the label goes through AsterTextLabel.Label; otherwise it
            // uses the plain x6_2.b text call. Both get caption1, the third text color, and dirty3
            // & 0xe, which keeps only label's bits 1-3.
            if (ellipsize) {
                composerImpl.L(-1586635043);
                AsterTextLabel.Label(label, null, AsterThemeAccessors.getTypography(composerImpl).caption1, AsterThemeAccessors.getColors(composerImpl).textColors.getThird(), composerImpl, dirty3 & 0xe, 2);
                composerImpl.V(false);
            } else {
                composerImpl.L(-1586409952);
                v0_2 labelStyle = AsterThemeAccessors.getTypography(composerImpl).caption1;
                x6_2.b(label, null, AsterThemeAccessors.getColors(composerImpl).textColors.getThird(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, dirty3 & 0xe, 0,
                        65530);
                composerImpl.V(false);
            }
            composerImpl.V(true);
            // The trend colors are read on every drawn pass but used only when highlighted is
            // false and the trend is UP or DOWN.
            GridTrendColors trendColors = PerpGridMetricCell.rememberDpRange(0, 1, composerImpl);
            Modifier valueBoxModifier = SizeKt.f(modifierCompanion, TagComposables.lineHeightDp(AsterThemeAccessors.getTypography(composerImpl).body2, composerImpl), 0.0F, 2);
            androidx.compose.ui.layout.n0_2 valuePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.d,
                    false);
            int valueHash = Long.hashCode(composerImpl.T);
            b2_2 valueLocals = composerImpl.Q();
            Modifier valueModifier = ComposedModifierKt.c(composerImpl, valueBoxModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, valuePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, valueLocals, setLocals);
            NodeUpdates.applyKeyHash(valueHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
            x3_2.d(composerImpl, valueModifier, setModifier);
            v0_2 valueStyle = AsterThemeAccessors.getTypography(composerImpl).body2;
            // Value color: dimmed when highlighted, otherwise by trend
            long valueColor;
            // highlighted takes precedence over the trend: a highlighted cell with trend UP still
            // gets the third color. A null trend falls through to the primary color.
            // GridDetailContent passes placeholder flags as highlighted, such as
            // getDurationIsPlaceholder() for the duration cell.
            if (highlighted) {
                composerImpl.L(641584461);
                valueColor = AsterThemeAccessors.getColors(composerImpl).textColors.getThird();
                composerImpl.V(false);
            } else if (resolvedTrend == GridValueTrend.UP) {
                composerImpl.L(641586634);
                composerImpl.V(false);
                valueColor = trendColors.up;
            } else if (resolvedTrend == GridValueTrend.DOWN) {
                composerImpl.L(641588780);
                composerImpl.V(false);
                valueColor = trendColors.down;
            } else {
                composerImpl.L(641590927);
                valueColor = AsterThemeAccessors.getColors(composerImpl).textColors.getPrimary();
                composerImpl.V(false);
            }
            // dirty3 >> 3 & 0xe moves value's bits 4-6 down to bits 1-3, the slot label used
            // above. For example, 16 becomes 2.
            x6_2.b(value, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, dirty3 >> 3 & 0xe, 0, 65530);
            // These two V(true) calls match the value box and then the outer column. The label box
            // was already matched by the V(true) after the label text.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // The restart object receives resolvedTrend and resolvedOnClick, which are null after
        // defaulting, together with the original changed and defaults bits. A replay therefore
        // applies the same defaults again.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new GridMetricRowUpdate(label, value, highlighted, modifier, ellipsize, resolvedTrend, resolvedOnClick, changed, defaults);
        }
    }
}
