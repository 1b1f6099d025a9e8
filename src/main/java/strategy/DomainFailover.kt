package strategy

import app.runtime.NetworkStrategy
import app.settings2.StorageManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * Failover state of the API host: the run of consecutive connection failures, the host that run
 * was counted for, and when a domain re-probe last ran. Lock on this object to read and update
 * [lastTimestamp] as one step.
 */
object DomainFailover {
    val requestCounter = AtomicInteger(0)

    @Volatile
    var cachedToken: String? = null

    @Volatile
    var lastTimestamp: Long = 0L

    /** Whether domain switching is on: the "networkSwitchKey" setting, on unless stored off. */
    fun isSwitchEnabled(): Boolean =
        StorageManager.getInstance().store.getBoolean("networkSwitchKey", true)

    /** Probes the API domains again, from the cached domain list when there is one. */
    fun triggerDomainPinging() {
        NetworkStrategy.startProbe("failover", false)
    }
}
