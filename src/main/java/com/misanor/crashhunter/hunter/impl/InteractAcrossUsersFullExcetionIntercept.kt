/*
 * Supplies a CatchException that names the method getLatestClip in class
 * com.samsung.android.content.clipboard.SemClipboardManager, and returns null in place of a device
 * list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class InteractAcrossUsersFullExcetionIntercept: AbsHunterInterceptor() {
    override fun caughtException(): CatchException {
        // Only the method name and class name are set here.
        return CatchException(
           methodName = "getLatestClip",
           classNameForClassStack = "com.samsung.android.content.clipboard.SemClipboardManager"
        )

    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {

        return null
    }

}
