package com.landaza.launcher.startup.init

import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.IHunterInterceptor

/**
 * First in the crash hunter's chain: counts every crash that reaches the hunter, then hands it on
 * so the rules after it decide whether it is caught.
 */
class CrashTimesCountInterceptor_skeleton : IHunterInterceptor {
    /** Crashes seen since the process started. */
    var crashTimes = 0
        private set

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        crashTimes++
        return chain.process()
    }
}
