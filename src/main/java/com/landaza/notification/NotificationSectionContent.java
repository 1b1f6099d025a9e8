/*
 * Replays a call to NotificationCenterScreenKt.NotificationScreen with the stored action and a
 * value from b_2.p(1) each time it is invoked with a Composer; neither the constructor's changed
 * argument nor the int given to invoke takes part in the call.
 */
package com.landaza.notification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationSectionContent implements Function2 {
    public final Function0 onAction;

    public NotificationSectionContent(Function0 onAction, int changed) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = com.google.firebase.b_2.p(1);
        Function0 function0 = this.onAction;
        NotificationCenterScreenKt.NotificationScreen(function0, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
