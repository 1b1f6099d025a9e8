package app.domain

import app.crypto.strategy.StrategyResolver
import java.net.URI

/**
 * Builds the REST URLs from the current API node. The node is held in its encoded form (the key
 * stored as "mainNodeKey"); the base URL is its decoded https form. The node starts at the setting
 * `app.api.host` (this machine when unset) until the network strategy selects another one.
 */
object UrlBuilder {
    @JvmField
    val defaultHost: String = System.getProperty("app.api.host") ?: "localhost"

    private var key: String = defaultHost

    @JvmField
    var baseUrl: String = "https://$defaultHost"

    /** Receives a node key with its node list (DexDepositLambda kind 8 forwards both); by default it selects that node. */
    @JvmField
    var callback: ResultCallback = ResultCallback { key, _ -> setHost(key) }

    /** Told of a node key and the list it came with. */
    fun interface ResultCallback {
        fun onResult(key: String, list: List<*>)
    }

    /** The host part of the base URL. */
    @JvmStatic
    val host: String
        get() = runCatching { URI(baseUrl).host }.getOrNull() ?: baseUrl.substringAfter("://").substringBefore('/')

    /** The current node in the form it is stored and compared in. */
    val currentDomain: String
        get() = key

    @JvmStatic
    fun currentDomain(): String = key

    @JvmStatic
    fun currentHost(): String = key

    @JvmStatic
    fun currentKey(): String = key

    /** The node's address that its stream hosts are built on: the host, with the port where the node names one. */
    @JvmStatic
    fun domain(): String = baseUrl.substringAfter("://").substringBefore('/')

    @JvmStatic
    fun getApiHost(): String = host

    /** Selects the node [newHost] (encoded form) and points the base URL at it. */
    @JvmStatic
    fun setHost(newHost: String) {
        key = newHost
        val decoded = StrategyResolver.resolve(newHost).decode(newHost)
        baseUrl = if (decoded.startsWith("http://") || decoded.startsWith("https://")) decoded.trimEnd('/') else "https://$decoded"
    }

    @JvmStatic
    fun updateBaseUrl(url: String) {
        baseUrl = (if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url").trimEnd('/')
    }

    /** The full URL of [path] on the current node; absolute URLs are returned unchanged. */
    @JvmStatic
    fun build(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else baseUrl + (if (path.startsWith("/")) path else "/$path")

    @JvmStatic
    fun buildUrl(path: String): String = build(path)

    @JvmStatic
    fun buildPath(path: String): String = build(path)

    @JvmStatic
    fun from(path: String): String = build(path)
}
