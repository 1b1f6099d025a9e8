/*
 * Supplies a CatchException that holds only the class name android.widget.Toast$TN, with the
 * dollar escaped so that Kotlin reads no template, and returns null in place of a device list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class ToastTNCrashIntercept :AbsHunterInterceptor(){
    override fun caughtException(): CatchException {
        return CatchException(classNameForClassStack = "android.widget.Toast\$TN")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {

        return null
    }
}
