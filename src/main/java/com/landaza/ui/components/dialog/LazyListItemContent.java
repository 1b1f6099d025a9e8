/*
 * Draws one row of a lazy list for a given index. It reads items.get(index), may draw a divider
 * first, and then calls SelectOneBottomSheetKt.showOptionRow with the item's selection state and
 * the click, dismiss and content callbacks. These callbacks are fixed at construction and reused
 * for every index.
 */
package com.landaza.ui.components.dialog;

import functions.ComposableLambda4;
import functions.TriFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListItemContent implements ComposableLambda4 {
    public final List items;
    public final Function1 showDivider;
    public final Function1 isSelected;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final TriFunction itemContent;

    public LazyListItemContent(List items, Function1 showDivider, Function1 isSelected, Function1 onItemClick,
            Function0 onDismiss, TriFunction itemContent) {
        this.items = items;
        this.showDivider = showDivider;
        this.isSelected = isSelected;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object $this$items, Object index, Object $composer, Object $changed) {
        int flags;
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2) $this$items;
        int i = ((Number) index).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) $composer;
        int $dirty = ((Number) $changed).intValue();
        // The slot at bit 1 is for the item scope (K) and the slot at bit 4 is for the index (d).
        // Each is computed only when $changed left it empty.
        if (($dirty & 6) == 0) {
            flags = (composer.K(itemScope) ? 4 : 2) | $dirty;
        } else {
            flags = $dirty;
        }
        if (($dirty & 48) == 0) {
            flags |= composer.d(i) ? 32 : 16;
        }
        // 147 keeps bit 0 and the bits 2, 16 and 128. o's second argument is false only when the
        // masked value is 146, for example 2 + 16 + 128 with bit 0 clear. When o returns false,
        // the row is skipped with D().
        if (composer.o(flags & 1, (flags & 147) != 146)) {
            // i must be a valid index, or a standard List's get throws IndexOutOfBoundsException.
            // isSelected is called without a null check and must return a Boolean, while a null
            // showDivider means no divider.
            Object item = this.items.get(i);
            composer.L(-1474793419);
            composer.L(-740310727);
            // Every row after the first may be preceded by a divider
            if (i > 0) {
                Function1 divider = this.showDivider;
                final boolean shouldShowDivider = divider != null && ((Boolean) divider.invoke(item)).booleanValue();
                if (shouldShowDivider) {
                    SelectOneBottomSheetKt.showDivider(composer, 0);
                }
            }
            composer.F();
            SelectOneBottomSheetKt.showOptionRow(item, ((Boolean) isSelected.invoke(item)).booleanValue(), onItemClick, onDismiss, itemContent, composer, 0);
            composer.F();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
