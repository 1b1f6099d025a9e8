/*
 * Renders one row of the market list: invoke receives a scope object, a position, the composer and
 * a changed mask, and the position picks the item out of items. After the ComposeUiNode setup
 * calls, three callbacks are built or reused, and MarketItemKt.MarketItemRow draws the item with
 * them. The first two callbacks capture onFirstAction or onSecondAction together with the position
 * and the item, while the third captures only onSelect and the item.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.data.beans.MarketItemViewData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class MarketItemListContent implements Function4 {
    public final List<MarketItemViewData> items;
    public final Function2 onFirstAction;
    public final Function2 onSecondAction;
    public final Function1 onSelect;

    public MarketItemListContent(List items, Function2 onFirstAction, Function2 onSecondAction, Function1 onSelect) {
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.g_2 lazyItemScope = (androidx.compose.foundation.lazy.g_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Collect which of the scope and index parameters changed
        int dirty;
        // The bits in mask 6 are filled in only when the caller left them clear. For example,
        // changed 0 gives dirty 4 if K(scope) is true and 2 if it is false.
        if ((changed & 6) == 0) {
            dirty = (composer.K(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule applies to the index bits in mask 48: 32 is added when d(index) is true
        // and 16 when it is false.
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }

        // Mask 147 keeps bits 1, 2, 16 and 128, so the second argument is false only when bits 2,
        // 16 and 128 are set and bit 1 is clear. For example, changed 128 with both checks false
        // gives 128 | 2 | 16 = 146. When o returns false, only D() runs.
        if (!composer.o(dirty & 1, (dirty & 147) != 146)) {
            composer.D();
            return Unit.INSTANCE;
        }
        // List.get throws IndexOutOfBoundsException for an index outside 0 to size - 1, so items
        // must hold at least index + 1 entries.
        final MarketItemViewData item = items.get(index);

        composer.L(427799119);

        // Column node that hosts the item row
        androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(
                androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
        int keyHash = Long.hashCode(composer.k());
        b2_2 localMap = composer.m();
        androidx.compose.ui.j_2 modifier = ComposedModifierKt.c(composer, androidx.compose.ui.j_2.a_2.a);
        ComposeUiNode.P.getClass();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
        if (composer.j() == null) {
            z2_2.a();
            throw null;
        }
        composer.B();
        if (composer.f()) {
            composer.C(factory);
        } else {
            composer.n();
        }
        x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
        x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
        x3_2.c(composer, ComposeUiNode.Companion.h);
        x3_2.d(composer, modifier, ComposeUiNode.Companion.d);

        Object empty = androidx.compose.runtime.k_2.a_2.a;

        composer.L(696638208);
        Function2 firstAction = this.onFirstAction;
        // The non-short-circuit | runs all three checks every time. The index counts as changed
        // when dirty & 48 is 32, or when (dirty & 112) ^ 48 exceeds 32, in which case d(index)
        // decides. With dirty 16, 16 ^ 48 = 32 is not above 32 and 16 != 32, so the index alone
        // forces no rebuild.
        boolean changedFirst = composer.K(firstAction)
                | (((dirty & 112) ^ 48) > 32 && composer.d(index) || (dirty & 48) == 32)
                | composer.K(item);
        Object rememberedValue = composer.w();

        // A new MarketItemClickAction is made only when a tested input changed or w() gave the
        // value in empty. Otherwise the earlier instance is reused, so the callback object stays
        // the same across calls.
        if (changedFirst || rememberedValue == empty) {
            rememberedValue = new com.landaza.compose.components.market.MarketItemClickAction(firstAction, index, item);

            composer.p(rememberedValue);
        }
        Function0 firstCallback = (Function0) rememberedValue;
        composer.F();

        composer.L(696640516);
        Function2 secondAction = this.onSecondAction;
        boolean changedSecond = composer.K(secondAction)
                | (((dirty & 112) ^ 48) > 32 && composer.d(index) || (dirty & 48) == 32)
                | composer.K(item);
        Object rememberedValue2 = composer.w();
        // This callback is rebuilt under the same three-part test as the first one, and the
        // trailing 1 is handed to ItemClickAction unchanged.
        if (changedSecond || rememberedValue2 == empty) {
            rememberedValue2 = new com.landaza.compose.components.market.ItemClickAction(secondAction, index, item, 1);
            composer.p(rememberedValue2);
        }
        Function0 secondCallback = (Function0) rememberedValue2;
        composer.F();

        composer.L(696643069);
        Function1 select = this.onSelect;
        // The select callback does not capture the position, so only onSelect and the item are
        // compared.
        boolean changedSelect = composer.K(select) | composer.K(item);
        Object rememberedValue3 = composer.w();
        if (changedSelect || rememberedValue3 == empty) {
            rememberedValue3 = new DispatchLambda(0, select, item);
            composer.p(rememberedValue3);
        }
        Function0 selectCallback = (Function0) rememberedValue3;
        composer.F();

        com.landaza.compose.components.market.MarketItemKt.MarketItemRow(item, true, firstCallback, secondCallback, selectCallback, composer, 0x0030);

        composer.q();
        composer.F();
        return Unit.INSTANCE;
    }
}
