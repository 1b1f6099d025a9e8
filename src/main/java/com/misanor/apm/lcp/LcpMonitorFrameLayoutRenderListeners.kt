/*
 * Returns a new, empty ArrayList that accepts any element type each time it is called.
 */
package com.misanor.apm.lcp

object LcpMonitorFrameLayoutRenderListeners: () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        val renderListeners = arrayListOf<Any>()
        return renderListeners
    }
}
