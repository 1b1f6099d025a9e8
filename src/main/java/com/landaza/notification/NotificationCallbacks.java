package com.landaza.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The push settings screen's no-argument callbacks around a callback the screen was given. Kind 1
 * is the permission banner's turn-on action: it hands the tap to the screen's onDismiss, the
 * permission request that PushSettingsContentComposable passes in.
 */
public final class NotificationCallbacks implements Function0 {
    public final Function0 callback;
    public final int kind;

    public NotificationCallbacks(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
