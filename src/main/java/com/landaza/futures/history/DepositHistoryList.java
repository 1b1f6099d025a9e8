/*
 * Compose content lambda for the deposit history list. It shows HistoryComposablesKt.EmptyState
 * when the observed list is empty, and otherwise a lazy list whose item content is built from the
 * items state and the click callback. That item-content object is stored in the composition and
 * rebuilt only when either input changes, so recompositions with the same inputs reuse it.
 */
package com.landaza.futures.history;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.Modifier;

import com.landaza.finance.bean.DepositWithdrawHistoryItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositHistoryList implements Function2 {
    public final Function1<String, Unit> onItemClick;
    public final t3_2<List<DepositWithdrawHistoryItemBean>> items;

    public DepositHistoryList(t3_2<? extends List<DepositWithdrawHistoryItemBean>> itemsState, Function1<? super String, Unit> function1) {
        this.items = (t3_2<List<DepositWithdrawHistoryItemBean>>) (t3_2) itemsState;
        this.onItemClick = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of the changed flags equal 2 and composer.i() is true, the body is
        // skipped through composer.D(); any other combination emits content.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.i()) {
            // Emptiness is read from the state on every invocation, so switching between the empty
            // and filled branches follows the latest list.
            if (this.items.getValue().isEmpty()) {
                composer.L(1739525044);
                HistoryComposablesKt.EmptyState(composer, 0);
                composer.F();
            } else {
                composer.L(1739594732);
                Modifier modifier = d2.h(SizeKt.c(Modifier.Companion.a, 1.0f), 16, 0.0f, 2);
                composer.L(-1052256454);
                // The non-short-circuit | makes both composer.K checks run every time, even when
                // the first already reports a change.
                boolean changed = composer.K(this.items) | composer.K(this.onItemClick);
                Object itemsContent = composer.w();
                // A new item-content object is built when either input changed or when the stored
                // slot still holds Composer.Companion.a. The new object is then saved with
                // composer.p for later calls.
                if (changed || itemsContent == Composer.Companion.a) {
                    itemsContent = new androidx.compose.foundation.lazy.layout.d_2(5, this.items, this.onItemClick);
                    composer.p(itemsContent);
                }
                composer.F();
                androidx.compose.foundation.lazy.f_2.a(modifier, null, null, false, null, null, null, false, null, (Function1) itemsContent, composer, 6, 510);
                composer.F();
            }
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
