/*
 * Declares what a feature-gate and flow backend must provide: lifecycle calls, local reads, saves
 * and deletes of boolean gates and string flow values, batch lookups, listener registration and
 * config access.
 */
package com.cloud.android.themis.executors

import androidx.annotation.Keep
import com.cloud.android.themis.ThemisConfig
import com.cloud.android.themis.strategy.Feature
import com.cloud.android.themis.strategy.Strategy
import listener.FeatureGateListener
import listener.FlowListener

/**
 * Keep stops code shrinkers from removing or renaming this interface and its methods.
 */
@Keep
interface Executor {
    fun init()
    fun start()
    fun restart(uid: String?)
    fun deleteFlow(keys: Set<String>)
    fun deleteFeatureGate(key: String)
    fun getFeatureValue(key: String): Boolean
    fun getFlowValue(key: String): String?
    fun getStrategyId(key: String): String?
    fun saveFeatureGate(key: String, value: Boolean)
    fun saveFlow(payload: Map<String, String>)
    /**
     * The batch lookups return nothing directly and hand their results to the callback instead.
     */
    fun getFeatureValue(
        featureGates: List<String>,
        customFields: Map<String, String>?,
        callback: (List<Feature>) -> Unit
    )

    fun getFlowValue(strategyIds: List<Int>, callback: (List<Strategy>) -> Unit)
    fun addFeatureGateListener(listener: FeatureGateListener)
    fun removeFeatureGateListener(listener: FeatureGateListener)
    fun addFlowListener(listener: FlowListener)
    fun removeFlowListener(listener: FlowListener)
    fun getConfig(): ThemisConfig?
    fun getCountryByIp(): String?
}
