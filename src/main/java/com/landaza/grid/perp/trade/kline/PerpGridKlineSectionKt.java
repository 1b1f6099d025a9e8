/*
 * Lays out a collapsible chart section. PerpGridKlineSection animates an outer box between zero
 * height and the selector bar plus chart height, and inside a fixed-height column places the
 * interval row from TypeOptionDropdown above either PerpGridKlineChart or a call given only the
 * chart-sized modifier. PerpGridKlineChart hosts an Android view built through KlineFragmentHost
 * and pairs it with an effect that runs syncKlineParams with the current PerpGridKlineParams,
 * which are derived from the quote and the selected interval. Each function packs per-argument
 * change flags into an int and checks them before running its body, then passes realigned flags to
 * the functions it calls.
 */
package com.landaza.grid.perp.trade.kline;

import androidx.compose.animation.core.q0_2;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.c4_2;
import androidx.compose.foundation.text.contextmenu.internal.KlineChartRestartLambda;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.t_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import nodes.NodeUpdates;
import app.icons.ChevronLeftIcons;
import app.prefs.types.UiPrefs;
import app.settings2.StorageManager;
import app.theme2.AsterSpacing;
import app.theme2.AppThemeProviders;
import app.theme3.AsterColorScheme;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridKlineSectionKt {
    /** Height of the interval selector bar above the chart. */
    public static final float TYPE_BAR_HEIGHT;

    static {
        // Added to the chart height to get the expanded section height, so a chart height of 300
        // gives an expanded height of 330; the selector row is also given exactly this height.
        TYPE_BAR_HEIGHT = 30;
    }

    /**
     * Each parameter owns a two-bit slot in dirty: 4 or 2 for the host, 32 or 16 for params, 256
     * or 128 for the modifier. A slot the caller already filled in changed is kept rather than
     * recomputed, which is how PerpGridKlineSection hands down the host's slot.
     */
    public static final void PerpGridKlineChart(KlineFragmentHost klineFragmentHost, PerpGridKlineParams params,
            j_2 modifier, k_2 composer, int changed) {
        m_2 restartGroup = composer.h(1422225782);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartGroup.y(klineFragmentHost) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.K(params) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.K(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot, so the else branch with the body runs
        // unless bits 2, 16 and 128 are all set, bit 0 is clear and i() returns true.
        if ((dirty & 0x93) == 146 && restartGroup.i()) {
            restartGroup.D();
        } else {
            restartGroup.L(2063504970);
            boolean hostChanged = restartGroup.y(klineFragmentHost);
            Object factory = restartGroup.w();
            androidx.compose.runtime.k_2.a_2.a emptyMarker = k_2.a_2.a;
            // The view factory is rebuilt only when the host check reports a change or the slot
            // holds the empty marker, so a change of params alone keeps the same ObtainContainer
            // instance.
            if (hostChanged || factory == emptyMarker) {
                factory = new ObtainContainer(klineFragmentHost);
                restartGroup.p(factory);
            }
            Object factoryReference = factory;
            restartGroup.V(false);
            Function1 invoke = (Function1) factoryReference;
            restartGroup.L(2063506464);
            boolean hostChangedForUpdate = restartGroup.y(klineFragmentHost);
            // True only when the params slot reads 32 with 0x40 clear; a slot reading 16, whether
            // computed here or supplied by the caller, counts as unchanged.
            boolean paramsChanged = (dirty & 0x70) == 32;
            boolean updateChanged = hostChangedForUpdate | paramsChanged;
            Object update = restartGroup.w();
            // Unlike the factory, the update block depends on both host and params, so a new
            // params value yields a new q0_2 that carries it.
            if (updateChanged || update == emptyMarker) {
                update = new q0_2(15, klineFragmentHost, params);
                restartGroup.p(update);
            }
            Function1 updateBlock = (Function1) update;
            restartGroup.V(false);
            // dirty >> 3 & 0x70 moves the modifier slot from 128/256 down to 16/32, the
            // second-argument slot of AndroidView, so the modifier's change state carries over;
            // the other arguments get no flags.
            AndroidView_androidKt.a(invoke, modifier, updateBlock, restartGroup, dirty >> 3 & 0x70, 0);
            restartGroup.L(2063510106);
            boolean effectChanged = restartGroup.y(klineFragmentHost) | paramsChanged;
            Object effect = restartGroup.w();
            // The effect closes over host and params and is rebuilt when either changes, so the
            // block handed to r0_2.d together with params always calls syncKlineParams with the
            // params of the pass that built it.
            if (effectChanged || effect == emptyMarker) {
                effect = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    SyncKlineParamsKt.syncKlineParams(klineFragmentHost, params);
                    return Unit.INSTANCE;
                };
                restartGroup.p(effect);
            }
            Function2 effectBlock = (Function2) effect;
            restartGroup.V(false);
            r0_2.d(restartGroup, params, effectBlock);
        }
        k2_2 scope = restartGroup.X();
        if (scope != null) {
            scope.d = new KlineChartRestartLambda(changed, 2, klineFragmentHost, params, modifier);
        }
    }

    /**
     * Draws the selector row: a full-width row of TYPE_BAR_HEIGHT holding a weighted lazy list of
     * interval options followed by a chevron that calls onDismiss. Slots use the same 4/2, 32/16
     * and 256/128 layout for type, onTypeSelected and onDismiss.
     */
    public static final void TypeOptionDropdown(TypeOptionItem type, Function1<? super TypeOptionItem, Unit> onTypeSelected,
            Function0<Unit> onDismiss, k_2 composer, int changed) {
        m_2 restartGroup = composer.h(-43660720);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartGroup.K(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.y(onTypeSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.y(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartGroup.i()) {
            restartGroup.D();
        } else {
            restartGroup.L(-951722612);
            Object remembered = restartGroup.w();
            androidx.compose.runtime.k_2.a_2.a emptyMarker = k_2.a_2.a;
            // Only the empty marker is checked, with no key, so allKLineParams() runs once for
            // this position and every later pass reuses the same list object.
            if (remembered == emptyMarker) {
                remembered = TypeOptionItem.Companion.allKLineParams();
                restartGroup.p(remembered);
            }
            List items = (List) remembered;
            restartGroup.V(false);
            j_2.a_2 companion = j_2.a_2.a;
            j_2 rowModifier = SizeKt.d(SizeKt.c(companion, 1.0F), TYPE_BAR_HEIGHT);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, restartGroup, 48);
            int hashCode = Long.hashCode(restartGroup.T);
            b2_2 localMap = restartGroup.Q();
            j_2 materializedModifier = ComposedModifierKt.c(restartGroup, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartGroup.B();
            if (restartGroup.S) {
                restartGroup.C(nodeFactory);
            } else {
                restartGroup.n();
            }
            // The measure policy, local map, key hash, node apply step and materialized modifier
            // are set in this order, the same order used for the box and the column in
            // PerpGridKlineSection.
            x3_2.d(restartGroup, rowMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartGroup, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartGroup, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(restartGroup, ComposeUiNode.Companion.h);
            x3_2.d(restartGroup, materializedModifier, ComposeUiNode.Companion.d);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            q1_2 layoutWeight = new q1_2(1.0F, true);
            p0_2 spacingLocal = AppThemeProviders.getSpacingLocal();
            // The list's content padding and its item spacing both come from spaceXl, read from
            // the same spacing local.
            i2_2 contentPadding = d2.a(((AsterSpacing) restartGroup.M(spacingLocal)).spaceXl, 0.0F, 2);
            androidx.compose.foundation.layout.f_2.i_2 arrangement = androidx.compose.foundation.layout.f_2
                    .g(((AsterSpacing) restartGroup.M(spacingLocal)).spaceXl);
            restartGroup.L(-1856971997);
            // The list content is rebuilt when the onTypeSelected slot reads 32, the items check
            // reports a change, or the type slot reads 4, so a newly selected type produces a new
            // KlineActionHandler holding it.
            boolean contentChanged = (dirty & 0x70) == 32 | (restartGroup.y(items) | (dirty & 0xe) == 4);
            Object content = restartGroup.w();
            if (contentChanged || content == emptyMarker) {
                content = new KlineActionHandler(items, 0, type, onTypeSelected);
                restartGroup.p(content);
            }
            Function1 listContent = (Function1) content;
            restartGroup.V(false);
            androidx.compose.foundation.lazy.f_2.c(layoutWeight, null, contentPadding, false, arrangement, null, null,
                    false, null, listContent, restartGroup, 0, 490);
            androidx.compose.ui.graphics.vector.c chevronLeft = ChevronLeftIcons.getChevronLeft();
            long secondary = ((AsterColorScheme) restartGroup.M(AppThemeProviders.getColorsLocal())).textColors
                    .getSecondary();
            // The chevron is rotated to point down and closes the dropdown on click
            o1_2.b(chevronLeft, null,
                    t_2.a(SizeKt.j(d2.h(b0_2.d(15, companion, null, onDismiss, false),
                            ((AsterSpacing) restartGroup.M(spacingLocal)).spaceSm, 0.0F, 2), 16), 90.0F),
                    secondary, restartGroup, 48, 0);
            restartGroup.V(true);
        }
        k2_2 scope = restartGroup.X();
        if (scope != null) {
            scope.d = new c4_2(type, onTypeSelected, onDismiss, changed, 1);
        }
    }

    /**
     * Seven arguments get slots at 4/2, 32/16, 256/128, 2048/1024, 16384/8192, 131072/65536 and
     * 1048576/524288 in parameter order; here every slot is computed from its argument check and
     * ORed into changed.
     */
    public static final void PerpGridKlineSection(boolean expanded, @Nullable PerpGridSymbolQuote quote,
            @NotNull TypeOptionItem selectedType, @NotNull Function1 onTypeSelected,
            @NotNull Function0 onDismissDropdown, @NotNull KlineFragmentHost klineFragmentHost,
            @Nullable j_2 modifier, @Nullable k_2 composer, int changed) {
        m_2 restartGroup = composer.h(-1669189145);
        // The modifier slot reports 0x100000 when the modifier changed and 0x80000, its
        // "unchanged" bit, otherwise, so a new modifier blocks skipping at the check below.
        int dirty = changed | (restartGroup.a(expanded) ? 4 : 2) | (restartGroup.y(quote) ? 32 : 16)
                | (restartGroup.K(selectedType) ? 256 : 128) | (restartGroup.y(onTypeSelected) ? 2048 : 1024)
                | (restartGroup.y(onDismissDropdown) ? 16384 : 8192)
                | (restartGroup.y(klineFragmentHost) ? 131072 : 65536)
                | (restartGroup.K(modifier) ? 1048576 : 524288);
        j_2 resolvedModifier;
        // 0x92493 picks bit 0 and the low bit of each of the seven slots; those low bits sum to
        // 2+16+128+1024+8192+65536+524288 = 599186, so the else branch runs unless all seven low
        // bits are set, bit 0 is clear and i() returns true.
        if ((0x92493 & dirty) == 599186 && restartGroup.i()) {
            restartGroup.D();
            resolvedModifier = modifier;
        } else {
            restartGroup.L(581670789);
            j1.d_2 density = (j1.d_2) restartGroup.M(CompositionLocalsKt.h);
            restartGroup.L(962753394);
            Object storedHeight = restartGroup.w();
            androidx.compose.runtime.k_2.a_2.a emptyMarker = k_2.a_2.a;
            // The stored height is read from UiPrefs through the StorageManager singleton only
            // while the slot holds the empty marker; later passes reuse the saved Integer, so a
            // preference changed elsewhere is not re-read here.
            if (storedHeight == emptyMarker) {
                storedHeight = UiPrefs.getTradeKlineHeight(StorageManager.getInstance());
                restartGroup.p(storedHeight);
            }
            int heightPx = ((Number) storedHeight).intValue();
            restartGroup.V(false);
            // The density object's result for heightPx becomes chartHeight, which sizes the chart
            // area directly and, with TYPE_BAR_HEIGHT added, gives expandedHeight.
            float chartHeight = density.s1(heightPx);
            restartGroup.V(false);
            float expandedHeight = TYPE_BAR_HEIGHT + chartHeight;
            // Collapses to zero height and expands to selector bar plus chart
            t3_2 animatedHeight = androidx.compose.animation.core.d_2.a(expanded ? expandedHeight : 0,
                    androidx.compose.animation.core.i_2.c(250, 6, null), restartGroup, 432, 8);
            Boolean expandedKey = expanded;
            restartGroup.L(581685226);
            // The dismiss effect is rebuilt when the expanded slot reads 4 or the host check
            // reports a change, and is passed to r0_2.d with the boxed expanded value, so each new
            // value of expanded comes with a block that captured it.
            boolean effectChanged = (dirty & 0xe) == 4 | restartGroup.y(klineFragmentHost);
            Object effect = restartGroup.w();
            if (effectChanged || effect == emptyMarker) {
                effect = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> DismissDialogAfterDelayKt.dismissDialogAfterDelay(expanded, klineFragmentHost, cont);
                restartGroup.p(effect);
            }
            Function2 effectBlock = (Function2) effect;
            restartGroup.V(false);
            r0_2.d(restartGroup, expandedKey, effectBlock);
            j_2.a_2 companion = j_2.a_2.a;
            // Only the outer box follows the animated height; a null modifier falls back to the
            // empty companion before full width and the animated height are applied.
            j_2 boxModifier = androidx.compose.ui.draw.h_2
                    .b(SizeKt.d(SizeKt.c(modifier != null ? modifier : companion, 1.0F),
                            ((j1.g_2) animatedHeight.getValue()).a));
            n0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int hashCode = Long.hashCode(restartGroup.T);
            b2_2 localMap = restartGroup.Q();
            j_2 materializedBox = ComposedModifierKt.c(restartGroup, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartGroup.B();
            if (restartGroup.S) {
                restartGroup.C(nodeFactory);
            } else {
                restartGroup.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartGroup, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(restartGroup, localMap, setLocalMap);
            Integer compositeKeyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartGroup, compositeKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            x3_2.c(restartGroup, applyNode);
            Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartGroup, materializedBox, setModifier);
            // The column's height is the fixed expandedHeight, not the animated value, so while
            // the animation runs the column and the box around it differ in height.
            j_2 columnModifier = SizeKt.d(SizeKt.o(SizeKt.c(companion, 1.0F), androidx.compose.ui.d_2.a_2.j, true),
                    expandedHeight);
            z_2 columnMeasurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m,
                    restartGroup, 0);
            int columnHashCode = Long.hashCode(restartGroup.T);
            b2_2 columnLocalMap = restartGroup.Q();
            j_2 materializedColumn = ComposedModifierKt.c(restartGroup, columnModifier);
            restartGroup.B();
            if (restartGroup.S) {
                restartGroup.C(nodeFactory);
            } else {
                restartGroup.n();
            }
            x3_2.d(restartGroup, columnMeasurePolicy, setMeasurePolicy);
            x3_2.d(restartGroup, columnLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(columnHashCode, restartGroup, setCompositeKeyHash, restartGroup, applyNode);
            x3_2.d(restartGroup, materializedColumn, setModifier);
            // dirty >> 6 & 0x3fe realigns the flags: selectedType's 128/256 becomes 2/4,
            // onTypeSelected's 1024/2048 becomes 16/32 and onDismissDropdown's 8192/16384 becomes
            // 128/256, matching TypeOptionDropdown's three slots, while the mask clears bit 0.
            TypeOptionDropdown(selectedType, onTypeSelected, onDismissDropdown, restartGroup, dirty >> 6 & 0x3fe);
            PerpGridKlineParams params;
            // Params exist only with a quote; a null interval on the selected type becomes an
            // empty string, so an option without an interval still yields params with interval "".
            if (quote != null) {
                String interval = selectedType.getInterval();
                params = new PerpGridKlineParams(quote.symbol, interval == null ? "" : interval, quote.priceTickSize,
                        quote.quantityPrecision, quote.getPair(), quote.getContractType(), quote.baseAsset,
                        quote.quoteAsset, quote.getListingTime());
            } else {
                params = null;
            }
            // Both branches size the chart area to full width and chartHeight. The chart gets
            // dirty >> 15 & 0xe, moving the host's 65536/131072 slot to 2/4, its first slot;
            // params and modifier are built anew on each pass, so their slots start empty.
            if (params != null) {
                restartGroup.L(1164259898);
                PerpGridKlineChart(klineFragmentHost, params, SizeKt.d(SizeKt.c(companion, 1.0F), chartHeight),
                        restartGroup, dirty >> 15 & 0xe);
                restartGroup.V(false);
            } else {
                restartGroup.L(1164535674);
                androidx.compose.foundation.layout.m_2.a(SizeKt.d(SizeKt.c(companion, 1.0F), chartHeight),
                        restartGroup, 0);
                restartGroup.V(false);
            }
            restartGroup.V(true);
            restartGroup.V(true);
            resolvedModifier = modifier;
        }
        k2_2 scope = restartGroup.X();
        if (scope != null) {
            // Both branches set resolvedModifier to the given modifier, so the call stored here
            // repeats this function with the caller's arguments and changed | 1 passed through
            // b_2.p.
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                PerpGridKlineSection(expanded, quote, selectedType, onTypeSelected, onDismissDropdown, klineFragmentHost, resolvedModifier, (k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
