/*
 * Renders a perpetual grid's list of open orders as Compose UI. DetailList walks the orders and
 * emits one DetailItem for each. It hands on a cancel callback only for orders marked cancellable,
 * and a selected flag looked up in the id set. DetailItem stacks a header (icon, symbol, tags, a
 * fill indicator from drawIndicator, percent and time texts), a details block built from
 * TitleSubtitle and three InfoRow cells, an optional cancel button and a divider. Every function
 * packs a code per parameter into an int, tries a shortcut branch when that int matches a fixed
 * pattern, and records a lambda that calls the function again with the same arguments.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.actions.ActionThunk;
import nodes.NodeUpdates;
import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;
import app.theme3.AsterColorScheme;
import resources.StringResources;
import app.futures.ui.PerpGridChipSpec;
import app.futures.ui.TagComposables;
import app.futures.ui.GridTagMapper;
import app.futures.ui.TagModelMapper;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeAccessors;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import com.landaza.grid.perp.detail.PerpGridOpenOrderUi;
import com.landaza.grid.perp.detail.PerpGridOpenOrdersUi;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composables and two float constants; there is no instance state.
 */
public final class DetailTabContents {
    /**
     * Passed with the companion modifier to SizeKt.j in drawIndicator, giving the modifier that
     * the indicator's draw callback is attached to.
     */
    public static final float itemSize = 17;
    public static final float strokeWidth = 2;

    /**
     * Hands foundation w_2.a an ArcDrawer built from the theme's interactive background colour,
     * filledRatio and color, as the callback for a modifier sized from itemSize. filledRatio is a
     * boxed Float that may be null, and it reaches ArcDrawer unchanged.
     */
    public static final void drawIndicator(Float filledRatio, long color, androidx.compose.runtime.k_2 composer,
            int changed) {
        androidx.compose.runtime.m_2 c = composer.h(426772244);
        // Slot codes are filledRatio 4 or 2 in bits 1–3 and color 32 or 16 in bits 4–6, ORed onto
        // changed. Unlike DetailItem, both codes are always computed, and any caller bits in those
        // slots are combined with them.
        int dirty = (c.K(filledRatio) ? 4 : 2) | changed | (c.e(color) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4. For example, changed 0 with codes 2 and 16 gives dirty 18,
        // and 18 & 19 = 18, so the shortcut is tried. A filledRatio code of 4 gives 20 & 19 = 16,
        // which forces the full branch.
        if ((dirty & 0x13) == 18 && c.i()) {
            c.D();
        } else {
            // The track colour is read on every full pass and takes part in the rebuild check
            // below, so a change in the theme colour also rebuilds the drawer.
            long trackColor = c.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractive01();
            androidx.compose.ui.j_2 sizeModifier = SizeKt.j(androidx.compose.ui.j_2.a_2.a, itemSize);
            c.L(-1727082195);
            // The drawer is rebuilt when the filledRatio slot equals exactly 4, the color slot
            // equals exactly 32, or c.e(trackColor) returns true. These are equality tests, so a
            // slot value of 6 or 48 does not count as 4 or 32.
            boolean invalid = (dirty & 0xe) == 4 | c.e(trackColor) | (dirty & 0x70) == 32;
            Object remembered = c.w();
            // The stored object from c.w() is used as the callback unless a rebuild is due or it
            // equals k_2.a_2.a. In that case a fresh ArcDrawer is passed to c.p and used instead.
            if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                ArcDrawer drawer = new ArcDrawer(trackColor, filledRatio, color);
                c.p(drawer);
                remembered = drawer;
            }
            Function1 onDraw = (Function1) remembered;
            c.V(false);
            androidx.compose.foundation.w_2.a(sizeModifier, onDraw, c, 6);
        }
        // After either branch, a non-null scope from c.X() receives in its field d a lambda that
        // calls drawIndicator again with the same filledRatio and color, and with changed having
        // bit 0 set. The other composables here end the same way.
        k2_2 scope = c.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                drawIndicator(filledRatio, color, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Renders one order. onChange goes to the three InfoRow cells. onCancel, when non-null, drives
     * a full-width cancel button, and selected only affects whether that button is enabled. An
     * AsterDivider with the Subtle colour is emitted last.
     */
    public static final void DetailItem(PerpGridOpenOrderUi item, Function1 onChange, Function1 onCancel,
            boolean selected, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 c = composer.h(-912634646);
        int dirty;
        // There are four slots: item (mask 6, codes 4/2), onChange (0x30, 32/16), onCancel (0x180,
        // 256/128) and selected (0xc00, 2048/1024). A slot is computed only when the caller left
        // it zero; otherwise the caller's bits stand, as DetailList arranges for onChange by
        // passing 48.
        if ((changed & 6) == 0) {
            dirty = (c.K(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.y(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.y(onCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.a(selected) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each slot (2, 16, 128, 1024), and 1170 is their sum
        // without bit 0, so every slot must hold its lower code. DetailList's 48 leaves bit 4 set
        // in the onChange slot, so it does not block a match.
        if ((dirty & 0x493) == 1170 && c.i()) {
            c.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0F);
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            // Only the fourth value given to d2.j is non-zero, and it is the theme's spaceXl. The
            // same spaceXl is used as the outer column's arrangement gap just below.
            androidx.compose.ui.j_2 paddedModifier = d2.j(fillWidth, 0.0F, 0.0F, 0.0F,
                    ((AsterSpacing) c.M(spacingLocal)).spaceXl, 7);
            androidx.compose.foundation.layout.f_2.i_2 outerArrangement = androidx.compose.foundation.layout.f_2.g(
                    ((AsterSpacing) c.M(spacingLocal)).spaceXl);
            androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 outerPolicy = x_2.a(outerArrangement, startAlignment, c, 0);
            int outerHash = Long.hashCode(c.T);
            b2_2 outerLocals = c.Q();
            androidx.compose.ui.j_2 outerModifier = ComposedModifierKt.c(c, paddedModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // When c.S is true a node is built from nodeConstructor; otherwise c.n() is called.
            // The x3_2 calls that follow set the measure policy, locals, key hash, update callback
            // and modifier in that order, and each nested layout below repeats this sequence.
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(c, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(c, outerLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(c, outerHash, setKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.h;
            x3_2.c(c, updateNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(c, outerModifier, setModifier);

            // Header: icon, symbol and tags on the start side, progress on the end side
            androidx.compose.ui.j_2 headerFill = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.g headerArrangement = androidx.compose.foundation.layout.f_2.f;
            androidx.compose.ui.f_2.b_2 centerAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 headerPolicy = p2_2.a(headerArrangement, centerAlignment, c, 54);
            int headerHash = Long.hashCode(c.T);
            b2_2 headerLocals = c.Q();
            androidx.compose.ui.j_2 headerModifier = ComposedModifierKt.c(c, headerFill);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, headerPolicy, setMeasurePolicy);
            x3_2.d(c, headerLocals, setLocals);
            // NodeUpdates.updateCompositeKeyHash takes the same hash, setKeyHash and updateNode
            // that the outer column passed separately to x3_2.a and x3_2.c.
            NodeUpdates.updateCompositeKeyHash(headerHash, c, setKeyHash, c, updateNode);
            x3_2.d(c, headerModifier, setModifier);

            // The title column stacks the symbol row and the tag list, start-aligned and spaced by
            // spaceXs.
            z_2 titleColumnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(
                    ((AsterSpacing) c.M(spacingLocal)).spaceXs), startAlignment, c, 0);
            int titleColumnHash = Long.hashCode(c.k());
            b2_2 titleColumnLocals = c.Q();
            androidx.compose.ui.j_2 titleColumnModifier = ComposedModifierKt.c(c, companion);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, titleColumnPolicy, setMeasurePolicy);
            x3_2.d(c, titleColumnLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(titleColumnHash, c, setKeyHash, c, updateNode);
            x3_2.d(c, titleColumnModifier, setModifier);

            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            // The symbol row's size comes from TagComposables.lineHeightDp for subtitle5, the same
            // style the symbol text inside it uses. Its icon and symbol are spaced by space2xs.
            androidx.compose.ui.j_2 symbolRowSize = SizeKt.f(companion,
                    TagComposables.lineHeightDp(((AsterTypography) c.M(typographyLocal)).subtitle5, c), 0.0F, 2);
            r2_2 symbolRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    ((AsterSpacing) c.M(spacingLocal)).space2xs), centerAlignment, c, 48);
            int symbolRowHash = Long.hashCode(c.k());
            b2_2 symbolRowLocals = c.Q();
            androidx.compose.ui.j_2 symbolRowModifier = ComposedModifierKt.c(c, symbolRowSize);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, symbolRowPolicy, setMeasurePolicy);
            x3_2.d(c, symbolRowLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(symbolRowHash, c, setKeyHash, c, updateNode);
            x3_2.d(c, symbolRowModifier, setModifier);
            TagComposables.remoteIcon(item.getIconUrl(), null, 0.0F, c, 0, 6);
            String symbol = item.getSymbol();
            v0_2 symbolStyle = ((AsterTypography) c.M(typographyLocal)).subtitle5;
            x6_2.b(symbol, null, c.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, symbolStyle, c, 0, 0, 65530);
            c.V(true);
            c.L(255819697);
            Iterable tagSpecs = item.getChips();
            // Each chip spec is mapped to a tag model inside one keyed group.
            // collectionSizeOrDefault presizes the list to the chip count, or to 10 when getChips
            // does not return a Collection. An empty chip list still reaches TagList as an empty
            // list.
            ArrayList tagModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagSpecs, 10));
            for (PerpGridChipSpec tag : (Iterable<PerpGridChipSpec>) tagSpecs) {
                tagModels.add(TagModelMapper.toTagModel(tag, c));
            }
            c.V(false);
            GridTagMapper.TagList(tagModels, null, c, 0);
            c.V(true);

            // Spacing here is read through AsterThemeAccessors rather than through the providers
            // used above. The progress column aligns its children to the end.
            androidx.compose.foundation.layout.f_2.i_2 progressArrangement = androidx.compose.foundation.layout.f_2.g(
                    AsterThemeAccessors.getSpacing(c).spaceXs);
            androidx.compose.ui.f_2.a_2 endAlignment = androidx.compose.ui.d_2.a_2.o;
            z_2 progressColumnPolicy = x_2.a(progressArrangement, endAlignment, c, 48);
            int progressColumnHash = Long.hashCode(c.k());
            b2_2 progressColumnLocals = c.Q();
            androidx.compose.ui.j_2 progressColumnModifier = ComposedModifierKt.c(c, companion);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, progressColumnPolicy, setMeasurePolicy);
            x3_2.d(c, progressColumnLocals, setLocals);
            x3_2.a(c, progressColumnHash, setKeyHash);
            x3_2.c(c, updateNode);
            x3_2.d(c, progressColumnModifier, setModifier);
            r2_2 progressRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    AsterThemeAccessors.getSpacing(c).space2xs), centerAlignment, c, 48);
            int progressRowHash = Long.hashCode(c.k());
            b2_2 progressRowLocals = c.Q();
            androidx.compose.ui.j_2 progressRowModifier = ComposedModifierKt.c(c, companion);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, progressRowPolicy, setMeasurePolicy);
            x3_2.d(c, progressRowLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(progressRowHash, c, setKeyHash, c, updateNode);
            x3_2.d(c, progressRowModifier, setModifier);
            // The ratio may be null and is handed to drawIndicator as is; only the indicator's
            // colour depends on the order's side.
            Float filledRatio = item.getFilledRatio();
            long indicatorColor;
            // Buy orders use the buy colour and sell orders the sell colour.
            // Each branch sits in its own keyed group, so switching sides does not reuse the other
            // branch's slots.
            if (item.isBuy()) {
                c.L(-154425178);
                indicatorColor = AsterThemeAccessors.getColors(c).textColors.getBuy();
                c.V(false);
            } else {
                c.L(-154323963);
                indicatorColor = AsterThemeAccessors.getColors(c).textColors.getSell();
                c.V(false);
            }
            // Passes changed 0, so drawIndicator computes both of its slot codes itself. The
            // filled percent text follows it in caption1 with the secondary text colour.
            drawIndicator(filledRatio, indicatorColor, c, 0);
            String label = item.getFilledPercentText();
            v0_2 labelStyle = AsterThemeAccessors.getTypography(c).caption1;
            x6_2.b(label, null, AsterThemeAccessors.getColors(c).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, labelStyle, c, 0, 0, 65530);
            c.V(true);
            // The time text follows the progress row inside the progress column, using subtitle7
            // with the third text colour.
            String subLabel = item.getTimeText();
            v0_2 subLabelStyle = AsterThemeAccessors.getTypography(c).subtitle7;
            x6_2.b(subLabel, null, AsterThemeAccessors.getColors(c).textColors.getThird(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, subLabelStyle, c, 0, 0, 65530);
            c.V(true);
            c.V(true);

            // Details: filled amount and the three metrics in two rows
            z_2 detailsPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(
                    AsterThemeAccessors.getSpacing(c).spaceMd), startAlignment, c, 0);
            // The details column stacks the top and bottom metric rows with a gap of spaceMd, and
            // each row uses the same gap between its cells.
            int detailsHash = Long.hashCode(c.k());
            b2_2 detailsLocals = c.Q();
            androidx.compose.ui.j_2 detailsModifier = ComposedModifierKt.c(c, companion);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, detailsPolicy, setMeasurePolicy);
            x3_2.d(c, detailsLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(detailsHash, c, setKeyHash, c, updateNode);
            x3_2.d(c, detailsModifier, setModifier);
            // Each of the four cells in the two rows gets rowScope.a(companion, 1.0F, true), so
            // every cell is passed the same arguments.
            androidx.compose.ui.j_2 topRowFill = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.i_2 topRowArrangement = androidx.compose.foundation.layout.f_2.g(
                    AsterThemeAccessors.getSpacing(c).spaceMd);
            androidx.compose.ui.f_2.b_2 topAlignment = androidx.compose.ui.d_2.a_2.j;
            r2_2 topRowPolicy = p2_2.a(topRowArrangement, topAlignment, c, 0);
            int topRowHash = Long.hashCode(c.k());
            b2_2 topRowLocals = c.Q();
            androidx.compose.ui.j_2 topRowModifier = ComposedModifierKt.c(c, topRowFill);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, topRowPolicy, setMeasurePolicy);
            x3_2.d(c, topRowLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(topRowHash, c, setKeyHash, c, updateNode);
            x3_2.d(c, topRowModifier, setModifier);
            // Built as "<filled> / <total size> (<unit>)". For example, with size asset "BTC" it
            // ends in " (BTC)".
            String filledTitle = StringResources.stringResource(c, com.landaza.common.R.string._filled) + " / "
                    + StringResources.stringResource(c, com.landaza.common.R.string._total_size) + " (" + item.getSizeAsset() + ")";
            String filledTotal = item.getFilledTotalValue();
            t2_2 rowScope = t2_2.a;
            // 384 sets bits 7 and 8 of TitleSubtitle's changed. Bit 7 is needed by TitleSubtitle's
            // shortcut mask, and no code TitleSubtitle computes sets it.
            TitleSubtitle(filledTitle, filledTotal, rowScope.a(companion, 1.0F, true), c, 384);
            PerpGridMetricSpec topEndMetric = item.getOrderPrice();
            androidx.compose.ui.j_2 topEndModifier = rowScope.a(companion, 1.0F, true);
            // Moves DetailItem's onChange slot (bits 4–6) up three bits into InfoRow's onChange
            // slot (bits 7–9), and sets 0x30 in InfoRow's alignment slot so InfoRow skips
            // computing it. For example, onChange code 32 gives 256 | 48 = 304. The same value
            // serves all three InfoRow calls.
            int metricChanged = dirty << 3 & 0x380 | 0x30;
            // The order price fills the top row's end cell, aligned to the end, next to the
            // filled/total cell.
            InfoRow(topEndMetric, endAlignment, onChange, topEndModifier, c, metricChanged);
            c.V(true);
            androidx.compose.ui.j_2 bottomRowFill = SizeKt.c(companion, 1.0F);
            r2_2 bottomRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    AsterThemeAccessors.getSpacing(c).spaceMd), topAlignment, c, 0);
            int bottomRowHash = Long.hashCode(c.k());
            b2_2 bottomRowLocals = c.Q();
            androidx.compose.ui.j_2 bottomRowModifier = ComposedModifierKt.c(c, bottomRowFill);
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, bottomRowPolicy, setMeasurePolicy);
            x3_2.d(c, bottomRowLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(bottomRowHash, c, setKeyHash, c, updateNode);
            x3_2.d(c, bottomRowModifier, setModifier);
            // The bottom row puts the trigger conditions in a start-aligned cell and reduce-only
            // in an end-aligned cell.
            InfoRow(item.getTriggerConditions(), startAlignment, onChange, rowScope.a(companion, 1.0F, true), c,
                    metricChanged);
            InfoRow(item.getReduceOnly(), endAlignment, onChange, rowScope.a(companion, 1.0F, true), c,
                    metricChanged);
            c.V(true);
            c.V(true);
            c.L(1104513486);
            // With onCancel null no button is emitted at all; DetailList passes null for orders
            // that are not cancellable.
            if (onCancel != null) {
                String cancelText = StringResources.stringResource(c, com.landaza.common.R.string.cancel);
                AsterButtonType type = AsterButtonType.Fourth;
                AsterButtonStyle buttonSize = AsterButtonStyle.TonalStyle.defaults;
                // For example, a selected order has selected true, so enabled is false and the
                // button shows but cannot be used.
                boolean enabled = !selected;
                androidx.compose.ui.j_2 buttonModifier = SizeKt.c(companion, 1.0F);
                c.L(1609258228);
                // The click action is rebuilt when c.K(onCancel) is true or the item slot equals
                // exactly 4. Otherwise the stored ActionThunk, built from onCancel and this item,
                // is reused.
                boolean invalid = c.K(onCancel) | (dirty & 0xe) == 4;
                Object remembered = c.w();
                if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                    remembered = new ActionThunk(4, onCancel, item);
                    c.p(remembered);
                }
                Function0 onClick = (Function0) remembered;
                c.V(false);
                AsterButtonKt.AsterButton(cancelText, onClick, buttonModifier, type, buttonSize, null, enabled, 0.0F,
                        null, c, 3456, 0, 1760);
            }
            c.V(false);
            c.V(true);
            AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, c, 384, 3);
        }
        k2_2 scope = c.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                DetailItem(item, onChange, onCancel, selected, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Emits one DetailItem for each entry of ui.orders inside a full-width column. ui.orders must
     * be an ArrayList at runtime, because the loop casts it. selectedIds can be null only when
     * there are no orders, since contains is called on it for each order.
     */
    public static final void DetailList(@NotNull PerpGridOpenOrdersUi ui, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable Function1 onChange, @Nullable Set selectedIds, @Nullable Function1 onCancel,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 c = composer.h(1442522290);
        androidx.compose.ui.j_2 usedModifier;
        // The codes are ui 4/2, a fixed 0x30 in the modifier slot, selectedIds 2048/1024 and
        // onCancel 16384/8192; onChange gets none. 0x2493 keeps bits 0, 1, 4, 7, 10 and 13. None
        // of the computed terms sets bit 7 (128), so a match needs changed to carry it.
        if (((changed | (c.K(ui) ? 4 : 2) | 0x30 | (c.y(selectedIds) ? 2048 : 1024)
                | (c.y(onCancel) ? 16384 : 8192)) & 0x2493) == 9362 && c.i()) {
            c.D();
            // usedModifier is what the recorded lambda receives: the caller's modifier after the
            // shortcut, or the companion after a full pass. The column itself is built from
            // fillWidth on the companion rather than from modifier.
            usedModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0F);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, c, 0);
            int columnHash = Long.hashCode(c.T);
            b2_2 columnLocals = c.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(c, fillWidth);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(c, columnLocals, ComposeUiNode.Companion.e);
            x3_2.a(c, columnHash, ComposeUiNode.Companion.g);
            x3_2.c(c, ComposeUiNode.Companion.h);
            x3_2.d(c, columnModifier, ComposeUiNode.Companion.d);
            c.L(-1707982843);
            // Each call passes 48, which fills DetailItem's onChange slot so that DetailItem keeps
            // these bits instead of computing a code for onChange.
            for (PerpGridOpenOrderUi order : (ArrayList<PerpGridOpenOrderUi>) ui.orders) {
                // Only cancellable orders get the cancel action
                DetailItem(order, onChange, onCancel != null && order.getCancellable() ? onCancel : null,
                        selectedIds.contains(order.getId()), c, 48);
            }
            c.V(false);
            c.V(true);
            usedModifier = companion;
        }
        k2_2 scope = c.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                DetailList(ui, usedModifier, onChange, selectedIds, onCancel, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a column with a MetricValueRow for spec, followed by the value from
     * PerpGridMetricCell.resolveValue in btnLink4, coloured through colorFor(spec.valueColor).
     * spec is dereferenced for valueColor, so it cannot be null.
     */
    public static final void InfoRow(PerpGridMetricSpec spec, androidx.compose.ui.f_2.a_2 alignment,
            Function1 onChange, androidx.compose.ui.j_2 modifier, androidx.compose.runtime.k_2 composer,
            int changed) {
        androidx.compose.runtime.m_2 c = composer.h(2016685849);
        int dirty;
        // There are four slots: spec (mask 6, codes 4/2), alignment (0x30, 32/16), onChange
        // (0x180, 256/128) and modifier (0xc00, 2048/1024). Each is computed only if the caller
        // left it zero; DetailItem presets alignment and passes its onChange bits.
        if ((changed & 6) == 0) {
            dirty = (c.K(spec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.K(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.y(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.K(modifier) ? 2048 : 1024;
        }
        // This is the same pattern as in DetailItem: the shortcut needs the lower code in all four
        // slots and bit 0 clear.
        if ((dirty & 0x493) == 1170 && c.i()) {
            c.D();
        } else {
            // Moves modifier's slot (bits 10–12) down to bits 1–3 and alignment's slot (bits 4–6)
            // up to bits 7–9. The next line moves bits 7–9 back to 4–6 for x_2.a. For example,
            // DetailItem's preset 48 becomes 384, and 384 >> 3 & 0x70 = 48.
            int columnChanged = dirty >> 9 & 0xe | dirty << 3 & 0x380;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, alignment, c,
                    columnChanged >> 3 & 0x70);
            int columnHash = Long.hashCode(c.T);
            b2_2 columnLocals = c.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(c, modifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(c, columnLocals, ComposeUiNode.Companion.e);
            x3_2.a(c, columnHash, ComposeUiNode.Companion.g);
            x3_2.c(c, ComposeUiNode.Companion.h);
            x3_2.d(c, columnModifier, ComposeUiNode.Companion.d);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            // Passes spec's slot unchanged and shifts onChange's slot six bits, from bits 7–9 to
            // 13–15, to match onChange's place as the fifth argument. For example, 256 becomes
            // 16384.
            PerpGridMetricCell.MetricValueRow(spec, null, ((AsterTypography) c.M(typographyLocal)).subtitle7, null,
                    onChange, c, dirty & 0xe | dirty << 6 & 0xe000, 10);
            String value = PerpGridMetricCell.resolveValue(spec, c);
            v0_2 valueStyle = ((AsterTypography) c.M(typographyLocal)).btnLink4;
            x6_2.b(value, null, PerpGridMetricCell.colorFor(spec.valueColor, c), 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, valueStyle, c, 0, 0, 65530);
            c.V(true);
        }
        k2_2 scope = c.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                InfoRow(spec, alignment, onChange, modifier, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Stacks title in subtitle7 with the third text colour above subtitle in btnLink4 with the
     * primary text colour, in a start-aligned column using the caller's modifier.
     */
    public static final void TitleSubtitle(String title, String subtitle, androidx.compose.ui.j_2 modifier,
            androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 c = composer.h(-1956304884);
        // The codes are title 4/2, subtitle 32/16 and modifier 2048/1024, even though modifier is
        // the third parameter. For example, DetailItem's 384 with codes 2, 16 and 1024 gives 1426,
        // and 1426 & 0x493 = 1170, so the shortcut is tried.
        int dirty = changed | (c.K(title) ? 4 : 2) | (c.K(subtitle) ? 32 : 16) | (c.K(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && c.i()) {
            c.D();
        } else {
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, c, 48);
            int columnHash = Long.hashCode(c.T);
            b2_2 columnLocals = c.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(c, modifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            c.B();
            if (c.S) {
                c.C(nodeConstructor);
            } else {
                c.n();
            }
            x3_2.d(c, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(c, columnLocals, ComposeUiNode.Companion.e);
            x3_2.a(c, columnHash, ComposeUiNode.Companion.g);
            x3_2.c(c, ComposeUiNode.Companion.h);
            x3_2.d(c, columnModifier, ComposeUiNode.Companion.d);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 titleStyle = ((AsterTypography) c.M(typographyLocal)).subtitle7;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // The title text receives title's slot (bits 1–3) as its flags.
            x6_2.b(title, null, ((AsterColorScheme) c.M(colorsLocal)).textColors.getThird(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, c, dirty & 0xe, 0, 65530);
            v0_2 subtitleStyle = ((AsterTypography) c.M(typographyLocal)).btnLink4;
            // subtitle's slot is shifted down three bits into the text's first slot; for example,
            // code 32 becomes 4.
            x6_2.b(subtitle, null, ((AsterColorScheme) c.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, subtitleStyle, c, dirty >> 3 & 0xe, 0, 65530);
            c.V(true);
        }
        k2_2 scope = c.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                TitleSubtitle(title, subtitle, modifier, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
