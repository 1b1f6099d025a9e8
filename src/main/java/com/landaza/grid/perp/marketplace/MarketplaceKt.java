/*
 * Holds two composable functions for the grid marketplace. DirectionTag draws a ChipSize badge
 * holding one upper-cased letter. SymbolPickerDialog opens a select-one bottom sheet of symbols
 * and puts a search field into it. The picker keeps the typed query in remembered state and
 * rebuilds its rows whenever that query or the option list changes. Each row shows either a
 * DirectionTag for the "all" entry or the symbol's remote icon, followed by a label. Both
 * functions finish by giving the scope from impl.X() a lambda that holds their own arguments.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.animation.core.m0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.compose.shape.ShapeDefaults;
import functions.TriFunction;
import app.futures.ui.TagComposables;
import resources.StringResources;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.futures.history.HistoryComposeLambda;
import com.landaza.grid.perp.action.StateSetter;
import com.landaza.ui.components.InputFieldKt;
import com.landaza.ui.components.dialog.SelectOneBottomSheetKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketplaceKt {
    /**
     * One size shared by the letter badge and each picker row's remote icon, so the "all" badge
     * and the symbol icons line up.
     */
    public static final float ChipSize = 24;

    // Shows the first letter of the text, upper-cased, on a filled clipped badge.
    public static final void DirectionTag(String text, androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 impl = composer.h(2136851800);
        // ORs 4 into the flags when impl.K(text) is true and 2 otherwise. The body is skipped
        // through impl.D() only when the low two bits read 2 and impl.i() holds. The scope update
        // at the end runs either way.
        int i2 = (impl.K(text) ? 4 : 2) | i;
        if ((i2 & 3) == 2 && impl.i()) {
            impl.D();
        } else {
            // The badge modifier combines ChipSize with ShapeDefaults.defaultShape and then the
            // colour scheme's interactive background colour, in that order.
            androidx.compose.ui.j_2 modifier2 = androidx.compose.ui.draw.h_2.a(SizeKt.j(androidx.compose.ui.j_2.a_2.a, ChipSize), ShapeDefaults.defaultShape);
            p0_2 colorsLocal = AsterThemeProviders.a;
            androidx.compose.ui.j_2 modifier3 = BackgroundKt.b(modifier2, ((AsterColorScheme) impl.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int i3 = Long.hashCode(impl.T);
            b2_2 period2 = impl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(impl, modifier3);
            ComposeUiNode.P.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            impl.B();
            // The node is created through nodeFactory only when impl.S is set, and otherwise
            // impl.n() is called. In both cases the x3_2 calls after it pass the measure policy,
            // period2, the i3 hash and the materialized modifier.
            if (impl.S) {
                impl.C(nodeFactory);
            } else {
                impl.n();
            }
            x3_2.d(impl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(impl, period2, ComposeUiNode.Companion.e);
            x3_2.a(impl, i3, ComposeUiNode.Companion.g);
            x3_2.c(impl, ComposeUiNode.Companion.h);
            x3_2.d(impl, materialized, ComposeUiNode.Companion.d);
            // Upper-casing uses Locale.ROOT, so a lowercase "i" becomes "I" even on a device set
            // to Turkish, where the default locale would give a dotted capital.
            String upperCase = kotlin.text.u_2.m0(1, text).toUpperCase(Locale.ROOT);
            v0_2 textStyle = impl.M(AsterThemeProviders.b).caption1;
            x6_2.b(upperCase, null, ((AsterColorScheme) impl.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65530);
            impl.V(true);
        }
        k2_2 scope = impl.X();
        // When impl.X() returns a scope, its d field gets an m0_2 built from i, 9 and text; when
        // it returns null, nothing is stored.
        if (scope != null) {
            scope.d = new m0_2(i, 9, text);
        }
    }

    /**
     * str is the current selection and list holds the options. function1 is wrapped in
     * MarketplaceSelectionCallback and str in SymbolMatchPredicate before both go to the sheet,
     * and function0 is passed to the sheet as it is.
     */
    public static final void SymbolPickerDialog(int i, @Nullable androidx.compose.runtime.k_2 composer, @Nullable String str, @NotNull List list, @NotNull Function0 function0, @NotNull Function1 function1) {
        androidx.compose.runtime.m_2 impl = composer.h(1637434525);
        // Only str, list and function1 add bits to the flags (4 or 2, 32 or 16, 256 or 128);
        // function0 adds none. The 0x493 mask also covers bit 1024, which only the caller's i can
        // supply, and the body is skipped only when the result equals 1170 and impl.i() holds.
        int i2 = i | (impl.K(str) ? 4 : 2) | (impl.y(list) ? 32 : 16) | (impl.y(function1) ? 256 : 128);
        if ((i2 & 0x493) == 1170 && impl.i()) {
            impl.D();
        } else {
            impl.L(-1577351018);
            Object rememberedState = impl.w();
            Object obj = androidx.compose.runtime.k_2.a_2.a;
            // When impl.w() returns the empty marker obj, a state holding "" is created and stored
            // with impl.p. Later runs get that same state back, so the typed query survives them.
            if (rememberedState == obj) {
                rememberedState = androidx.compose.runtime.i_2.h("");
                impl.p(rememberedState);
            }
            final n1_2 mutableState = (n1_2) rememberedState;
            impl.V(false);
            String str2 = (String) mutableState.getValue();
            impl.L(-1577349484);
            // Rows are rebuilt only on first use or when impl.K reports a change in the option
            // list or the query; otherwise the remembered row list is reused as it is.
            boolean changed = impl.K(list) | impl.K(str2);
            Object rememberedRows = impl.w();
            Object rows;
            if (changed || rememberedRows == obj) {
                // The query is trimmed, so a search of only spaces counts as empty and keeps every
                // option. Matching is a case-insensitive substring test on symbol: "eth" keeps
                // "ETHUSD" and drops "BTCUSD".
                String query = kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString();
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    PerpGridMarketplaceSymbolOption perpGridMarketplaceSymbolOption = (PerpGridMarketplaceSymbolOption) next;
                    if (query.length() == 0 || kotlin.text.StringsKt.contains(perpGridMarketplaceSymbolOption.symbol, query, true)) {
                        arrayList.add(next);
                    }
                }
                ArrayList pickerRows = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    PerpGridMarketplaceSymbolOption perpGridMarketplaceSymbolOption2 = (PerpGridMarketplaceSymbolOption) it2.next();
                    pickerRows.add(new PerpGridSymbolPickerRow(perpGridMarketplaceSymbolOption2.symbol, perpGridMarketplaceSymbolOption2.iconUrl));
                }
                // Without a query an extra "all" row is added.
                if (query.length() == 0) {
                    // The "all" row has a null symbol and a null icon and goes first. Example:
                    // three options and an empty query give four rows, while a query that keeps
                    // one option gives just that row.
                    rows = kotlin.collections.d0_2.X(pickerRows, Collections.singletonList(new PerpGridSymbolPickerRow(null, null)));
                } else {
                    rows = pickerRows;
                }
                // Only a newly built list is stored; the reuse branch leaves the remembered slot
                // untouched.
                impl.p(rows);
            } else {
                rows = rememberedRows;
            }
            final List list2 = (List) rows;
            impl.V(false);
            final String allLabel = StringResources.b(impl, com.landaza.common.R.string.common_all);
            String title = StringResources.b(impl, com.landaza.common.R.string.price_alert_select_symbol);
            impl.L(-1577340459);
            // (i2 & 14) == 4 means str was reported changed, so a new SymbolMatchPredicate for the
            // new selection replaces the remembered one. function1 follows the same rule through
            // (i2 & 896) == 256 below.
            boolean z = (i2 & 14) == 4;
            Object rememberedPredicate = impl.w();
            if (z || rememberedPredicate == obj) {
                rememberedPredicate = new SymbolMatchPredicate(str);
                impl.p(rememberedPredicate);
            }
            Function1 function12 = (Function1) rememberedPredicate;
            impl.V(false);
            impl.L(-1577338834);
            boolean z2 = (i2 & 896) == 256;
            Object rememberedCallback = impl.w();
            if (z2 || rememberedCallback == obj) {
                rememberedCallback = new MarketplaceSelectionCallback(function1);
                impl.p(rememberedCallback);
            }
            Function1 function13 = (Function1) rememberedCallback;
            impl.V(false);
            // The sheet receives the title, the filtered rows, the predicate, the wrapped callback
            // and function0. Two composable lambdas follow: one draws each row and the other draws
            // the search field.
            SelectOneBottomSheetKt.showSelectOneBottomSheet(title, list2, function12, function13, function0, androidx.compose.runtime.internal.l_2.c(-1172492177, new TriFunction() {
                @Override
                public final Object invoke(Object obj2, Object obj3, Object obj4) {
                    PerpGridSymbolPickerRow option = (PerpGridSymbolPickerRow) obj2;
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj3;
                    int intValue = ((Number) obj4).intValue();
                    // When the incoming flags carry no bits for option, the lambda compares it
                    // itself, setting 4 or 2. The row is skipped only when the bits under 19 read
                    // 18 and composer2.i() holds.
                    if ((intValue & 6) == 0) {
                        intValue |= composer2.K(option) ? 4 : 2;
                    }
                    if ((intValue & 19) == 18 && composer2.i()) {
                        composer2.D();
                    } else {
                        androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
                        r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(composer2.M(AsterThemeProviders.d).spaceSm), androidx.compose.ui.d_2.a_2.k, composer2, 48);
                        int i3 = Long.hashCode(composer2.k());
                        b2_2 period2 = composer2.m();
                        androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer2, androidx.compose.ui.j_2.a_2.a);
                        ComposeUiNode.P.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer2.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.f()) {
                            composer2.C(nodeFactory);
                        } else {
                            composer2.n();
                        }
                        x3_2.d(composer2, rowMeasurePolicy, ComposeUiNode.Companion.f);
                        x3_2.d(composer2, period2, ComposeUiNode.Companion.e);
                        x3_2.a(composer2, i3, ComposeUiNode.Companion.g);
                        x3_2.c(composer2, ComposeUiNode.Companion.h);
                        x3_2.d(composer2, materialized, ComposeUiNode.Companion.d);
                        String str3 = allLabel;
                        String str4 = option.symbol;
                        // A null symbol marks the "all" row: it shows a DirectionTag with the
                        // first letter of allLabel. Every other row shows its remote icon at
                        // ChipSize.
                        if (str4 == null) {
                            composer2.L(270900445);
                            MarketplaceKt.DirectionTag(str3, composer2, 0);
                            composer2.F();
                        } else {
                            composer2.L(270986439);
                            String str5 = option.iconUrl;
                            TagComposables.remoteIcon(str5, null, MarketplaceKt.ChipSize, composer2, 384, 2);
                            composer2.F();
                        }
                        // The label falls back to allLabel on the same null-symbol row, so the
                        // "all" row reads the localised "all" text and every other row reads its
                        // symbol.
                        String str6 = option.symbol;
                        if (str6 != null) {
                            str3 = str6;
                        }
                        v0_2 labelStyle = composer2.M(AsterThemeProviders.b).subtitle5;
                        x6_2.b(str3, null, composer2.M(AsterThemeProviders.a).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer2, 0, 3072, 57338);
                        composer2.q();
                    }
                    return Unit.INSTANCE;
                }
            }, impl), null, null, androidx.compose.runtime.internal.l_2.c(-1875204233, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj2, Object obj3) {
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if ((intValue & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        // The field reads the same mutableState that drives the filtering above,
                        // so typing changes str2 and the rows are rebuilt on the next run.
                        String str3 = (String) mutableState.getValue();
                        composer2.L(-1364077468);
                        Object rememberedSetter = composer2.w();
                        // The setter is created once as StateSetter(mutableState, 2) and then
                        // reused, so InputField keeps getting the same callback object across
                        // runs.
                        if (rememberedSetter == androidx.compose.runtime.k_2.a_2.a) {
                            rememberedSetter = new StateSetter(mutableState, 2);
                            composer2.p(rememberedSetter);
                        }
                        composer2.F();
                        String searchHint = StringResources.b(composer2, com.landaza.common.R.string.common_search_crypto);
                        p0_2 spacingLocal = AsterThemeProviders.d;
                        InputFieldKt.InputField(str3, (Function1) rememberedSetter, searchHint, d2.g(androidx.compose.ui.j_2.a_2.a, ((AsterSpacing) composer2.M(spacingLocal)).spaceXl, ((AsterSpacing) composer2.M(spacingLocal)).spaceSm), composer2, 48);
                    }
                    return Unit.INSTANCE;
                }
            }, impl), impl, 100884480, 192);
        }
        k2_2 scope = impl.X();
        if (scope != null) {
            // The scope lambda gets the same str, list, function1, function0 and i that this call
            // received.
            scope.d = new HistoryComposeLambda(str, list, function1, function0, i);
        }
    }
}
