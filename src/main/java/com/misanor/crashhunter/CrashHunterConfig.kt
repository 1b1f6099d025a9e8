/*
 * Holds crash-catching settings copied from a Builder whose defaults are the CATCH strategy with
 * file writing on; application defaults to null, which makes CrashHunter.init do nothing.
 */
package com.misanor.crashhunter

import android.app.Application

import com.misanor.crashhunter.hunter.IHunterInterceptor

class CrashHunterConfig(
    builder: Builder
) {
    val application: Application? = builder.application
    val listener: CrashHunterListener? = builder.listener
    /**
     * catchStrategy and writeToFile stay mutable and are read at each crash, so changing them
     * after init takes effect.
     */
    var catchStrategy = builder.catchStrategy
    var writeToFile = builder.writeToFile
    /**
     * Copied into a new list, so adding to the builder after build() leaves this config unchanged;
     * CrashHunter.init copies it again into the shared interceptor list.
     */
    val interceptors: MutableList<IHunterInterceptor> = ArrayList(builder.interceptors)

    class Builder {
        var application: Application? = null
        var listener: CrashHunterListener? = null
        var catchStrategy = CrashHunterStrategy.CATCH
        var writeToFile = true
        val interceptors = mutableListOf<IHunterInterceptor>()

        fun addInterceptor(interceptor: IHunterInterceptor) = apply {
            this.interceptors.add(interceptor)
        }

        fun application(application: Application) = apply {
            this.application = application
        }

        fun listener(listener: CrashHunterListener) = apply {
            this.listener = listener
        }

        fun openCatchStrategy(catchStrategy: CrashHunterStrategy) = apply {
            this.catchStrategy = catchStrategy
        }

        fun writeToFile(writeToFile: Boolean) = apply {
            this.writeToFile = writeToFile
        }

        fun build() = CrashHunterConfig(this)
    }

    override fun toString(): String {
        return "CrashHunterConfig(application=$application, listener=$listener, catchStrategy=$catchStrategy, writeToFile=$writeToFile, interceptors=$interceptors)"
    }


}
