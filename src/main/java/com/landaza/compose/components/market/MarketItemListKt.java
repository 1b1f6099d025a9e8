/*
 * Lays out a titled grid of MarketItemViewData. An outer column holds the title text, a gap of 16
 * and an inner column of rows spaced 12 apart, and each row shows up to two MarketItemRow cells of
 * weight 1.0F. Each cell gets a GridCellClickCallback carrying its row and column index and
 * function2, kept in the composer between passes. Afterwards a DelegatingComposableLambda with tag
 * 0 is stored for re-running with the same arguments.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.GridCellClickCallback;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Preconditions;

import com.landaza.data.beans.MarketItemViewData;

import nodes.NodeUpdates;

import groups.GroupHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AsterColorScheme;

import textstyle.TextOverflowOption;

import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

/**
 * 市场项目列表
 */
public final class MarketItemListKt {
    /**
     * There is no default mask. i holds the caller's flags, and i4 adds one slot per argument: str
     * 4 or 2, list 32 or 16, function2 256 or 128.
     */
    public static final void MarketItemList(@NotNull String str, @NotNull List<MarketItemViewData> list, @NotNull Function2<? super Integer, ? super MarketItemViewData, Unit> function2, @Nullable Composer composer, int i) {
        ComposerImpl h = composer.h(-360456359);
        int i4 = i | (h.K(str) ? 4 : 2) | (h.y(list) ? 32 : 16) | (h.y(function2) ? 256 : 128);
        // 0x93 covers bits 0, 1, 4 and 7. Matching 146 (0x92) needs bit 0 clear and bits 1, 4 and
        // 7 set, so all three checks must give their lower value and h.i() must be true.
        if ((i4 & 0x93) == 146 && h.i()) {
            h.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // The same value 16 goes to d2.h for the outer modifier and to SizeKt.d for the gap
            // after the title.
            float padding = 16;
            Modifier materializeModifier = d2.h(SizeKt.p(SizeKt.c(companion, 1.0F), 3), padding, 0.0F, 2);
            androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(top, start, h, 0);
            int compositeKeyHash = Long.hashCode(h.T);
            b2_2 currentCompositeKeyHash = h.Q();
            Modifier materializeModifier2 = ComposedModifierKt.c(h, materializeModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // The node is built from nodeFactory only while h.S is true, otherwise h.n() runs. The
            // setters then run as measure policy, local map, key hash, init and modifier, a
            // sequence the inner column and each row repeat.
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            } else {
                h.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(h, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(h, currentCompositeKeyHash, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(h, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            x3_2.c(h, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(h, materializeModifier2, setModifier);
            Modifier titleModifier = SizeKt.c(companion, 1.0F)
                    .T0(new androidx.compose.foundation.layout.z0_2(androidx.compose.ui.d_2.a_2.n));
            androidx.compose.ui.text.v0_2 h5 = h.M(AsterThemeProviders.localTypography).h5;
            // The title uses the theme's h5 typography, primary text color and
            // TextOverflowOption(3). i4 & 0xe forwards only str's bits 1 to 3.
            x6_2.b(str, titleModifier, h.M(AsterThemeProviders.localColors).textColors.getPrimary(), 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, h5, h, i4 & 0xe, 0, 65016);
            x2_2.a(h, SizeKt.d(companion, padding));
            // Two items per row
            ArrayList chunked = kotlin.collections.d0_2.B(2, list);
            // One spacing value of 12 feeds both the inner column's arrangement and every row's
            // arrangement.
            float spacing = 12;
            androidx.compose.foundation.layout.f_2.i_2 columnArrangement = androidx.compose.foundation.layout.f_2.g(spacing);
            Modifier materializeModifier3 = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(columnArrangement, start, h, 6);
            int compositeKeyHash2 = Long.hashCode(h.T);
            b2_2 currentCompositeKeyHash2 = h.Q();
            Modifier materializeModifier4 = ComposedModifierKt.c(h, materializeModifier3);
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            } else {
                h.n();
            }
            x3_2.d(h, columnPolicy, setMeasurePolicy);
            x3_2.d(h, currentCompositeKeyHash2, setLocalMap);
            NodeUpdates.setKeyHashAndInit(compositeKeyHash2, h, setCompositeKeyHash, h, initNode);
            x3_2.d(h, materializeModifier4, setModifier);
            // Opens the group around the row loop. The closing GroupHelpers.endGroups(h, false,
            // true, true) has one flag per group still open here: false for this group, then true
            // for the inner and the outer column nodes.
            h.L(-563134630);
            int rowIndex = 0;
            for (Object obj : chunked) {
                int nextRowIndex = rowIndex + 1;
                // rowIndex is negative only after the increment wraps past Integer.MAX_VALUE, and
                // throwIndexOverflow stops there before the value is used.
                if (rowIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List list2 = (List) obj;
                androidx.compose.foundation.layout.f_2.i_2 rowArrangement = androidx.compose.foundation.layout.f_2.g(spacing);
                Modifier materializeModifier5 = SizeKt.c(companion, 1.0F);
                r2_2 rowPolicy = p2_2.a(rowArrangement, androidx.compose.ui.d_2.a_2.j, h, 6);
                int compositeKeyHash3 = Long.hashCode(h.T);
                b2_2 currentCompositeKeyHash3 = h.Q();
                Modifier materializeModifier6 = ComposedModifierKt.c(h, materializeModifier5);
                Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.b;
                h.B();
                if (h.S) {
                    h.C(rowNodeFactory);
                } else {
                    h.n();
                }
                x3_2.d(h, rowPolicy, ComposeUiNode.Companion.f);
                x3_2.d(h, currentCompositeKeyHash3, ComposeUiNode.Companion.e);
                x3_2.a(h, compositeKeyHash3, ComposeUiNode.Companion.g);
                x3_2.c(h, ComposeUiNode.Companion.h);
                Iterator iterator = androidx.appcompat.widget.w_2.u(h, materializeModifier6, ComposeUiNode.Companion.d, 1387140029,
                        list2);
                int columnIndex = 0;
                while (iterator.hasNext()) {
                    Object obj2 = iterator.next();
                    int nextColumnIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MarketItemViewData data = (MarketItemViewData) obj2;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight is the constant 1.0F clamped to Float.MAX_VALUE, so both cells of
                    // a full row get the same weight.
                    q1_2 weight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    h.L(14277036);
                    // (i4 & 0x380) == 256 holds only when h.y(function2) was true. The
                    // non-short-circuit | makes h.d run for both rowIndex and columnIndex on every
                    // pass.
                    boolean changedInstance = (i4 & 0x380) == 256 | h.d(rowIndex) | h.d(columnIndex);
                    Object w = h.w();
                    // The stored callback is reused unless a term changed or h.w() returned
                    // Composer.Companion.a; only then is a new one built and saved with h.p. For
                    // example, the second cell of the third row gets rowIndex 2 and columnIndex 1,
                    // plus the fixed 2 that equals the items per row.
                    if (changedInstance || w == Composer.Companion.a) {
                        w = new GridCellClickCallback(rowIndex, columnIndex, 2, function2);
                        h.p(w);
                    }
                    Function1 function1 = (Function1) w;
                    h.V(false);
                    MarketItemRowKt.MarketItemRow(data, weight, function1, h, 0);
                    columnIndex = nextColumnIndex;
                }
                h.V(false);
                h.L(1387153874);
                // Fill the empty slot of an incomplete row
                if (list2.size() < 2) {
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // For example, five items give a last row of one, so this weight-1.0F filler
                    // takes the second cell's share and the lone item keeps the width of a paired
                    // cell.
                    x2_2.a(h, new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                h.V(false);
                h.V(true);
                rowIndex = nextRowIndex;
            }
            GroupHelpers.endGroups(h, false, true, true);
        }
        k2_2 x = h.X();
        if (x != null) {
            // The stored lambda gets tag 0 with str, list and function2 as first, second and
            // third, which case 0 of DelegatingComposableLambda passes back to MarketItemList.
            x.d = new DelegatingComposableLambda(i, 0, str, list, function2);
        }
    }
}
