/*
 * Supplies a CatchException that holds only a message string, the full text of a SecurityException
 * about binding to a WebView sandboxed process service, and returns null in place of a device
 * list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class WebViewSecurityExceptionIntercept : AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        return CatchException(
            message =
            "java.lang.SecurityException: Not allowed to bind to service Intent { cmp=com.google.android.webview/org.chromium.content.app.SandboxedProcessService0 (has extras) }"
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
