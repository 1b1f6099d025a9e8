/*
 * Defines a crash-hunter rule that matches on message text only. The text is the full
 * SecurityException raised when binding to the WebView package's first sandboxed process service
 * is refused. Class and method are null, and caughtDevices returns null.
 */
package com.landaza.launcher.startup.init;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewSandboxBindInterceptor extends com.misanor.crashhunter.hunter.AbsHunterInterceptor {
    @Nullable
    @Override
    public ArrayList<com.misanor.crashhunter.hunter.CatchDeviceInfo> caughtDevices() {
        return null;
    }

    @NotNull
    @Override
    public com.misanor.crashhunter.hunter.CatchException caughtException() {
        return new com.misanor.crashhunter.hunter.CatchException(null,
                "java.lang.SecurityException: Not allowed to bind to service Intent { cmp=com.google.android.webview/org.chromium.content.app.SandboxedProcessService0 (has extras) }",
                null, null);
    }
}
