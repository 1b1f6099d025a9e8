/*
 * Answers NO for an off-main-thread crash whose stack passes through Choreographer.doFrame, and
 * hands every other crash on through chain.process().
 */
package com.misanor.crashhunter.hunter.impl

import android.os.Looper

import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.IHunterInterceptor

class NoChoreographerIntercept : IHunterInterceptor {

    private fun isChoreographerException(e: Throwable): Boolean {
        val stackTraces = e.stackTrace
        if (stackTraces != null) {
            // The scan starts at the last index, the outermost caller. With 50 frames, indices 49
            // down to 30 are checked, and at i = 29 the distance 50 - 29 = 21 returns false.
            for (i in stackTraces.size - 1 downTo 0) {
                if (stackTraces.size - i > 20) return false //离底行超过20行，可能出问题了
                val stack = stackTraces[i]
                if ("android.view.Choreographer".equals(stack.className)) {
                    if ("Choreographer.java".equals(stack.fileName) && "doFrame".equals(stack.methodName)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        // Both conditions must hold, so a main-thread crash with a doFrame stack still goes down
        // the chain.
        if (chain.request().thread.name != Looper.getMainLooper().thread.name
            && isChoreographerException(chain.request().e)) {
            return CrashResponse.NO
        }
        return chain.process()
    }
}
