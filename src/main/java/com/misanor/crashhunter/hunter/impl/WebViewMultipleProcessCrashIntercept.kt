/*
 * Supplies a CatchException that names class org.chromium.android_webview.AwDataDirLock and method
 * b, and returns null in place of a device list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class WebViewMultipleProcessCrashIntercept :AbsHunterInterceptor(){

    override fun caughtException(): CatchException {
        // Named arguments bind by name, so listing the class before the method changes nothing.
        return CatchException(
            classNameForClassStack = "org.chromium.android_webview.AwDataDirLock",
            methodName = "b"
        )
    }


    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }

}
