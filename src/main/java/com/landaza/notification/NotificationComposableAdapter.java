/*
 * Stores the arguments for one of two composables and replays them when invoked with a Composer.
 * The constructor used sets kind: the modifier constructor gives kind 0, which calls
 * NotificationCenterScreenKt.PriceAlertManageEntry, and the Function0 constructor gives kind 1,
 * which calls ButtonsKt.TextIconButton. In both cases the value run through b_2.p is one stored
 * int with bit 0 set, and the incoming int's value is not passed on.
 */
package com.landaza.notification;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationComposableAdapter implements Function2 {
    public final int kind;

    /**
     * Holds the modifier for kind 0 and the click action for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object content;

    public final int flags;

    public final int changed;

    public NotificationComposableAdapter(androidx.compose.ui.j_2 modifier, int flags, int changed) {
        this.kind = 0;
        this.content = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    public NotificationComposableAdapter(int flags, int changed, Function0 content) {
        this.kind = 1;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, flags 4 becomes 4 | 1 = 5 before b_2.p, while the other stored int
                // is passed through as is.
                int updatedFlags = com.google.firebase.b_2.p(this.flags | 1);
                int changedFlags = this.changed;
                NotificationCenterScreenKt.PriceAlertManageEntry(modifier, composer, updatedFlags, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
                int iconFlags = this.flags;
                ButtonsKt.TextIconButton(iconFlags, function0, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
