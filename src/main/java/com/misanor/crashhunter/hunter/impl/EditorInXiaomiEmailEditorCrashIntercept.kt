/*
 * Supplies a CatchException that names the method onClick in class
 * android.widget.Editor$EmailAddPopupWindow, with null in place of a device list.
 */
package com.misanor.crashhunter.hunter.impl

import com.misanor.crashhunter.hunter.AbsHunterInterceptor
import com.misanor.crashhunter.hunter.CatchDeviceInfo
import com.misanor.crashhunter.hunter.CatchException

import java.util.ArrayList

class EditorInXiaomiEmailEditorCrashIntercept :AbsHunterInterceptor(){

    override fun caughtException(): CatchException {
        // Both values are passed as named arguments, so any other CatchException parameters keep
        // their defaults.
        return CatchException(methodName = "onClick",
            classNameForClassStack = "android.widget.Editor\$EmailAddPopupWindow")
    }

    override fun caughtDevices(): ArrayList<CatchDeviceInfo>? {

        return null
    }

}
