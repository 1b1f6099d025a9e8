/*
 * Resolves a host name to IP addresses through HTTP DNS, answering from a per-host cache first. On
 * a miss it signs a resolve request, sends it to every configured server at once, keeps the first
 * non-empty de-duplicated answer and caches its first address. It must run after the network
 * module's client exists and off the main thread; resolution errors end in an empty list rather
 * than an exception.
 */
package com.landaza.launcher.startup.init.net

import android.os.Looper
import httpdns.HostInfo
import httpdns.NetworkModule
import io.reactivex.Observable
import io.reactivex.Single
import io.sentry.android.core.b1_2
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.rx2.await
import app.log.LoganLogger

suspend fun findIpByHostIp(host: String): List<String> {
    val msg = "resolve host: $host using httpdns"
    if (com.landaza.util.AppConfig.debugEnabled) {
        b1_2.c("SmartHost", msg)
    }
    if (NetworkModule.client == null) {
        throw IllegalStateException("Please call init first.")
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        throw IllegalStateException("Cannot be called on the main thread")
    }
    val client = NetworkModule.client!!
    // ServiceBundle's names differ from its types: config holds the cache, provider the account.
    val cache = client.config
    val entry = cache.get(host)

    // A cached IP is only used while it is younger than its TTL (seconds, 300 by default)
    val cachedIp: String? = if (entry != null) {
        val now = System.currentTimeMillis()
        val ttl = (entry.ttl ?: 300).toLong()
        // Age is counted in whole seconds: with ttl 300, an entry stored 300.9 s ago gives 300 and
        // is kept, while one stored 301 s ago gives 301 and is removed. A missing time counts as
        // 0, so such an entry is expired.
        if (ttl >= (now - (entry.time ?: 0L)) / 1000) {
            entry.ip
        } else {
            cache.remove(host)
            null
        }
    } else {
        null
    }

    // An empty cached IP is treated as a miss.
    val single: Single<List<String>> = if (!cachedIp.isNullOrEmpty()) {
        Single.just(listOf(cachedIp))
    } else {
        var urls: List<String> = emptyList()
        val config = client.provider
        val serverHosts = config.serverHosts
        val backupHosts = config.serverIPs
        val ts = System.currentTimeMillis() / 1000
        // Request signature: SHA-256 over account, secret, timestamp, host and access key
        val signSource = "${config.accountId}${config.accessKeySecret}$ts$host${config.accessKeyId}"
        val digest = MessageDigest.getInstance("SHA-256").digest(signSource.toByteArray(Charsets.UTF_8))
        // BigInteger drops leading zero digits, so padding back to 64 hex characters keeps the
        // 256-bit digest at full length.
        val key = BigInteger(1, digest).toString(16).padStart(64, '0')
        // Server IPs are used only when no server hosts are set; with neither, no request is made
        // and the result is an empty list.
        if (serverHosts.isNotEmpty()) {
            urls = serverHosts.map { server ->
                "https://$server/resolve?name=$host&type=1&uid=1&ts=$ts&key=$key&ak=${config.accessKeyId}&short=1"
            }
        } else if (backupHosts.isNotEmpty()) {
            urls = backupHosts.map { server ->
                "https://$server/resolve?name=$host&type=1&uid=1&ts=$ts&key=$key&ak=${config.accessKeyId}&short=1"
            }
        }
        // Each request's errors become an empty list, so one failing server cannot fail the whole
        // merge.
        val sources = urls.map { url ->
            client.cache.resolveService.resolve(url).map { response -> response.body() ?: emptyList() }.onErrorReturn { error ->
                LoganLogger.logNetwork("SmartHost", "httpdns resolve failed, host: $host, ${error.message}")
                emptyList<String>()
            }
        }
        // All requests run together; firstOrError takes the first non-empty answer and disposes
        // the rest, and if no answer arrives, the error becomes an empty list.
        Observable.merge(sources)
            .filter { ips -> ips.isNotEmpty() }
            .map { ips -> ips.distinct() }
            .firstOrError()
            // The first address is cached with the time it came; no TTL comes with the answer.
            .doOnSuccess { ips -> cache.put(host, HostInfo(null, ips.first(), System.currentTimeMillis())) }
            .onErrorReturn { emptyList<String>() }
    }
    return single.await()
}
