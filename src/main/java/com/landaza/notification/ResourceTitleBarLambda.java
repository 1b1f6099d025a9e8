package com.landaza.notification;

import com.landaza.ui.components.AsterButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link AsterButtonsKt#ResourceTitleBar}: recomposes the bar with the same title
 * and click action.
 */
public final class ResourceTitleBarLambda implements Function2 {
    public final int titleRes;
    public final int changed;
    public final Function0<Unit> onClick;

    public ResourceTitleBarLambda(int titleRes, int changed, Function0<Unit> onClick) {
        this.titleRes = titleRes;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) objA;
        ((Integer) objB).getClass();
        AsterButtonsKt.ResourceTitleBar(this.titleRes, this.onClick, composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
