/*
 * Supplies a CatchException that names the method computeLocalPosition in class
 * android.widget.Editor$ActionPinnedPopupWindow, with null in place of a device list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class EditorInXiaomiCrashIntercept :AbsHunterInterceptor(){

    override fun caughtException(): CatchException {
        // The dollar sign is escaped so that Kotlin keeps it as the nested-class separator instead
        // of starting a string template.
        return CatchException(
            methodName = "computeLocalPosition",
            classNameForClassStack = "android.widget.Editor\$ActionPinnedPopupWindow"
        )
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {

        return null
    }

}
