/*
 * Declares a hunter interceptor whose CatchException is built from the single string
 * "DeadObjectException", and which returns null in place of a device list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class DeadObjectExceptionIntercept: AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        return CatchException("DeadObjectException")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {
        return null
    }
}
