package com.landaza.base.screenshotshare;

import android.app.Activity;

import androidx.compose.foundation.f0_2;

/**
 * Calls onCaptured each time the system reports a screenshot of the activity it is registered on.
 */
public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final f0_2 onCaptured;

    public ScreenCaptureListener(f0_2 onCaptured) {
        this.onCaptured = onCaptured;
    }

    @Override
    public final void onScreenCaptured() {
        this.onCaptured.invoke();
    }
}
