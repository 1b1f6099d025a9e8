/*
 * Renders one position of a lazy market list: invoke takes the item scope, index, composer and
 * changed bits, reads the item from marketItems, opens a node around a MarketItemRow and appends a
 * 56-unit spacer at the final position. The three row callbacks live in composer slots and are
 * rebuilt only when their checks fire. Every L is closed by a matching F, and the node opened
 * through C or n is closed by q, so edits must keep these pairs balanced.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.data.beans.MarketItemViewData;

import functions.ComposableLambda4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketItemListLambda implements ComposableLambda4 {
    public final boolean highlighted;
    public final List itemList;
    public final Function2 onItemAction;
    public final Function2 onItemClick;
    public final Function1 onItemSelect;
    public final List marketItems;

    public MarketItemListLambda(List items, boolean highlighted, Function2 onItemClick, Function2 onItemAction, Function1 onItemSelect, List itemList) {
        this.marketItems = items;
        this.highlighted = highlighted;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onItemSelect = onItemSelect;
        this.itemList = itemList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 2 and 4 (mask 6) belong to the scope argument; only when the caller left both clear
        // is one set here, 4 if composer.K(itemScope) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.K(itemScope) ? 4 : 2;
        }
        // The same rule applies to the index, using bits 16 and 32 (mask 48).
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128; the second argument to o is false only when the
        // result is exactly 146, and when o returns false the row is skipped and D runs instead.
        if (composer.o(changed & 1, (changed & 147) != 146)) {
            MarketItemViewData item = (MarketItemViewData) this.marketItems.get(index);
            composer.L(-986365864);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // With no value from j, z2_2.a runs and the following throw null raises a
            // NullPointerException, so nothing below executes.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // Either branch leaves the node open for the x3_2 calls: f chooses between handing the
            // ComposeUiNode factory to C and calling n.
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            composer.L(-747269160);
            // Example: with changed & 112 equal to 32, i is 16 and the index test below is true
            // through (changed & 48) == 32; composer.d(index) is consulted only when bit 64 is
            // set, which makes i at least 64.
            int i = (changed & 112) ^ 48;
            boolean clickChanged = composer.K(this.onItemClick) | ((i > 32 && composer.d(index)) || (changed & 48) == 32) | composer.K(item);
            Object cachedClick = composer.w();
            Object empty = androidx.compose.runtime.k_2.a_2.a;
            // A new MarketItemSelectAction capturing onItemClick, index and item is stored only
            // when a check fires or the slot still holds the k_2.a_2.a sentinel; otherwise the
            // stored instance is reused.
            if (clickChanged || cachedClick == empty) {
                cachedClick = new MarketItemSelectAction(this.onItemClick, index, item);
                composer.p(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.F();
            composer.L(-747266852);
            boolean actionChanged = composer.K(this.onItemAction) | ((i > 32 && composer.d(index)) || (changed & 48) == 32) | composer.K(item);
            Object cachedAction = composer.w();
            if (actionChanged || cachedAction == empty) {
                cachedAction = new MarketItemSelectAltAction(this.onItemAction, index, item);
                composer.p(cachedAction);
            }
            Function0 onAction = (Function0) cachedAction;
            composer.F();
            composer.L(-747264299);
            // The select callback captures only onItemSelect and item, so the index plays no part
            // in this check.
            boolean selectChanged = composer.K(this.onItemSelect) | composer.K(item);
            Object cachedSelect = composer.w();
            if (selectChanged || cachedSelect == empty) {
                cachedSelect = new MarketItemCallbackAction(this.onItemSelect, item);
                composer.p(cachedSelect);
            }
            composer.F();
            MarketItemKt.MarketItemRow(item, this.highlighted, onClick, onAction, (Function0) cachedSelect, composer, 0);
            composer.L(-747261763);
            // Bottom spacer after the last item
            if (index == this.itemList.size() - 1) {
                x2_2.a(composer, SizeKt.d(modifierCompanion, 56));
            }
            composer.F();
            composer.q();
            composer.F();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
