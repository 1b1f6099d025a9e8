/*
 * Builds the position card of the perpetual grid detail screen as Compose UI. PositionCard emits a
 * header (icon, symbol, optional ADL dots, tags), then four MetricRow calls, an optional close
 * button and a divider. Each MetricRow emits two MetricCell calls, aligned START and END.
 * onMetricClick reaches every cell, but onEdit reaches only the start cell of the first row; every
 * end cell is called with onEdit marked as defaulted. Each function folds its arguments into a
 * dirty bit set, skips its body when all are unchanged, and stores a lambda that re-calls it with
 * the caller's original changed and defaults.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme3.AsterColorScheme;
import com.landaza.futures.preference.PreferenceComposeLambda;
import com.landaza.grid.perp.detail.PerpGridDetailPositionUi;
import com.landaza.grid.perp.metric.PerpGridMarginRatioLevel;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;
import grouputil.GroupEnds;
import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;
import nodes.NodeUpdates;
import checks.Preconditions;
import resources.ImageResources;
import resources.StringResources;
import app.futures.ui.PerpGridChipSpec;
import app.futures.ui.TagComposables;
import app.futures.ui.TagModelMapper;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composables and the EDIT_ICON_SIZE constant, with no instance state.
 */
public final class PerpDetailTabKt {
    /**
     * Size given to the edit icon in MetricCell; the margin-ratio icon uses its own literal 16, so
     * changing this constant leaves that icon as it is.
     */
    public static final float EDIT_ICON_SIZE;

    static {
        EDIT_ICON_SIZE = 16;
    }

    /**
     * Lays the card out top to bottom: a header with symbol icon, symbol, optional ADL dots and
     * tag list, then four metric rows, an optional close button and a divider. All four row pairs
     * on position are read unconditionally.
     */
    public static final void PositionCard(@NotNull PerpGridDetailPositionUi position, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable Function1 onMetricClick, @Nullable Function0 onEdit, @Nullable Function0 onClose,
            @Nullable androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-1927499940);
        // Slot 1 (modifier) is compared like slot 0. Slot 2 (onMetricClick) gets no bits
        // here, so for the skip below to pass, bit 7 must already come in through changed.
        int dirty = changed | (composer.K(position) ? 4 : 2) | (composer.K(modifier) ? 32 : 16) | (composer.y(onEdit) ? 2048 : 1024)
                | (composer.y(onClose) ? 16384 : 8192);
        // Each parameter slot i occupies bits 3i+1 to 3i+3. The mask 0x2493 picks bit 0 plus the
        // lowest bit of slots 0 to 4, and 9362 needs each of those low bits set with bit 0 clear.
        // For example, an unchanged position contributes 2 (bit 1), while a changed one
        // contributes 4, which leaves bit 1 clear and forces the body to run.
        androidx.compose.ui.j_2 usedModifier;
        // skip when no input changed since the last composition
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
            usedModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            // A null modifier falls back to the empty modifier before SizeKt.c is applied, so
            // callers may omit it.
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifier != null ? modifier : emptyModifier, 1.0F);
            p0_2 localSpacing = AsterThemeProviders.localSpacing;
            androidx.compose.foundation.layout.f_2.i_2 outerArrangement = androidx.compose.foundation.layout.f_2
                    .g(((AsterSpacing) composer.M(localSpacing)).space3xl);
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            z_2 outerPolicy = x_2.a(outerArrangement, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            b2_2 outerLocals = composer.Q();
            androidx.compose.ui.j_2 outerModifier = ComposedModifierKt.c(composer, fullWidth);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, outerLocals, setLocals);
            Integer boxedKeyHash = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(composer, nodeCheck);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, outerModifier, setModifier);
            // header: title row followed by the tags
            z_2 headerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer.M(localSpacing)).spaceSm),
                    start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.T);
            b2_2 headerLocals = composer.Q();
            androidx.compose.ui.j_2 headerModifier = ComposedModifierKt.c(composer, emptyModifier);
            composer.B();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, headerPolicy, setMeasurePolicy);
            x3_2.d(composer, headerLocals, setLocals);
            NodeUpdates.setKeyHash(headerKeyHash, composer, setKeyHash, composer, nodeCheck);
            x3_2.d(composer, headerModifier, setModifier);
            p0_2 localTypography = AsterThemeProviders.localTypography;
            // The title row's modifier is built from the line height of subtitle4, the same style
            // the symbol text uses below.
            androidx.compose.ui.j_2 titleRowModifier = SizeKt.f(emptyModifier,
                    app.futures.ui.TagComposables.lineHeightDp(((AsterTypography) composer.M(localTypography)).subtitle4, composer), 0.0F, 2);
            r2_2 titleRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer.M(localSpacing)).space2xs),
                    androidx.compose.ui.d_2.a_2.k, composer, 48);
            int titleKeyHash = Long.hashCode(composer.T);
            b2_2 titleLocals = composer.Q();
            androidx.compose.ui.j_2 titleModifier = ComposedModifierKt.c(composer, titleRowModifier);
            composer.B();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, titleRowPolicy, setMeasurePolicy);
            x3_2.d(composer, titleLocals, setLocals);
            NodeUpdates.setKeyHash(titleKeyHash, composer, setKeyHash, composer, nodeCheck);
            x3_2.d(composer, titleModifier, setModifier);
            String iconUrl = position.getIconUrl();
            // Rows are fetched here in reverse order and consumed first to fourth at the MetricRow
            // calls further down.
            Pair<PerpGridMetricSpec, PerpGridMetricSpec> fourthRow = position.getRow4();
            Pair<PerpGridMetricSpec, PerpGridMetricSpec> thirdRow = position.getRow3();
            Pair<PerpGridMetricSpec, PerpGridMetricSpec> secondRow = position.getRow2();
            Pair<PerpGridMetricSpec, PerpGridMetricSpec> firstRow = position.getRow1();
            TagComposables.remoteIcon(iconUrl, null, 0.0F, composer, 0, 6);
            String symbol = position.getTitle();
            v0_2 titleStyle = ((AsterTypography) composer.M(localTypography)).subtitle4;
            // The symbol is drawn in the theme's primary text colour with subtitle4.
            x6_2.b(symbol, null, composer.M(AsterThemeProviders.localColors).textColors.getPrimary(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            Number adlLevel = position.getAdlLevel();
            composer.L(761091708);
            // A null ADL level emits no dots. The surrounding keyed group stays the same
            // either way.
            if (adlLevel != null) {
                // intValue truncates a fractional level, so 2.7 becomes 2; a value outside int
                // range is narrowed as Number.intValue does for its type.
                TagComposables.ratingDots(adlLevel.intValue(), 0, composer, null);
            }
            composer.V(false);
            composer.V(true);
            composer.L(-611612658);
            Iterable tagSpecs = position.getChips();
            // An empty position.getChips() still reaches TagList, as an empty list.
            ArrayList tagModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tagSpecs, 10));
            for (PerpGridChipSpec tagSpec : (Iterable<PerpGridChipSpec>) tagSpecs) {
                // Each chip is mapped with the composer, once per pass through this branch and in
                // chip order, so the tags keep the order of getChips().
                tagModels.add(TagModelMapper.toTagModel(tagSpec, composer));
            }
            composer.V(false);
            app.futures.ui.GridTagMapper.TagList(tagModels, null, composer, 0);
            composer.V(true);
            // metric rows; only the first one offers editing
            z_2 metricsPolicy = x_2.a(
                    androidx.compose.foundation.layout.f_2.g(composer.M(AsterThemeProviders.localSpacing).spaceBase),
                    start, composer, 0);
            int metricsKeyHash = Long.hashCode(composer.T);
            b2_2 metricsLocals = composer.Q();
            androidx.compose.ui.j_2 metricsModifier = ComposedModifierKt.c(composer, emptyModifier);
            Function0<ComposeUiNode> metricsFactory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(metricsFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, metricsPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, metricsLocals, ComposeUiNode.Companion.e);
            x3_2.a(composer, metricsKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, metricsModifier, ComposeUiNode.Companion.d);
            // dirty & 0x1f80 keeps bits 7 to 12, PositionCard's onMetricClick and onEdit slots.
            // These line up with slots 2 and 3 of MetricRow, and the cell slots stay zero, so
            // MetricRow compares startCell and endCell itself.
            MetricRow(firstRow.getFirst(), firstRow.getSecond(), onMetricClick, onEdit, composer, dirty & 0x1f80, 0);
            // Rows 2 to 4 pass 384, which fills both bits of MetricRow's 0x180 onMetricClick mask,
            // so MetricRow skips comparing onMetricClick. Defaults 8 marks onEdit as defaulted, so
            // editAction becomes null and no edit icon can appear on these rows.
            MetricRow(secondRow.getFirst(), secondRow.getSecond(), onMetricClick, null, composer, 384, 8);
            MetricRow(thirdRow.getFirst(), thirdRow.getSecond(), onMetricClick, null, composer, 384, 8);
            MetricRow(fourthRow.getFirst(), fourthRow.getSecond(), onMetricClick, null, composer, 384, 8);
            composer.V(true);
            composer.L(1611705918);
            // The close button and its text are emitted only when onClose is non-null; the divider
            // after it is emitted in both cases.
            if (onClose != null) {
                String closeText = StringResources.stringResource(composer, com.landaza.common.R.string.future_close);
                AsterButtonType type = AsterButtonType.Fourth;
                AsterButtonStyle size = AsterButtonStyle.OutlinedStyle.defaults;
                AsterButtonKt.AsterButton(closeText, onClose, SizeKt.c(emptyModifier, 1.0F), type, size, null, false, 0.0F,
                        null, composer, 3456, 0, 2016);
            }
            composer.V(false);
            AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, composer, 384, 3);
            composer.V(true);
            // From here on the restart lambda captures the modifier argument.
            usedModifier = modifier;
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // The lambda gets changed rather than dirty, so a rerun recomputes every comparison.
            // usedModifier is the caller's value, which may be null, not the fullWidth modifier
            // built from it.
            scope.d = new PreferenceComposeLambda(position, usedModifier, onMetricClick, onEdit, onClose, changed);
        }
    }

    /**
     * Draws one metric column. Its horizontal alignment comes from align, followed by a
     * MetricValueRow and then a row holding an optional margin-ratio icon, the value text and an
     * optional edit icon. Bit 0x10 of defaults means onEdit was not supplied, and any value passed
     * for it is then replaced with null.
     */
    public static final void MetricCell(PerpGridMetricSpec cell, PositionAlign align,
            Function1<? super PerpGridMetricSpec, Unit> onMetricClick, androidx.compose.ui.j_2 modifier,
            Function0<Unit> onEdit, androidx.compose.runtime.k_2 parentComposer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-415791493);
        int dirty;
        // A slot is compared here only when the caller left its bits zero. When the caller has
        // already set them, as MetricRow does with 0x30 for align, they are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.K(cell) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(align) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.y(onMetricClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.K(modifier) ? 2048 : 1024;
        }
        // set when the caller left onEdit at its default
        int onEditDefault = defaults & 0x10;
        Function0 editAction;
        if (onEditDefault != 0) {
            // 0x6000 fills bits 13 and 14 of the onEdit slot, so a defaulted onEdit never counts
            // as changed in the mask test below.
            dirty |= 0x6000;
            editAction = onEdit;
        } else if ((changed & 0x6000) == 0) {
            editAction = onEdit;
            dirty |= composer.y(onEdit) ? 16384 : 8192;
        } else {
            editAction = onEdit;
        }
        // Five slots are checked here with 0x2493. Unlike MetricRow's 0x493, the mask includes bit
        // 13 for onEdit.
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            // Only this path nulls a defaulted onEdit. On the skip path editAction keeps the raw
            // argument, which the lambda captures, but defaults still carries 0x10, so the next
            // run nulls it again.
            editAction = onEditDefault != 0 ? null : editAction;
            // Any align other than START, including null, gets the end alignment.
            androidx.compose.ui.f_2.a_2 horizontalAlignment = align == PositionAlign.START ? androidx.compose.ui.d_2.a_2.m
                    : androidx.compose.ui.d_2.a_2.o;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            b2_2 columnLocals = composer.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(composer, nodeCheck);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, columnModifier, setModifier);
            p0_2 localTypography = AsterThemeProviders.localTypography;
            // dirty & 0xe passes the cell slot as it is, and dirty << 6 & 0xe000 moves
            // onMetricClick from bits 7–9 to bits 13–15, the fifth slot. The defaults value 10 has
            // bits 1 and 3 set, the positions of the two null arguments.
            PerpGridMetricCell.MetricValueRow(cell, null, ((AsterTypography) composer.M(localTypography)).caption1, null, onMetricClick,
                    composer, dirty & 0xe | dirty << 6 & 0xe000, 10);
            float valueLineHeight = app.futures.ui.TagComposables.lineHeightDp(((AsterTypography) composer.M(localTypography)).body2, composer);
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            // The value row's modifier is built from body2's line height, the style that valueText
            // uses below.
            androidx.compose.ui.j_2 valueRowModifier = SizeKt.f(emptyModifier, valueLineHeight, 0.0F, 2);
            r2_2 valueRowPolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(composer.M(AsterThemeProviders.localSpacing).space2xs),
                    androidx.compose.ui.d_2.a_2.k, composer, 48);
            int valueKeyHash = Long.hashCode(composer.T);
            b2_2 valueLocals = composer.Q();
            androidx.compose.ui.j_2 valueModifier = ComposedModifierKt.c(composer, valueRowModifier);
            composer.B();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, valueRowPolicy, setMeasurePolicy);
            x3_2.d(composer, valueLocals, setLocals);
            NodeUpdates.setKeyHash(valueKeyHash, composer, setKeyHash, composer, nodeCheck);
            x3_2.d(composer, valueModifier, setModifier);
            PerpGridMarginRatioLevel marginRatioLevel = cell.getMarginRatioLevel();
            composer.L(337438983);
            // The margin-ratio icon appears only when the cell has a level, using the level's own
            // icon resource and a literal size of 16.
            if (marginRatioLevel != null) {
                x0_2.a(ImageResources.painterResource(marginRatioLevel.getIconRes(), 0, composer), null,
                        SizeKt.j(emptyModifier, 16), null, null, 0.0F, null, composer, 440, 120);
            }
            composer.V(false);
            String valueText = PerpGridMetricCell.resolveValue(cell, composer);
            v0_2 valueStyle = ((AsterTypography) composer.M(localTypography)).body2;
            // The colour comes from cell.valueColor through PerpGridMetricCell.colorFor,
            // separately from the resolved value text.
            x6_2.b(valueText, null, PerpGridMetricCell.colorFor(cell.valueColor, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, valueStyle, composer, 0, 0, 65530);
            composer.L(337454812);
            // Both conditions are needed. An editable cell without an action, such as every end
            // cell and the start cells of rows 2 to 4, shows no icon, and an action on a
            // non-editable cell goes unused.
            if (cell.editable && editAction != null) {
                Painter editIcon = ImageResources.painterResource(com.landaza.base.R.drawable.icon_edit, 0, composer);
                long iconTint = composer.M(AsterThemeProviders.localColors).textColors.getThird();
                // editAction goes into the modifier built around the icon, which is tinted with
                // the theme's third text colour.
                o1_2.a(editIcon, null,
                        androidx.compose.foundation.b0_2.d(15, SizeKt.j(emptyModifier, EDIT_ICON_SIZE), null, editAction, false),
                        iconTint, composer, 56, 0);
            }
            GroupEnds.endGroups(composer, false, true, true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // Copied to a local so the lambda captures editAction as it stands after the branch
            // above: null when defaulted on the running path.
            Function0 restartEditAction = editAction;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                MetricCell(cell, align, onMetricClick, modifier, restartEditAction, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Places startCell and endCell side by side, aligned START and END; only startCell receives
     * editAction. Bit 8 of defaults means onEdit was not supplied. The skip mask 0x493 covers four
     * slots: startCell, endCell, onMetricClick and onEdit.
     */
    public static final void MetricRow(PerpGridMetricSpec startCell, PerpGridMetricSpec endCell,
            Function1<? super PerpGridMetricSpec, Unit> onMetricClick, Function0<Unit> onEdit,
            androidx.compose.runtime.k_2 parentComposer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(1739801914);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(startCell) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(endCell) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.y(onMetricClick) ? 256 : 128;
        }
        // set when the caller left onEdit at its default
        int onEditDefault = defaults & 8;
        Function0<Unit> editAction;
        if (onEditDefault != 0) {
            // 0xc00 fills bits 10 and 11 of the onEdit slot, so mask bit 10 reads as unchanged for
            // a defaulted onEdit.
            dirty |= 0xc00;
            editAction = onEdit;
        } else if ((changed & 0xc00) == 0) {
            editAction = onEdit;
            dirty |= composer.y(onEdit) ? 2048 : 1024;
        } else {
            editAction = onEdit;
        }
        // 1170 is 0x492: bits 1, 4, 7 and 10 set and bit 0 clear, one low bit for each of slots 0
        // to 3. A changed endCell contributes 32 rather than 16, leaving bit 4 clear, so both
        // cells run again.
        if ((dirty & 0x493) == 1170 && composer.i()) {
            composer.D();
        } else {
            if (onEditDefault != 0) {
                editAction = null;
            }
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            float weight = 1.0F;
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(emptyModifier, 1.0F);
            r2_2 rowPolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(composer.M(AsterThemeProviders.localSpacing).spaceBase),
                    androidx.compose.ui.d_2.a_2.j, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            b2_2 rowLocals = composer.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composer, fullWidth);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, rowLocals, ComposeUiNode.Companion.e);
            x3_2.a(composer, rowKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, rowModifier, ComposeUiNode.Companion.d);
            PositionAlign startAlign = PositionAlign.START;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            int clickFlags;
            // For the start cell, dirty & 0xe passes startCell's slot, and 0x30 marks align as
            // given. clickFlags keeps onMetricClick at bits 7–9, the same slot in MetricCell, and
            // dirty << 3 & 0xe000 moves onEdit from bits 10–12 to 13–15. The modifier slot stays
            // zero, so MetricCell compares the modifier itself.
            MetricCell(startCell, startAlign, onMetricClick, new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    editAction, composer, dirty & 0xe | 0x30 | (clickFlags = dirty & 0x380) | dirty << 3 & 0xe000, 0);
            PositionAlign endAlign = PositionAlign.END;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // For the end cell, dirty >> 3 & 0xe moves endCell's bits 4–6 down to slot 0. Defaults
            // 16 sets MetricCell's 0x10, so the null onEdit counts as defaulted and no edit icon
            // can appear.
            MetricCell(endCell, endAlign, onMetricClick, new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    null, composer, dirty >> 3 & 0xe | 0x30 | clickFlags, 16);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // The lambda reuses the caller's changed and defaults, so the rules for the end cell
            // and for rows 2 to 4 hold again on every rerun.
            Function0<Unit> restartEditAction = editAction;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                MetricRow(startCell, endCell, onMetricClick, restartEditAction, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
