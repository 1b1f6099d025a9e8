/*
 * Replays a stored call to NotificationCenterScreenKt.NotificationTabItem each time it is invoked
 * with a Composer. It passes the stored flags, modifier, title, click action and enabled flag,
 * plus a value from b_2.p(1) as the last argument; the int given to invoke is read but not
 * forwarded.
 */
package com.landaza.notification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationItemContent implements Function2 {
    public final androidx.compose.ui.j_2 modifier;
    public final String title;
    public final boolean enabled;
    public final int flags;
    public final Function0 onClick;

    public NotificationItemContent(int flags, int changed, androidx.compose.ui.j_2 modifier, String title, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        // flags is passed as NotificationTabItem's first argument, not its last.
        this.flags = flags;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = com.google.firebase.b_2.p(1);
        int i = this.flags;
        NotificationCenterScreenKt.NotificationTabItem(i, this.modifier, this.title, this.onClick, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
