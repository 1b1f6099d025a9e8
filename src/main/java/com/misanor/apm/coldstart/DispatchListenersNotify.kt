/*
 * Callback that calls onReady on each entry of ColdStartTracker.createdActivities when invoked.
 */
package com.misanor.apm.coldstart

class DispatchListenersNotify(private val startupPerfData: ColdStartTracker.ColdStartStage) :
    () -> Unit {
    override fun invoke() {
        ColdStartTracker.createdActivities.forEach { listener -> listener.onReady() }
    }
}
