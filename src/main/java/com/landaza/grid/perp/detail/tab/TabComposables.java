/*
 * Draws the order-history tab with Jetpack Compose. SectionList lays out a full-width column
 * holding a background box of summary metrics (EntryListContent), a divider, one ItemRow per
 * matched trade and, when showMore is true, a view-more text. ItemRow draws a clickable header
 * card with date, time, matched profit and a chevron, followed by an animated block that lists
 * each order group as EntryRow lines and a divider. Expansion state stays with the caller:
 * SectionList checks expandedIds for each trade id and gives each row a toggle built from onToggle
 * and that trade. Each function ends by putting an object that holds its own arguments into
 * scope.d whenever X() returns a scope.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.grid.perp.detail.BackgroundBoxKt;
import com.landaza.grid.perp.detail.PerpGridMatchedTradeUi;
import com.landaza.grid.perp.detail.PerpGridOrderHistoryUi;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import checks.Preconditions;
import app.theme3.AsterColorScheme;
import functions.TriFunction;
import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;
import nodes.NodeUpdates;
import resources.StringResources;
import app.text.TextAlignment;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeAccessors;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;
import unnamed.DropdownIcons;

public final class TabComposables {
    /**
     * Only used with SizeKt.j in the chevron icon's modifier.
     */
    public static final float SPACING = 20;

    /**
     * Each parameter owns a 3-bit slot in dirty: item bits 1-3, expanded 4-6, onClick 7-9 and
     * onEntryClick 10-12. A slot is computed from the composer only when changed leaves it zero;
     * otherwise the caller's bits stand. For example, SectionList passes 3072 (0xc00), so the
     * onEntryClick slot is taken as given and only the other three slots are checked.
     */
    public static final void ItemRow(PerpGridMatchedTradeUi item, boolean expanded, Function0<Unit> onClick,
            Function1<? super PerpGridMetricSpec, Unit> onEntryClick, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1340459086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.y(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(onEntryClick) ? 2048 : 1024;
        }
        // The D() branch needs bit 0 clear and bits 1, 4, 7 and 10 set, which gives 1170 =
        // 2+16+128+1024, and composerImpl.i() must return true. A slot computed as 4, 32, 256 or
        // 2048 clears its bit in the masked value, so any such result forces the card to be drawn.
        // scope.d is set in both branches.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            // The outer column fills the width and spaces the header card and the animated orders
            // block by spaceLg.
            androidx.compose.foundation.layout.f_2.i_2 columnSpacing = androidx.compose.foundation.layout.f_2.g(AsterThemeAccessors.getSpacing(composerImpl).spaceLg);
            androidx.compose.ui.f_2.a_2 columnAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(columnSpacing, columnAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, fullWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // The sequence B(), then C(constructor) or n(), then the five x3_2 writes is repeated
            // for every nested layout below. Each layout opened this way ends with a V(true),
            // closed in reverse order: date column, profit column, weighted row, header row, outer
            // column. A new nested layout needs its own sequence and closing call at the matching
            // depth.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            // Clickable header card: date/time, matched profit and expand chevron
            androidx.compose.ui.j_2 cardModifier = androidx.compose.foundation.b0_2.d(15,
                    BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.c(modifierCompanion, 1.0F), AsterThemeAccessors.getShapes(composerImpl).radiusMd), AsterThemeAccessors.getColors(composerImpl).backgroundColors.getInteractiveBg(),
                    k1_2.a), null, onClick, false);
            // The card padding matches EntryListContent: spaceLg at start, top and bottom, and
            // spaceSm at the end, with d2.i taking start, top, end, bottom.
            float start = AsterThemeAccessors.getSpacing(composerImpl).spaceLg;
            float end = AsterThemeAccessors.getSpacing(composerImpl).spaceSm;
            androidx.compose.ui.j_2 paddedCard = d2.i(cardModifier, start, AsterThemeAccessors.getSpacing(composerImpl).spaceLg, end, AsterThemeAccessors.getSpacing(composerImpl).spaceLg);
            androidx.compose.foundation.layout.f_2.i_2 rowSpacing = androidx.compose.foundation.layout.f_2.g(AsterThemeAccessors.getSpacing(composerImpl).spaceSm);
            androidx.compose.ui.f_2.b_2 rowAlignment = androidx.compose.ui.d_2.a_2.k;
            // The header row separates its two children, the weighted date-and-profit row and the
            // chevron icon, by spaceSm.
            r2_2 rowPolicy = p2_2.a(rowSpacing, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocals = composerImpl.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composerImpl, paddedCard);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocals, setLocals);
            NodeUpdates.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            x3_2.d(composerImpl, rowModifier, setModifier);
            // The exception message states the rule for the first argument of q1_2: a weight must
            // be greater than zero, and 1.0F meets it.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 weight = new q1_2(1.0F, true);
            // This row's modifier is only the weight object. It holds the date column and then the
            // profit column.
            r2_2 weightedRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, rowAlignment, composerImpl, 54);
            int weightedRowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 weightedRowLocals = composerImpl.Q();
            androidx.compose.ui.j_2 weightedRowModifier = ComposedModifierKt.c(composerImpl, weight);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, weightedRowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, weightedRowLocals, setLocals);
            NodeUpdates.applyKeyHash(weightedRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            x3_2.d(composerImpl, weightedRowModifier, setModifier);
            z_2 dateColumnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, columnAlignment, composerImpl, 0);
            int dateColumnKeyHash = Long.hashCode(composerImpl.T);
            b2_2 dateColumnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 dateColumnModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, dateColumnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, dateColumnLocals, setLocals);
            NodeUpdates.applyKeyHash(dateColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            x3_2.d(composerImpl, dateColumnModifier, setModifier);
            // Date and time are two stacked lines in body2 with the primary text color. Both come
            // as ready strings on the item.
            String dateLine = item.dateLine;
            v0_2 dateStyle = AsterThemeAccessors.getTypography(composerImpl).body2;
            x6_2.b(dateLine, null, AsterThemeAccessors.getColors(composerImpl).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65530);
            String timeLine = item.timeLine;
            v0_2 timeStyle = AsterThemeAccessors.getTypography(composerImpl).body2;
            x6_2.b(timeLine, null, AsterThemeAccessors.getColors(composerImpl).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
            // The profit column uses d_2.a_2.o where the date column uses m, and it spaces its two
            // lines by space2xs.
            z_2 profitColumnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(AsterThemeAccessors.getSpacing(composerImpl).space2xs), androidx.compose.ui.d_2.a_2.o, composerImpl,
                    48);
            int profitColumnKeyHash = Long.hashCode(composerImpl.T);
            b2_2 profitColumnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 profitColumnModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, profitColumnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, profitColumnLocals, setLocals);
            NodeUpdates.applyKeyHash(profitColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            x3_2.d(composerImpl, profitColumnModifier, setModifier);
            // dirty << 3 & 0xe000 moves the onEntryClick slot from bits 10-12 to bits 13-15, which
            // is the slot of MetricValueRow's fifth argument, where onEntryClick is passed. For
            // example, a slot of 2048 becomes 16384.
            PerpGridMetricCell.MetricValueRow(item.matchedProfitLabel, null, null, null, onEntryClick, composerImpl, dirty << 3 & 0xe000, 14);
            String profitLabel = item.matchedProfit;
            v0_2 profitStyle = AsterThemeAccessors.getTypography(composerImpl).body2;
            // The value's color comes from item.matchedProfitColor through
            // PerpGridMetricCell.colorFor, not from the theme text colors used for date and time.
            x6_2.b(profitLabel, null, PerpGridMetricCell.colorFor(item.matchedProfitColor, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, profitStyle, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
            composerImpl.V(true);
            androidx.compose.ui.graphics.vector.c dropdownIcon = DropdownIcons.getDropdownIcon();
            long iconTint = AsterThemeAccessors.getColors(composerImpl).textColors.getSecondary();
            // expanded selects 180.0F and collapsed selects 0.0F as the value given to t_2.a, on
            // top of SizeKt.j with SPACING. The icon gets null as its second argument.
            o1_2.b(dropdownIcon, null, androidx.compose.ui.draw.t_2.a(SizeKt.j(modifierCompanion, SPACING), expanded ? 180.0F : 0.0F), iconTint, composerImpl, 48, 0);
            composerImpl.V(true);
            // Expanded content: one column per order group, each followed by a divider
            ComposableLambdaImpl ordersContent = androidx.compose.runtime.internal.l_2.c(-741780160, new TriFunction() {
                @Override // functions.TriFunction
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    androidx.compose.animation.f_2 visibilityScope = (androidx.compose.animation.f_2) obj;
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj2;
                    ((Number) obj3).intValue();
                    androidx.compose.foundation.layout.f_2.j ordersArrangement = androidx.compose.foundation.layout.f_2.a;
                    androidx.compose.foundation.layout.f_2.i_2 ordersSpacing = androidx.compose.foundation.layout.f_2.g(composer2.M(AsterThemeProviders.spacingLocal).spaceLg);
                    androidx.compose.ui.f_2.a_2 ordersAlignment = androidx.compose.ui.d_2.a_2.m;
                    z_2 ordersPolicy = x_2.a(ordersSpacing, ordersAlignment, composer2, 0);
                    int ordersKeyHash = Long.hashCode(composer2.k());
                    b2_2 ordersLocals = composer2.m();
                    androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
                    androidx.compose.ui.j_2 ordersModifier = ComposedModifierKt.c(composer2, emptyModifier);
                    ComposeUiNode.P.getClass();
                    Function0<ComposeUiNode> ordersConstructor = ComposeUiNode.Companion.b;
                    if (composer2.j() == null) {
                        z2_2.a();
                        throw null;
                    }
                    composer2.B();
                    if (composer2.f()) {
                        composer2.C(ordersConstructor);
                    } else {
                        composer2.n();
                    }
                    x3_2.d(composer2, ordersPolicy, ComposeUiNode.Companion.f);
                    x3_2.d(composer2, ordersLocals, ComposeUiNode.Companion.e);
                    x3_2.a(composer2, ordersKeyHash, ComposeUiNode.Companion.g);
                    x3_2.c(composer2, ComposeUiNode.Companion.h);
                    x3_2.d(composer2, ordersModifier, ComposeUiNode.Companion.d);
                    composer2.L(-1345421380);
                    // item.orders is a list of groups. Each element is cast to List and its
                    // entries to PerpGridMetricSpec, so any other element type throws
                    // ClassCastException. An empty orders list yields an empty column.
                    Iterator it = item.orders.iterator();
                    while (it.hasNext()) {
                        Iterable entries = (List) it.next();
                        androidx.compose.foundation.layout.f_2.j groupArrangement = androidx.compose.foundation.layout.f_2.a;
                        z_2 groupPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(composer2.M(AsterThemeProviders.spacingLocal).spaceXs), ordersAlignment, composer2,
                                0);
                        int groupKeyHash = Long.hashCode(composer2.k());
                        b2_2 groupLocals = composer2.m();
                        androidx.compose.ui.j_2 groupModifier = ComposedModifierKt.c(composer2, emptyModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> groupConstructor = ComposeUiNode.Companion.b;
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(groupConstructor);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, groupPolicy, ComposeUiNode.Companion.f);
                        x3_2.d(composer2, groupLocals, ComposeUiNode.Companion.e);
                        x3_2.a(composer2, groupKeyHash, ComposeUiNode.Companion.g);
                        x3_2.c(composer2, ComposeUiNode.Companion.h);
                        x3_2.d(composer2, groupModifier, ComposeUiNode.Companion.d);
                        composer2.L(1642506745);
                        for (PerpGridMetricSpec entry : (Iterable<PerpGridMetricSpec>) entries) {
                            // Flags 0 leave EntryRow to compute the spec's slot itself on every
                            // call.
                            TabComposables.EntryRow(entry, composer2, 0);
                        }
                        composer2.F();
                        composer2.q();
                        // A Subtle divider follows every group, including the last one.
                        AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, composer2, 384, 3);
                    }
                    composer2.F();
                    composer2.q();
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // The orders block goes to AnimatedVisibilityKt.b with expanded as its second
            // argument. dirty & 0x70 copies expanded's slot (bits 4-6) unchanged, because expanded
            // is the second argument in both calls.
            AnimatedVisibilityKt.b(androidx.compose.foundation.layout.b0_2.a, expanded, null, null, null, null, ordersContent, composerImpl,
                    0x180006 | dirty & 0x70, 30);
            composerImpl.V(true);
        }
        // When X() returns null, no updater is stored. Otherwise the updater receives the original
        // changed rather than dirty, so the slots computed in this call are not carried over.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ItemRowUpdater(item, expanded, onClick, onEntryClick, changed);
        }
    }

    /**
     * Draws one order metric line through PerpGridMetricCell.MetricContextMenu with null as the
     * third argument. The spec slot is always computed from K(spec) and OR-ed onto changed.
     */
    public static final void EntryRow(PerpGridMetricSpec spec, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1625657253);
        int dirty = (composerImpl.K(spec) ? 4 : 2) | changed;
        // The D() branch needs bit 1 set and bit 0 clear, for example dirty 2 from K returning
        // false with changed 0, and i() must return true.
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // When sideRes is set, a copy is drawn that keeps every field except the value. The
            // value is replaced by the result of x_2.p on spec.getValue(), " / " and the string
            // for sideRes. Otherwise the spec is drawn unchanged.
            Integer sideRes = spec.sideRes;
            if (sideRes != null) {
                composerImpl.L(1470318017);
                // This branch passes flags 0. The else branch forwards dirty & 0xe, the spec's
                // slot in bits 1-3, because there the spec itself is the first argument.
                PerpGridMetricCell.MetricContextMenu(spec.copy(spec.labelRes, spec.labelArg, androidx.appcompat.widget.x_2.p(spec.getValue(), " / ", StringResources.stringResource(composerImpl, sideRes)), spec.valueRes, spec.valueColor, spec.dashed, spec.tipRes, spec.tipTitleRes, spec.sideRes, spec.basisSwitch, spec.editable, spec.valueSecondLine, spec.getMarginRatioLevel()), null,
                        null, composerImpl, 0, 6);
                composerImpl.V(false);
            } else {
                composerImpl.L(1470446450);
                PerpGridMetricCell.MetricContextMenu(spec, null, null, composerImpl, dirty & 0xe, 6);
                composerImpl.V(false);
            }
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new androidx.navigation.compose.h_2(changed, 3, spec);
        }
    }

    /**
     * The tab's entry point, drawing the summary, the trades and the view-more link. It only calls
     * contains on expandedIds, so a trade's expansion changes only when the caller updates that
     * set, for example from onToggle. onEntryClick goes both to the summary box and to every
     * ItemRow.
     */
    public static final void SectionList(@NotNull PerpGridOrderHistoryUi historyUi, @NotNull Set expandedIds, @NotNull Function1 onToggle,
            @Nullable androidx.compose.ui.j_2 modifier, @Nullable Function1 onEntryClick, boolean showMore, boolean loading,
            @Nullable Function0 onViewMore, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1182697689);
        // Slots are computed every time and OR-ed onto changed: historyUi bits 1-3, expandedIds
        // 4-6, onToggle 7-9, modifier fixed at 0xc00, showMore 16-18, loading 19-21 and onViewMore
        // 22-24. Bits 13-15, the onEntryClick slot, get no computed value.
        int dirty = changed | (composerImpl.K(historyUi) ? 4 : 2) | (composerImpl.y(expandedIds) ? 32 : 16) | (composerImpl.y(onToggle) ? 256 : 128) | 0xc00
                | (composerImpl.a(showMore) ? 131072 : 65536) | (composerImpl.a(loading) ? 1048576 : 524288) | (composerImpl.y(onViewMore) ? 8388608 : 4194304);
        androidx.compose.ui.j_2 resolvedModifier;
        // 0x492493 keeps bit 0 and bits 1, 4, 7, 10, 13, 16, 19 and 22. The D() branch needs
        // exactly 4793490 (0x492492) there and i() returning true, and bit 13 can only come from
        // changed.
        if ((0x492493 & dirty) == 4793490 && composerImpl.i()) {
            composerImpl.D();
            resolvedModifier = modifier;
        } else {
            // In the drawing branch, resolvedModifier is the empty companion. It is used for the
            // view-more text and stored in the updater, while the modifier argument is kept only
            // in the D() branch.
            resolvedModifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fullWidth = SizeKt.c(resolvedModifier, 1.0F);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            // Children are spaced by space5xl: the summary box, the divider, each ItemRow and the
            // view-more text.
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(composerImpl.M(AsterThemeProviders.spacingLocal).space5xl),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, fullWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, locals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnModifier, ComposeUiNode.Companion.d);
            // EntryListContent receives the same onEntryClick that each ItemRow passes to its
            // profit row.
            BackgroundBoxKt.BackgroundBox(null, androidx.compose.runtime.internal.l_2.c(-1279775013, new EntryListContent(historyUi, onEntryClick), composerImpl), composerImpl, 48, 1);
            AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, composerImpl, 384, 3);
            composerImpl.L(1044631704);
            for (PerpGridMatchedTradeUi trade : historyUi.trades) {
                // Expansion is looked up by trade id for each trade, so trades with duplicate ids
                // share one expanded state.
                boolean tradeExpanded = expandedIds.contains(trade.getId());
                composerImpl.L(2023295095);
                // The toggle read through w() is reused unless onToggle's slot (bits 7-9) is
                // exactly 256, K(trade) returns true, or w() yields k_2.a_2.a. In any of those
                // cases a new l_2(3, onToggle, trade) is created and passed to p().
                boolean invalid = (dirty & 0x380) == 256 | composerImpl.K(trade);
                Object remembered = composerImpl.w();
                if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                    remembered = new androidx.compose.runtime.l_2(3, onToggle, trade);
                    composerImpl.p(remembered);
                }
                Function0 toggle = (Function0) remembered;
                composerImpl.V(false);
                // 3072 (0xc00) fills ItemRow's onEntryClick slot, so ItemRow does not check that
                // callback itself.
                ItemRow(trade, tradeExpanded, toggle, onEntryClick, composerImpl, 3072);
            }
            composerImpl.V(false);
            composerImpl.L(1044640394);
            // The view-more text is drawn only when showMore is true. loading switches its color
            // from secondary to disabled and is also passed, negated, next to onViewMore.
            if (showMore) {
                String viewMore = StringResources.stringResource(composerImpl, com.landaza.common.R.string.view_more);
                v0_2 textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).body2;
                long textColor;
                if (!loading) {
                    composerImpl.L(-1975707499);
                    textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getSecondary();
                    composerImpl.V(false);
                } else {
                    composerImpl.L(-1975623210);
                    textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getDisabled();
                    composerImpl.V(false);
                }
                // The text modifier starts from resolvedModifier at full width. onViewMore and
                // !loading go to b0_2.d, and spaceLg goes to d2.h.
                x6_2.b(viewMore,
                        d2.h(androidx.compose.foundation.b0_2.d(14, SizeKt.c(resolvedModifier, 1.0F), null, onViewMore, !loading), 0.0F,
                        composerImpl.M(AsterThemeProviders.spacingLocal).spaceLg, 1), textColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle,
                        composerImpl, 0, 0, 65016);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The updater stores resolvedModifier and the original changed, so a call made through
            // it passes the companion modifier whenever the drawing branch ran.
            scope.d = new SectionListUpdater(historyUi, expandedIds, onToggle, resolvedModifier, onEntryClick, showMore, loading, onViewMore, changed);
        }
    }
}
