/*
 * Supplies the per-index content of a lazy list for two kinds of entries, chosen by which
 * constructor was used. Each invoke call receives the item scope, the position, the Composer and a
 * changed-flags int, and folds the scope and position states into a dirty mask. It then either
 * renders the entry or skips it through composer.D(). Rendering reads items at the position and
 * keeps its click callbacks in composer slots, so they are rebuilt only when an input check is
 * true. It hands them to MarketItemKt.MarketItemRow or
 * PerpGridMarketplaceSectionKt2.MarketplaceSection.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import functions.ComposableLambda4;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.grid.perp.marketplace.ItemSelectAction;
import com.landaza.grid.perp.marketplace.ItemSelectToggleAction;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceCardSpec;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceDispatcher;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSectionKt2;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketGridItemContent implements ComposableLambda4 {
    // 0 renders a market item row, 1 a perp grid marketplace card
    public final int kind;
    /**
     * Shared by both kinds; it is captured by a cached click callback and checked before that
     * callback is reused, so it takes part in deciding whether the callback is rebuilt.
     */
    public final Function1 onItemClick;
    /**
     * Indexed by the position argument, one element per call, cast to MarketItemViewData in kind 0
     * and to PerpGridMarketplaceCardSpec in kind 1, so the list must match the constructor used
     * and cover every position requested.
     */
    public final List items;
    /**
     * Holds the first Function2 in kind 0, used as the primary row action, and the
     * PerpGridMarketplaceViewModel in kind 1.
     */
    public final Object viewModel;
    /**
     * Holds the second Function2 in kind 0, used as the secondary row action, and the n1_2 state
     * in kind 1, which only the dispatcher receives.
     */
    public final Object extra;

    /**
     * Kind 0 constructor: the Function2 named itemSelectAction lands in viewModel and
     * itemSelectToggleAction lands in extra, and invoke reads them back from those fields.
     */
    public MarketGridItemContent(List items, Function2 itemSelectAction, Function2 itemSelectToggleAction, Function1 onItemClick) {
        this.kind = 0;
        this.items = items;
        this.viewModel = itemSelectAction;
        this.extra = itemSelectToggleAction;
        this.onItemClick = onItemClick;
    }

    /**
     * Kind 1 constructor: the state is kept in extra until the dispatcher is first created.
     */
    public MarketGridItemContent(List items, PerpGridMarketplaceViewModel perpGridMarketplaceViewModel, Function1 onItemClick, n1_2 state) {
        this.kind = 1;
        this.items = items;
        this.viewModel = perpGridMarketplaceViewModel;
        this.onItemClick = onItemClick;
        this.extra = state;
    }

    /**
     * Any kind other than 0 takes the card branch, and both branches return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    int index = ((Number) position).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Function2 onSecondary = (Function2) this.extra;
                    Function2 onPrimary = (Function2) this.viewModel;
                    int dirty;
                    // Bits 1 and 2 (mask 6) describe the scope argument; when the caller left them
                    // clear they are filled with 4 or 2 from composer.K(lazyItemScope), otherwise
                    // the caller's bits are kept.
                    if ((changedFlags & 6) == 0) {
                        dirty = (composer.K(lazyItemScope) ? 4 : 2) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    // Bits 4 and 5 (mask 0x30) describe the position in the same way, filled with
                    // 32 or 16 from composer.d(index).
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    boolean indexUnchanged = false;
                    // Skips the item when none of its inputs changed
                    if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
                        // A position outside items throws here, as List.get does.
                        MarketItemViewData marketItemViewData = (MarketItemViewData) this.items.get(index);
                        composer.L(427039278);
                        androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                                androidx.compose.ui.d_2.a_2.m, composer, 0);
                        int keyHash = Long.hashCode(composer.k());
                        CompositionLocalMap localMap = composer.m();
                        Modifier modifier = ComposedModifierKt.c(composer, Modifier.a_2.a);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // When composer.j() is null the branch ends in a throw before any node is
                        // started.
                        if (composer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer.B();
                        // Only the composer.f() path passes nodeFactory; the other path calls
                        // composer.n(), and both continue with the same Updater calls.
                        if (composer.f()) {
                            composer.C(nodeFactory);
                        } else {
                            composer.n();
                        }
                        // The measure policy, the composition local map, the key hash from
                        // composer.k() and the modifier are written in this order between
                        // composer.B() and composer.q().
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, modifier, ComposeUiNode.Companion.d);
                        // Each composer.L in this branch is closed by a composer.F, and the
                        // outermost only after composer.q(), so the three callback groups stay
                        // nested inside the node; keep that pairing when adding groups.
                        composer.L(696613696);
                        boolean changed = composer.K(onPrimary);
                        // This parses as (dirty & 0x70) ^ 0x30. Position bits 0 give 48, which is
                        // above 32, so composer.d(index) is asked again. Bits 32 give 16 and are
                        // caught by the equality test. Bits 16 give 32 and count as unchanged.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean changed2 = changed | (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32) | composer.K(marketItemViewData);
                        Object rememberedValue = composer.w();
                        androidx.compose.runtime.k_2.a_2.a empty = Composer.a_2.a;
                        // The object from composer.w() is reused unless a check is true or the
                        // slot still holds the empty marker; a new one is stored with composer.p
                        // so the next pass reads it back.
                        if (changed2 || rememberedValue == empty) {
                            rememberedValue = new TypeArgumentResolver(index, 0, onPrimary, marketItemViewData);
                            composer.p(rememberedValue);
                        }
                        Function0 primaryAction = (Function0) rememberedValue;
                        composer.F();
                        composer.L(696616004);
                        // This is the same test as for the primary callback, applied to the
                        // secondary Function2; indexUnchanged is always false here, so the ternary
                        // reduces to the position test itself.
                        boolean changed3 = composer.K(onSecondary) | (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32 ? true : indexUnchanged) | composer.K(marketItemViewData);
                        Object rememberedValue2 = composer.w();
                        if (changed3 || rememberedValue2 == empty) {
                            rememberedValue2 = new ItemClickCallback(onSecondary, index, marketItemViewData);
                            composer.p(rememberedValue2);
                        }
                        Function0 secondaryAction = (Function0) rememberedValue2;
                        composer.F();
                        composer.L(696618557);
                        Function1 onItemClick = this.onItemClick;
                        // The click callback captures no position, so only onItemClick and the
                        // item are checked.
                        boolean changed4 = composer.K(onItemClick) | composer.K(marketItemViewData);
                        Object rememberedValue3 = composer.w();
                        if (changed4 || rememberedValue3 == empty) {
                            rememberedValue3 = new MarketDelegateSupplier(0, onItemClick, marketItemViewData);
                            composer.p(rememberedValue3);
                        }
                        Function0 clickAction = (Function0) rememberedValue3;
                        composer.F();
                        // The cached callbacks go in primary, secondary, click order after the
                        // item and the constant true.
                        MarketItemKt.MarketItemRow(marketItemViewData, true, primaryAction, secondaryAction, clickAction, composer, 48);
                        composer.q();
                        composer.F();
                    } else {
                        // Skipped entries reach composer.D() without reading items, so a skip
                        // never touches the list.
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    int index = ((Number) position).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // This cast depends on the second constructor having stored a
                    // PerpGridMarketplaceViewModel.
                    PerpGridMarketplaceViewModel perpGridMarketplaceViewModel = (PerpGridMarketplaceViewModel) this.viewModel;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = (composer.K(lazyItemScope) ? 4 : 2) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
                        PerpGridMarketplaceCardSpec perpGridMarketplaceCardSpec = (PerpGridMarketplaceCardSpec) this.items.get(index);
                        composer.L(1043935108);
                        // Cards are numbered from 1
                        int cardNumber = index + 1;
                        // LocalDimensions is read three times through composer.M, once per padding
                        // value.
                        androidx.compose.runtime.p0_2 localDimens = theme.ThemeLocals.LocalDimensions;
                        // Start and end both use horizontalPadding, the top the card top padding,
                        // and the bottom padding is passed as 0.
                        float startPadding = ((theme.Dimensions) composer.M(localDimens)).horizontalPadding;
                        float endPadding = ((theme.Dimensions) composer.M(localDimens)).horizontalPadding;
                        float topPadding = ((theme.Dimensions) composer.M(localDimens)).cardTopPadding;
                        Modifier paddedModifier = d2.j(Modifier.a_2.a, startPadding, topPadding, endPadding, 0.0F, 8);
                        composer.L(1142061272);
                        // The select and toggle callbacks are checked on the same inputs: the view
                        // model, the card, the card number and onItemClick. For example, moving a
                        // card from index 2 to 3 turns cardNumber from 3 into 4, which feeds
                        // composer.d(cardNumber).
                        boolean changed5 = composer.y(perpGridMarketplaceViewModel) | composer.K(perpGridMarketplaceCardSpec) | composer.d(cardNumber);
                        Function1 onItemClick = this.onItemClick;
                        boolean changed6 = changed5 | composer.K(onItemClick);
                        Object rememberedValue4 = composer.w();
                        androidx.compose.runtime.k_2.a_2.a empty = Composer.a_2.a;
                        if (changed6 || rememberedValue4 == empty) {
                            rememberedValue4 = new ItemSelectAction(perpGridMarketplaceViewModel, perpGridMarketplaceCardSpec, cardNumber, onItemClick);
                            composer.p(rememberedValue4);
                        }
                        Function0 selectAction = (Function0) rememberedValue4;
                        composer.F();
                        composer.L(1142064759);
                        boolean changed7 = composer.y(perpGridMarketplaceViewModel) | composer.K(perpGridMarketplaceCardSpec) | composer.d(cardNumber) | composer.K(onItemClick);
                        Object rememberedValue5 = composer.w();
                        if (changed7 || rememberedValue5 == empty) {
                            rememberedValue5 = new ItemSelectToggleAction(perpGridMarketplaceViewModel, perpGridMarketplaceCardSpec, cardNumber, onItemClick);
                            composer.p(rememberedValue5);
                        }
                        Function0 toggleAction = (Function0) rememberedValue5;
                        // The dispatcher slot has no input checks; it is created only when the
                        // slot holds the empty marker and is reused afterwards with the n1_2 state
                        // from extra.
                        Object rememberedValue6 = android.support.v4.media.session.b_2.f(composer, 1142068036);
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = new PerpGridMarketplaceDispatcher((n1_2) this.extra, 0);
                            composer.p(rememberedValue6);
                        }
                        Function1 dispatcher = (Function1) rememberedValue6;
                        composer.F();
                        // The padded modifier and the composer are passed cast to
                        // androidx.compose.ui.j_2 and androidx.compose.runtime.k_2, with the
                        // dispatcher as the fifth argument.
                        PerpGridMarketplaceSectionKt2.MarketplaceSection(perpGridMarketplaceCardSpec, selectAction, toggleAction, (androidx.compose.ui.j_2) paddedModifier, dispatcher, (androidx.compose.runtime.k_2) composer, 24576);
                        composer.F();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
