/*
 * Base interceptor that answers YES when a caught throwable matches the expected exception its
 * subclass gives, or when the current device is in the subclass's device list. Otherwise it passes
 * control to the rest of the chain. A throwable matches on its simple class name, its message, or
 * one of its outermost stack frames.
 */
package com.misanor.crashhunter.hunter

import android.util.Log
import com.misanor.crashhunter.CrashHunter
import com.misanor.crashhunter.utils.DeviceUtils

abstract class AbsHunterInterceptor : IHunterInterceptor {

    abstract fun caughtException(): CatchException

    abstract fun caughtDevices(): ArrayList<CatchDeviceInfo>?

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        val interceptor = chain.request()
        Log.d(CrashHunter.TAG, "HunterData is : $interceptor")

        if (checkCaughtException(interceptor.e) || checkCurrentDeviceInfo()) {
            return CrashResponse.YES
        }
        return chain.process()
    }

    companion object {
        private val currentDeviceInfo =
            CatchDeviceInfo(
                DeviceUtils.SDKVersionCode,
                brand = DeviceUtils.brand,
                model = DeviceUtils.model
            )
    }

    private fun checkCaughtException(e: Throwable): Boolean {
        val expectException = caughtException()
        val c1 = e.javaClass.simpleName == expectException.exceptionClassName
        // A null expected message never matches, even when the throwable's message is also null.
        val c2 = expectException.message?.let { it == e.message } ?: false
        Log.d(CrashHunter.TAG, "caughtException is : $expectException, \n exception is $e")
        val findPoint =
            expectException.takeIf { !it.className.isNullOrEmpty() || !it.methodName.isNullOrEmpty() }
        var findResult = false
        findPoint?.let {
            val traceElements = e.stackTrace
            // Only the outermost 20 frames are inspected
            for (i in traceElements.size - 1 downTo 0) {
                // Counts from the last element: with 50 frames, indices 49 down to 30 are checked
                // before the loop breaks.
                if (traceElements.size - i > 20) {
                    break
                }
                val currentMethod = traceElements[i]
                Log.d(
                    CrashHunter.TAG,
                    "className: ${currentMethod.className}, fileName: ${currentMethod.fileName}, methodName: ${currentMethod.methodName} \n $currentMethod"
                )
                // An empty method name matches any method of the named class.
                if (currentMethod.className == it.className && (it.methodName.isNullOrEmpty() || currentMethod.methodName == it.methodName)) {
                    findResult = true
                }
            }
        }

        return c1 || c2 || findResult
    }

    private fun checkCurrentDeviceInfo(): Boolean {
        val deviceInfos = caughtDevices()
        deviceInfos?.let {
            for (element in it) {
                // Uses data-class equality, so every field must match; the current device leaves
                // appVersion null, so any entry that sets an appVersion never matches.
                if (element == currentDeviceInfo) {
                    return true
                }
            }
        }

        return false
    }
}
