/*
 * Supplies a CatchException that holds only the class name android.widget.Toast, with no method
 * name, and returns null in place of a device list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class ToastCrashIntercept :AbsHunterInterceptor(){
    override fun caughtException(): CatchException {
        return CatchException(classNameForClassStack = "android.widget.Toast")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {

        return null
    }
}
