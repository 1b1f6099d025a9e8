/*
 * An interceptor reads a chain's request and may delegate to the chain's process step.
 */
package com.misanor.crashhunter.hunter

interface IHunterInterceptor {

    interface Chain{
        fun request():HunterData
        fun process():CrashResponse
    }

    fun intercept(chain: Chain): CrashResponse
}
