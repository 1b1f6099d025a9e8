/*
 * Emits one FuturesTpSlOpenOrderItem.openOrderItem call per element from the iterator inside a
 * single layout node, each with the same onClickItem, then an x2_2.a call sized through SizeKt.d
 * with 24. Argument-change bits are folded into dirty first, and when the skip test holds and
 * composer2.i() is true, D() runs instead of any of this. Either way it ends by storing a
 * PositionActionHandler, built from the original changed, 9, items and onClickItem, on the group
 * returned by X() when that group is not null.
 */
package app.compose;

import androidx.appcompat.widget.w_2;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.futures.common.funds.positions.PositionActionHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PositionListKt {

    public static final void PositionList(@NotNull List<FuturesTpSlOpenOrderItemData> items, @NotNull Function1<? super FuturesTpSlOpenOrderItemData, Unit> onClickItem, @Nullable k_2 composer, int changed) {
        m_2 composer2 = composer.h(-84678503);
        // Bit 4 or 2 records y(items) and bit 32 or 16 records y(onClickItem). For example,
        // changed 0 with both false gives 2 | 16 = 18.
        int dirty = (composer2.y(items) ? 4 : 2) | changed | (composer2.y(onClickItem) ? 32 : 16);
        // Mask 19 keeps bits 1, 2 and 16, so the test holds only with bit 1 clear and bits 2 and
        // 16 set, as in the 18 above. A bit 1 arriving in changed always forces the render branch.
        if ((dirty & 19) == 18 && composer2.i()) {
            composer2.D();
        } else {
            j_2 scrollModifier = d2.h(c2_2.b(SizeKt.c, c2_2.a(composer2), true), 16, 0.0F, 2);
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer2, 0);
            int keyHash = Long.hashCode(composer2.T);
            b2_2 localMap = composer2.Q();
            j_2 modifier = ComposedModifierKt.c(composer2, scrollModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composer2.B();
            if (composer2.S) {
                composer2.C(nodeFactory);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer2, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer2, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer2, ComposeUiNode.Companion.h);
            Iterator iterator = w_2.u(composer2, modifier, ComposeUiNode.Companion.d, 587095725, items);
            while (iterator.hasNext()) {
                // Mask 112 keeps bits 16, 32 and 64 and drops bits 1, 2 and 4, so each item gets
                // only the flags that onClickItem and changed set in that range.
                FuturesTpSlOpenOrderItem.openOrderItem((FuturesTpSlOpenOrderItemData) iterator.next(), onClickItem, composer2, dirty & 112);
            }
            composer2.V(false);
            x2_2.a(composer2, SizeKt.d(j_2.a_2.a, 24));
            composer2.V(true);
        }
        k2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PositionActionHandler(changed, 9, items, onClickItem);
        }
    }

}
