/*
 * Composable callback holding one modifier. It renders AlertDivider when kind is 0 and
 * ShimmerAnnouncementList for any other kind. Each branch passes a fixed value through b_2.p, 7
 * and 49 respectively, and the second invoke argument is unused.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import app.announcement.ui.AnnouncementListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceAlertModifierLambda implements Function2 {
    public final androidx.compose.ui.j_2 modifier;

    public final int kind;

    /**
     * Parameters come in the order modifier, flags, kind. flags is dropped, so only kind changes
     * what invoke renders.
     */
    public PriceAlertModifierLambda(androidx.compose.ui.j_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) value0;
                final int ret = com.google.firebase.b_2.p(7);
                PriceAlertKt.AlertDivider(modifier, (androidx.compose.runtime.k_2) composer, ret);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) value0;
                final int ret = com.google.firebase.b_2.p(49);
                AnnouncementListKt.ShimmerAnnouncementList(modifier, (androidx.compose.runtime.k_2) composer, ret);
                return Unit.INSTANCE;
            }
        }
    }
}
