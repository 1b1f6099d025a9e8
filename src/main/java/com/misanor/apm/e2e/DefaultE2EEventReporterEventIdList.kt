/*
 * Supplies a new mutable list with the event ids API, WSS and WSS_BS on every call.
 */
package com.misanor.apm.e2e

object DefaultE2EEventReporterEventIdList: () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        val eventIdList = arrayListOf("API", "WSS", "WSS_BS")
        return eventIdList
    }
}
