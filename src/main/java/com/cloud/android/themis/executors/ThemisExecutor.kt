/*
 * Keeps in-memory caches of flow values, strategy ids and feature gates, and implements Executor
 * on top of them. init() fills the caches from the store. start() and restart() refresh them from
 * the network, notify listeners, and write the JSON back under the same keys. The synchronous
 * getters only read the caches. The asynchronous getters fetch on the work dispatcher and hand
 * results to a callback without touching the caches. The save, delete and listener methods take
 * the instance lock. Config must be set before the refresh or the async getters do any work.
 */
package com.cloud.android.themis.executors

import android.content.Context
import android.util.Log
import com.cloud.android.themis.ThemisConfig
import com.cloud.android.themis.common.SuspendBlocks
import com.cloud.android.themis.net.HttpClient
import com.cloud.android.themis.store.Store
import com.cloud.android.themis.strategy.Feature
import com.cloud.android.themis.strategy.Features
import com.cloud.android.themis.strategy.Strategies
import com.cloud.android.themis.strategy.Strategy
import com.google.gson.Gson
import listener.FeatureGateListener
import listener.FlowListener
import storage.SharedPreferenceStore
import storage.ThemisStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ThemisExecutor(
    private val context: Context,
    store: Store?,
    workDispatcher: CoroutineDispatcher
) : Executor {

    /**
     * CoroutineScope adds its own Job when the dispatcher has none, so every fetch launched here
     * shares this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(workDispatcher)
    internal val gson: Gson = Gson()
    /**
     * When no store is supplied, a SharedPreferenceStore built from context holds the persisted
     * JSON.
     */
    private val storage: ThemisStorage = ThemisStorage(store ?: SharedPreferenceStore(context))
    /**
     * Volatile so a config replaced by restart on one thread is seen by coroutines reading it on
     * the work dispatcher.
     */
    @Volatile
    internal var config: ThemisConfig? = null
    var strategyRepository: FlowFetcher? = null
    var featureRepository: FeatureFetcher? = null
    /**
     * These maps stay null until init() loads them or a refresh succeeds; until then the getters
     * return null or false.
     */
    var flowValues: MutableMap<String, String>? = null
    var strategyIds: Map<String, String>? = null
    var featureValues: MutableMap<String, Boolean>? = null
    private val flowListeners: ArrayList<FlowListener> = arrayListOf()
    private val featureGateListeners: ArrayList<FeatureGateListener> = arrayListOf()
    private var countryByIp: String? = null
    var startJob: Job? = null

    /**
     * Only the requested strategy ids are fetched. The listener gets an empty list when the fetch
     * yields nothing. countryByIp is assigned after the listener returns, and becomes null on
     * failure.
     */
    override fun getFlowValue(keys: List<Int>, listener: (List<Strategy>) -> Unit) {
        config ?: run {
            Log.d("ThemisLogger", "getFlowValue failed, because config haven't been initialized")
            return
        }
        keys.map { it.toString() }
        scope.launch {
            val v = fetchStrategies(config = config, ids = keys)
            listener(v?.strategies.orEmpty())
            countryByIp = v?.country_by_ip
        }
    }

    /**
     * Answers from the cached map only, returning null both before initialization and for an
     * unknown key.
     */
    override fun getFlowValue(key: String): String? {
        listOfNotNull(strategyIds?.get(key))
        return flowValues?.takeIf { it.containsKey(key) }?.get(key)
    }

    override fun getStrategyId(key: String): String? {
        return strategyIds?.get(key)
    }

    /**
     * The callback gets an empty list on any failure, and featureValues is left unchanged.
     */
    override fun getFeatureValue(keys: List<String>,
                                 props: Map<String, String>?,
                                 cb: (List<Feature>) -> Unit) {
        config ?: run {
            Log.d("ThemisLogger", "getFeatureValue failed, because config haven't been initialized")
            return
        }
        scope.launch {
            cb(fetchFeatures(config = config, keys = keys, props = props)?.features.orEmpty())
        }
    }

    /**
     * Returns false for an unknown key or before any map exists.
     */
    override fun getFeatureValue(key: String): Boolean {
        return listOf(key).let {
            val keys = it
            featureValues?.get(key) ?: false
        }
    }

    override fun getConfig(): ThemisConfig? {
        return config
    }

    override fun getCountryByIp(): String? {
        return countryByIp
    }

    @Synchronized
    override fun saveFlow(map: Map<String, String>) {
        // Merges the entries, overwriting existing keys. Every flow listener is notified once per
        // call, even when map is empty. Nothing happens while flowValues is null.
        flowValues?.also {
            it += map
            flowListeners.forEach { l ->
                l.onChanged()
            }
        }
    }

    @Synchronized
    override fun saveFeatureGate(key: String, isOpen: Boolean) {
        // Until init() or a refresh creates the map, the value is dropped and no listener fires.
        featureValues?.also {
            it[key] = isOpen
            featureGateListeners.forEach { l ->
                l.onChanged()
            }
        }
    }

    @Synchronized
    override fun deleteFlow(keys: Set<String>) {
        // Each key that was actually present triggers its own round of notifications, so deleting
        // three present keys notifies every flow listener three times.
        keys.forEach {
            if (flowValues?.remove(it) != null) {
                flowListeners.forEach { l ->
                    l.onChanged()
                }
            }
        }
    }

    @Synchronized
    override fun deleteFeatureGate(key: String) {
        if (featureValues?.remove(key) != null) {
            featureGateListeners.forEach { l ->
                l.onChanged()
            }
        }
    }

    @Synchronized
    override fun addFlowListener(listener: FlowListener) {
        flowListeners += listener
    }

    @Synchronized
    override fun removeFlowListener(listener: FlowListener) {
        flowListeners -= listener
    }

    @Synchronized
    override fun addFeatureGateListener(listener: FeatureGateListener) {
        featureGateListeners += listener
    }

    @Synchronized
    override fun removeFeatureGateListener(listener: FeatureGateListener) {
        featureGateListeners -= listener
    }

    /**
     * Missing keys leave the matching maps null. A parse error is logged and swallowed, so maps
     * assigned before the failure keep their new values.
     */
    override fun init() {
        try {
            val strategySrc: String? = storage.store.get("themis-key-strategy-v2")
            val strategies: Strategies? = if (strategySrc != null) {
                gson.fromJson(strategySrc, Strategies::class.java)
            } else null
            flowValues = strategies?.toMap()
            strategyIds = strategies?.toIdsMap()
            val featureSrc: String? = storage.store.get("themis-key-feature")
            val features: Features? = if (featureSrc != null) {
                gson.fromJson(featureSrc, Features::class.java)
            } else null
            featureValues = features?.toMap()
        } catch (e: Throwable) {
            Log.d("ThemisLogger", e.message ?: "")
        }
    }

    @Synchronized
    override fun start() {
        // A refresh still in progress is left running rather than restarted.
        if (startJob?.isActive == true) {
            return
        }
        startInternal()
    }

    @Synchronized
    override fun restart(appId: String?) {
        // Only uid changes in the copied config. The refresh is then cancelled and relaunched even
        // if one is active. A null config stays null, and startInternal returns early.
        config = config?.copy(uid = appId)
        startInternal()
    }

    /**
     * 获取策略
     */
    private fun fetchStrategies(config: ThemisConfig?,
                                ids: List<Int>): Strategies? {
        // Null results from a missing repository, a failed result, an unsuccessful response, data
        // of another type, or any thrown exception.
        return try {
            val data = strategyRepository?.let { repository ->
                val result = repository.api.queryStrategies(
                    config!!.toQuery(context = context, strategyIds = ids)
                )
                if (result is HttpClient.Result2.Success && result.response.isSuccess) {
                    Log.d("ThemisLogger", "Fetch strategy success")
                    result.response.data
                } else {
                    Log.d("ThemisLogger", "Fetch strategy failure")
                    null
                }
            }
            data as? Strategies
        } catch (e: Throwable) {
            Log.d("ThemisLogger", e.message ?: "")
            null
        }
    }

    /**
     * 获取功能开关
     */
    private fun fetchFeatures(config: ThemisConfig?,
                              keys: List<String>,
                              props: Map<String, String>?): Features? {
        return try {
            // Null results when featureRepository is unset, the result is not Features, or the
            // fetch throws.
            featureRepository?.fetch(
                config!!.toQuery(context = context, featureGates = keys, customFields = props)
            ) as? Features
        } catch (e: Throwable) {
            Log.d("ThemisLogger", e.message ?: "")
            null
        }
    }

    /**
     * 更新策略逻辑
     */
    private fun startInternal() {
        config ?: run {
            Log.d("ThemisLogger", "startInternal failed, because config haven't been initialized")
            return
        }
        // Cancelling first means at most one refresh launched by this executor writes the caches
        // at a time.
        startJob?.cancel()
        startJob = scope.launch {
            SuspendBlocks.execute {
                // Strategies and features are fetched in separate launches, so a failed strategy
                // fetch does not keep the feature cache from updating.
                launch {
                    fetchStrategies(config, emptyList())?.let { s ->
                        flowValues = s.toMap()
                        strategyIds = s.toIdsMap()
                        countryByIp = s.country_by_ip
                        // The listener list is copied under the lock, so callbacks run outside it
                        // and may add or remove listeners.
                        synchronized(this@ThemisExecutor) { flowListeners.toList() }.forEach { l -> l.onChanged() }
                        val str = gson.toJson(s)
                        // Saved under the key init() reads, so the next init() starts from this
                        // snapshot.
                        storage.store.save("themis-key-strategy-v2", str)
                        Log.d("ThemisLogger", str)
                    }
                }
                launch {
                    fetchFeatures(config, emptyList(), null)?.let { s ->
                        featureValues = s.toMap()
                        synchronized(this@ThemisExecutor) { featureGateListeners.toList() }.forEach { l -> l.onChanged() }
                        val str = gson.toJson(s)
                        storage.store.save("themis-key-feature", str)
                        Log.d("ThemisLogger", str)
                    }
                }
            }
        }
    }
}
