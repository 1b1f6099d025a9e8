/*
 * Runs a shared static list of interceptors as a chain, where each node carries the same data and
 * an index into that list.
 */
package com.misanor.crashhunter.hunter

import android.util.Log
import com.misanor.crashhunter.CrashHunter

class RealHunterInterceptor(val data: HunterData, val index: Int = 0) : IHunterInterceptor.Chain {

    companion object {
        internal val interceptors = arrayListOf<IHunterInterceptor>()
    }


    override fun process(): CrashResponse {
        Log.d(
            CrashHunter.TAG,
            "RealHunterInterceptor size: ${interceptors.size}, index: $index"
        )
        // Gives the interceptor at index a node for index + 1, so its call to process moves on;
        // with an empty list, or past the end, the answer is NO.
        if (!interceptors.isNullOrEmpty() && index < interceptors.size) {
            val next = RealHunterInterceptor(data, index + 1)
            val current = interceptors[index]
            Log.d(
                CrashHunter.TAG,
                "Current interceptor is ${current.javaClass.simpleName}, HunterData is : ${data}, interceptors: ${interceptors}"
            )
            return current.intercept(next)
        }

        return CrashResponse.NO
    }

    override fun request(): HunterData {
        return data
    }
}
