/*
 * Ends the chain with YES when the crash thread's name differs from the main thread's name, and
 * passes main-thread crashes to the next interceptor.
 */
package com.misanor.crashhunter.hunter.impl

import android.os.Looper

import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.IHunterInterceptor

class HunterThreadIntercept : IHunterInterceptor {
    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        // The threads are compared by name rather than by identity.
        return if (chain.request().thread.name != Looper.getMainLooper().thread.name) {
            CrashResponse.YES
        } else {
            chain.process()
        }
    }
}
