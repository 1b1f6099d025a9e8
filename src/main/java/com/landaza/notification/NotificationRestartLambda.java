package com.landaza.notification;

import app.futures.ui.TagComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link TagComposables#ratingDots}: recomposes the dots with the same level and
 * modifier.
 */
public final class NotificationRestartLambda implements Function2 {
    public final androidx.compose.ui.j_2 modifier;
    public final int level;
    public final int changed;

    public NotificationRestartLambda(androidx.compose.ui.j_2 modifier, int level, int changed) {
        this.modifier = modifier;
        this.level = level;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) objA;
        ((Integer) objB).getClass();
        TagComposables.ratingDots(this.level, com.google.firebase.b_2.p(this.changed | 1), composer, this.modifier);
        return Unit.INSTANCE;
    }
}
