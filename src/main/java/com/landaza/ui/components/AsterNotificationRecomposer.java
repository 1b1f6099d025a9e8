/*
 * Holds the arguments of one AsterNotification call and replays them when it is invoked with a
 * Composer. invoke ignores changedArg.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsterNotificationRecomposer implements Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final AsterNotificationType type;
    public final String message;
    public final Function0 onAction;
    /**
     * changedFlags is replayed with bit 0 set, while changedFlags2 is passed on as it stands.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public AsterNotificationRecomposer(String title, androidx.compose.ui.Modifier modifier, AsterNotificationType type, String message, Function0 onAction, int changedFlags, int changedFlags2) {
        this.title = title;
        this.modifier = modifier;
        this.type = type;
        this.message = message;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 before b_2.p is the only change made to the stored flags.
        int changed = com.google.firebase.b_2.p(this.changedFlags | 1);
        AsterNotificationComponents.AsterNotification(this.title, this.modifier, this.type, this.message, this.onAction, composer, changed, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
