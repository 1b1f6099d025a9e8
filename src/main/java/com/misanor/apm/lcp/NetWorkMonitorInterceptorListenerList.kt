/*
 * Returns a new, empty CopyOnWriteArrayList per call, so a reader can iterate it while other
 * threads add or remove entries.
 */
package com.misanor.apm.lcp

import java.util.concurrent.CopyOnWriteArrayList

object NetWorkMonitorInterceptorListenerList: () -> CopyOnWriteArrayList<Any> {
    override fun invoke(): CopyOnWriteArrayList<Any> {
        val listenerList = CopyOnWriteArrayList<Any>()
        return listenerList
    }
}
