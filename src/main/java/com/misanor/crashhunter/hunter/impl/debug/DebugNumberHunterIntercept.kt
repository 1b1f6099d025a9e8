/*
 * Declares a debug-package hunter interceptor whose CatchException is built from the single string
 * "NumberFormatException", and which returns null in place of a device list.
 */
package com.misanor.crashhunter.hunter.impl.debug

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class DebugNumberHunterIntercept : AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        return CatchException("NumberFormatException")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
