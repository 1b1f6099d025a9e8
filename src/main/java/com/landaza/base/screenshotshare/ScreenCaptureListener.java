/*
 * Forwards the system's screen-capture notification for an activity to the supplied function,
 * which runs each time the callback fires.
 */
package com.landaza.base.screenshotshare;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final Function0<Unit> onCaptured;

    public ScreenCaptureListener(Function0<Unit> onCaptured) {
        this.onCaptured = onCaptured;
    }

    @Override
    public final void onScreenCaptured() {
        this.onCaptured.invoke();
    }
}
