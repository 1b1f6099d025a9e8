/*
 * Keeps the last reported network reachability and VPN status and logs a WARN event each time
 * either value changes. Both start as "unknown", so the first report of any other value is logged.
 */
package app.network2

import app.log.AsterLogger
import com.landaza.util.AppConfig
import com.landaza.util.log.LogLevel
import io.sentry.android.core.b1_2
import java.util.concurrent.atomic.AtomicBoolean

object NetworkStateTracker {
    val started = AtomicBoolean(false)

    @JvmField
    @Volatile
    var reachability: String = "unknown"

    @JvmField
    @Volatile
    var vpnStatus: String = "unknown"

    @JvmStatic
    fun onNetworkChanged(
        networkState: String,
        networkVpnStatus: String,
    ) {
        // Each value is compared and logged on its own. For example, with reachability "wifi" and
        // VPN status "unknown", a call with ("wifi", "on") logs only t_net_vpn_changed.
        runCatching {
            if (networkState != reachability) {
                reachability = networkState
                AsterLogger.dispatch(
                    LogLevel.WARN,
                    "t_net_reachability_changed",
                    null,
                    null,
                    mapOf("reachability" to networkState),
                )
            }
            if (networkVpnStatus != vpnStatus) {
                vpnStatus = networkVpnStatus
                AsterLogger.dispatch(
                    LogLevel.WARN,
                    "t_net_vpn_changed",
                    null,
                    null,
                    mapOf("vpn_status" to networkVpnStatus),
                )
            }
        }.onFailure { error ->
            val message = "track network state error: ${error.message}"
            // Failures are reported only in debug builds and never reach the caller.
            if (AppConfig.debugEnabled) {
                b1_2.c("NetworkEnvironmentTracker", message)
            }
        }
    }
}
