/*
 * Maps API hosts whose DDR type is "A" to an IP address through an HTTP DNS module. It falls back
 * to configured default IPs. refreshSmartSources builds a root-domain-keyed table of SmartSource
 * entries and the default-IP list, from stored settings or DomainConfig. sourceFor looks a host up
 * in that table. resolveHost then lazily starts the DNS module through initDdrSdk and returns an
 * address or null. Per-host failure counts limit how often resolution errors are reported as
 * analytics events.
 */
package com.landaza.launcher.startup.init.net

import android.util.Log
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.DDR
import com.landaza.data.beans.DefaultIP
import com.landaza.util.AppConfig
import app.httpdns.HttpDnsReporter
import httpdns.HttpDnsConfig
import httpdns.NetworkModule
import io.sentry.android.core.b1_2
import kotlinx.coroutines.runBlocking
import app.prefs.types.StorageHelper
import app.settings2.StorageManager
import java.util.concurrent.ConcurrentHashMap

object SmartHostResolver {

    private const val TAG = "SmartHost"

    /** The host each resolved address stands for (address -> host), for the hostname check. */
    @JvmField
    val realIpCache = ConcurrentHashMap<String, String>()
    /**
     * Keyed by root domain. Filled only by refreshSmartSources.
     */
    private val smartSources = ConcurrentHashMap<String, SmartSource>()
    private var defaultIps: List<DefaultIP> = emptyList()
    /**
     * Consecutive resolution exceptions per host. Success does not reset them.
     */
    private val failureCounts = ConcurrentHashMap<String, Int>()

    data class SmartSource(
        val host: String,
        val ddr: String,
        val ddrDefault: List<String>
    )

    // Matches the exact domain or a wildcard entry sharing the same root domain
    private fun findDefaultIps(host: String): List<String>? {
        // List order decides ties. For example, "*.example.com" serves "api.example.com" when
        // DomainConfig.rootDomain returns the same root for both.
        return defaultIps.firstOrNull { config ->
            config.domain == host ||
            (config.domain.startsWith("*.") &&
             DomainConfig.rootDomain(config.domain) == DomainConfig.rootDomain(host))
        }?.ips
    }

    fun refreshSmartSources() {
        StorageManager.Initializer.getInstance()
        // An empty stored list falls back to DomainConfig.domains.
        val apiDomains = StorageHelper.getApiDomainList().takeIf { it.isNotEmpty() }
            ?: DomainConfig.domains
        val config = StorageHelper.getBean<DDR>(
            StorageManager.Initializer.getInstance().kvStore,
            "ddrConfig",
            DDR::class.java
        )?.takeIf { cfg -> cfg.a != null }
        // A stored DDR config is used only when its a field is set; otherwise the built-in list,
        // else none.
        defaultIps = config?.domainList ?: DomainConfig.ddrDomainList ?: emptyList()
        val smartDomains = apiDomains.filter { it.ddr.equals("A", ignoreCase = true) }

        smartDomains.forEach(
            action = {
            val host = it.domain
            val ddrDefault = findDefaultIps(it.domain)
            val ddrType = if (it.ddr.equals("A", ignoreCase = true)) "A" else null
            val root = DomainConfig.rootDomain(host)
            if (ddrType != null && root != null) {
                // Domains sharing a root overwrite each other, so the last one in apiDomains wins.
                smartSources[root] = SmartSource(
                    host = host,
                    ddr = ddrType,
                    ddrDefault = ddrDefault ?: emptyList()
                )
            }
        })
    }

    /** The smart source for [host]'s root domain, when that domain is resolved by this resolver. */
    fun sourceFor(host: String): SmartSource? = DomainConfig.rootDomain(host)?.let { smartSources[it] }

    /**
     * Blocks the calling thread until the lookup finishes. Only "A" sources are resolved; other
     * types fall through to null.
     */
    fun resolveHost(host: String, source: SmartSource): String? {
        try {
            if (source.ddr.equals("A", ignoreCase = true)) {
                initDdrSdk()
                val ip = runBlocking { findIpByHostIp(host) }
                    .firstOrNull()
                ip?.takeIf { ip.isNotEmpty() }?.let {
                    return ip
                }
                val empty = "resolve host: $host server result null use default ip"
                if (AppConfig.debugEnabled) {
                    b1_2.c(TAG, empty)
                }
                // Takes the first default IP for the host, or null when none is configured.
                return findDefaultIps(host)?.firstOrNull()
            }
        } catch (exception: Exception) {
            val error = "EXT FindIpByHostError error: ${exception.message}"
            if (AppConfig.debugEnabled) {
                b1_2.c(TAG, error)
            }
            val failureCount = failureCounts[host] ?: 0
            // Counts go 1, 2, 3, 4 on the first four exceptions. The fifth sees 4 > 3, logs one
            // event and resets to 0, so an event is logged on every fifth consecutive failure.
            if (failureCount > 3) {
                AppEventTracker.logEvent("tech", "t_dynamic_dns_failed") {
                    set("cert_host", host)
                    set("exception", exception)
                }
                failureCounts[host] = 0
            } else {
                failureCounts[host] = failureCount + 1
            }
            // The live default list is tried before the copy stored in the source at refresh time.
            return findDefaultIps(host)?.firstOrNull()
                ?: source.ddrDefault.firstOrNull()
        }

        val warning = "resolve host: $host result null"
        if (AppConfig.debugEnabled) {
            b1_2.c(TAG, warning)
        }
        return null
    }

    /**
     * Synchronized with initLock so NetworkModule.init runs at most once per process.
     */
    @Synchronized
    fun initDdrSdk() {
        if (initLock != null) return
        initLock = Any()
        val ddr = StorageHelper.getBean<DDR>(
            StorageManager.Initializer.getInstance().kvStore,
            "ddrConfig",
            DDR::class.java
        )?.takeIf { it.a != null }
        NetworkModule.init(
            AppContextHolder.getApplication(),
            (ddr?.a ?: DomainConfig.ddrConfig).run {
                HttpDnsConfig(uid, accessKeySecret, accessKeyId, ips, hosts)
            }
        )

        HttpDnsReporter.listener = HttpDnsEventListener()
    }

    /**
     * Writes HTTP DNS events to logcat only when debugging is enabled.
     */
    class HttpDnsEventListener {
        fun onEvent(event: String, message: Map<String, String>) {
            if (AppConfig.debugEnabled) {
                Log.d(TAG, "httpdns: event: $event, message: $message")
            }
        }
    }

    /**
     * Non-null once initDdrSdk has started. Never reset.
     */
    private var initLock: Any? = null

}
