package strategy

import app.runtime.AppGlobals
import java.util.concurrent.atomic.AtomicInteger

/**
 * Failover state of the API host: the run of consecutive connection failures, the host that run
 * was counted for, and when a domain re-probe last ran. The state and its two functions are
 * AppGlobals' (the same object under the interceptor's name); this hands on to them. Lock on this
 * object to read and update [lastTimestamp] as one step.
 */
object DomainFailover {
    val requestCounter: AtomicInteger
        get() = AppGlobals.requestCounter

    var cachedToken: String?
        get() = AppGlobals.cachedToken
        set(value) {
            AppGlobals.cachedToken = value
        }

    var lastTimestamp: Long
        get() = AppGlobals.lastTimestamp
        set(value) {
            AppGlobals.lastTimestamp = value
        }

    /** Whether domain switching is on: the "networkSwitchKey" setting, on unless stored off. */
    fun isSwitchEnabled(): Boolean = AppGlobals.cache.invoke() as Boolean

    /** Probes the API domains again, from the cached domain list when there is one. */
    fun triggerDomainPinging() {
        AppGlobals.attributes.invoke()
    }
}
