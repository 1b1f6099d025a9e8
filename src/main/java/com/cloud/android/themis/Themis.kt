/*
 * Process-wide entry point that forwards feature-gate and flow lookups, listener registration and
 * local overrides to one shared executor. `init` creates that executor once, and `setupFetcher`
 * must follow it to attach the config and the HTTP-backed fetchers; `start` and `restart` then act
 * on it. Until `init` runs, every call does nothing: nullable getters return null, `feature(key)`
 * returns false, and callbacks and suspend variants get an empty list. The suspend overloads wrap
 * the callback APIs.
 */
package com.cloud.android.themis

import android.content.Context
import android.util.Base64
import android.util.Log

import androidx.annotation.Keep

import com.cloud.android.themis.executors.Executor
import com.cloud.android.themis.executors.FeatureFetcher
import com.cloud.android.themis.executors.FlowFetcher
import com.cloud.android.themis.executors.ThemisExecutor
import com.cloud.android.themis.net.DefaultHttpClient
import com.cloud.android.themis.net.HttpClient
import com.cloud.android.themis.net.ThemisHttpService
import com.cloud.android.themis.store.Store
import com.cloud.android.themis.strategy.Feature
import com.cloud.android.themis.strategy.Strategy

import listener.FeatureGateListener
import listener.FlowListener

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Keep
object Themis {
    /**
     * Null until the first `init`, and only `init` assigns it, holding this object's monitor.
     */
    private var themisExecutor: Executor? = null

    @Synchronized
    fun init(
        context: Context,
        store: Store? = null,
        backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        // Repeat calls are ignored, so a later context, store or dispatcher is discarded.
        if (themisExecutor == null) {
            val executor = ThemisExecutor(context, store, backgroundDispatcher)
            themisExecutor = executor
            executor.init()
        }
    }

    fun setupFetcher(
        httpClient: HttpClient?,
        config: ThemisConfig,
    ) {
        // Not synchronized; the field is read once into a local so the null check and the later
        // use see the same value.
        val executor = themisExecutor
        if (executor == null) {
            Log.d("ThemisLogger", "Themis is not initialized. plz call init first")
            return
        }

        (executor as? ThemisExecutor)?.also {
            it.config = config
            // Builds a Basic auth header from `appKey:appSecret`, for example "k:s" becomes "Basic
            // azpz". `NO_WRAP` keeps line breaks out of the header value.
            val service = ThemisHttpService(
                "Basic " + Base64.encodeToString(
                    "${config.appKey}:${config.appSecret}".toByteArray(),
                    Base64.NO_WRAP
                ),
                gson = it.gson,
                httpClient = httpClient ?: DefaultHttpClient()
            )
            // Both fetchers share this one service, so they use the same credentials and HTTP
            // client.
            it.strategyRepository = FlowFetcher(service)
            it.featureRepository = FeatureFetcher(service)
        }
    }

    @Synchronized
    fun restart(uid: String?) {
        themisExecutor?.restart(uid)
    }

    @Synchronized
    fun start() {
        themisExecutor?.start()
    }

    fun getConfig(): ThemisConfig? {
        return themisExecutor?.getConfig()
    }

    fun feature(
        featureGates: List<String>,
        customFields: Map<String, String>? = null,
        callback: (List<Feature>) -> Unit
    ) {
        // When not initialized, the callback runs immediately on the caller's thread with an empty
        // list.
        themisExecutor?.also {
            it.getFeatureValue(featureGates, customFields, callback)
        } ?: callback(emptyList())
    }

    fun flow(
        strategyIds: List<Int>,
        callback: ((List<Strategy>) -> Unit)
    ) {
        themisExecutor?.also {
            it.getFlowValue(strategyIds, callback)
        } ?: callback(emptyList())
    }

    fun feature(key: String): Boolean {
        return themisExecutor?.getFeatureValue(key) ?: false
    }

    fun flow(key: String): String? {
        return themisExecutor?.getFlowValue(key)
    }

    /**
     * The coroutine resumes only when the executor invokes the callback. If the callback never
     * fires, the caller stays suspended, and a second invocation would throw because a
     * continuation resumes once.
     */
    suspend fun feature(
        featureGates: List<String>,
        customFields: Map<String, String>? = null,
    ): List<Feature> = suspendCoroutine { continuation ->
        themisExecutor?.also {
            it.getFeatureValue(featureGates, customFields) { features -> continuation.resume(features) }
        } ?: continuation.resume(emptyList())
    }

    suspend fun flow(
        strategyIds: List<Int>,
    ): List<Strategy> = suspendCoroutine { continuation ->
        themisExecutor?.also {
            it.getFlowValue(strategyIds) { strategies -> continuation.resume(strategies) }
        } ?: continuation.resume(emptyList())
    }

    fun getStrategyId(key: String): String? {
        return themisExecutor?.getStrategyId(key)
    }

    /**
     * A null result means `init` has not been called.
     */
    fun addFeatureGateListener(listener: FeatureGateListener): Unit? {
        return themisExecutor?.addFeatureGateListener(listener)
    }

    fun addFlowListener(listener: FlowListener): Unit? {
        return themisExecutor?.addFlowListener(listener)
    }

    fun removeFeatureGateListener(key: String, listener: FeatureGateListener): Unit? {
        return themisExecutor?.removeFeatureGateListener(listener)
    }

    fun removeFlowListener(listener: FlowListener): Unit? {
        return themisExecutor?.removeFlowListener(listener)
    }

    fun getCountryByIp(): String? {
        return themisExecutor?.getCountryByIp()
    }

    fun saveFlow(payload: Map<String, String>): Unit? {
        return themisExecutor?.saveFlow(payload)
    }

    fun saveFeatureGate(key: String, value: Boolean): Unit? {
        return themisExecutor?.saveFeatureGate(key, value)
    }

    fun deleteFlow(keys: Set<String>): Unit? {
        return themisExecutor?.deleteFlow(keys)
    }

    fun deleteFeatureGate(key: String): Unit? {
        return themisExecutor?.deleteFeatureGate(key)
    }
}
