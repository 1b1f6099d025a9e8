/*
 * Defines a crash-hunter rule matching the WebView class
 * org.chromium.android_webview.AwDataDirLock together with method "b", with no message;
 * caughtDevices returns null.
 */
package com.landaza.launcher.startup.init;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewDataDirLockInterceptor extends com.misanor.crashhunter.hunter.AbsHunterInterceptor {
    @Nullable
    @Override
    public ArrayList<com.misanor.crashhunter.hunter.CatchDeviceInfo> caughtDevices() {
        return null;
    }

    @NotNull
    @Override
    public com.misanor.crashhunter.hunter.CatchException caughtException() {
        return new com.misanor.crashhunter.hunter.CatchException(null, null,
                "org.chromium.android_webview.AwDataDirLock", "b");
    }
}
