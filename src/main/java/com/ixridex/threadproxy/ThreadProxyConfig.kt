package com.ixridex.threadproxy

import com.landaza.launcher.startup.init.helper.ExecutorProvider

/**
 * The thread proxy's settings, set once at start-up: the provider of the shared pools, the options
 * (debug logging, one unified pool for every proxied executor) and whether the proxy is on. The
 * proxied executors read them on every call.
 */
object ThreadProxyConfig {
    /** debug: log each proxied call; enableUnify: run proxied work on the one global pool. */
    class Options(@JvmField val debug: Boolean, @JvmField val enableUnify: Boolean)

    /** Receives a thread-execute event for each proxied call; none is registered by default. */
    fun interface TrackingListener {
        fun onThreadExecute(attributes: Map<String, Any>)
    }

    @JvmField @Volatile var executorProvider: ExecutorProvider? = null
    @JvmField @Volatile var extVisibilityHandler: Any? = null
    @JvmField @Volatile var options: Options? = null
    @JvmField @Volatile var enabled: Boolean = false
    @JvmField @Volatile var trackingListener: TrackingListener? = null

    /** The unified-pool switch as the executors read it. */
    class UnifyOptions(val enabled: Boolean)

    val proxyEnabled: Boolean get() = enabled

    val unifyOptions: UnifyOptions get() = UnifyOptions(options?.enableUnify == true)
}
