package com.landaza.portfolio.elmerio.components;

import androidx.compose.foundation.layout.q1_2;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ElmeRioDialogKt.MonthItem with the stored month, both flags, onClick and contentPadding.
 * The flags are handed back in the order MonthItem was given them (enabled, then selected).
 */
public final class MonthCellContent implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    public final YearMonth month;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final q1_2 contentPadding;

    /**
     * The changed argument is accepted but not kept.
     */
    public MonthCellContent(YearMonth month, boolean selected, boolean enabled, Function0 onClick,
            q1_2 contentPadding, int changed) {
        this.month = month;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer ignored) {
        // The flags handed to p carry only bit 0, none of the original call's slot bits.
        int updatedChanged = com.google.firebase.b_2.p(1);
        ElmeRioDialogKt.MonthItem(month, selected, enabled, onClick, contentPadding, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
