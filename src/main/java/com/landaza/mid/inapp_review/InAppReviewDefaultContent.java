/*
 * Composable body for the review sheet's default state; it adds only the change-bit guard and the
 * untyped bridge around a single call.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InAppReviewDefaultContent implements Function2 {
    public static final InAppReviewDefaultContent INSTANCE = new InAppReviewDefaultContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.i()) {
            // The whole body is androidx.collection.c.b(composer, 0), with 0 passed as that call's
            // own changed value.
            androidx.collection.c.b(composer, 0);
            return;
        }

        composer.D();
    }
}
