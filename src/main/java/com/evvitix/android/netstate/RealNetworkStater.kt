/*
 * Tracks the device's current connection kind and exposes it as a stream seeded with a first
 * detection. Construction registers a connectivity-change broadcast receiver on the given context
 * and hands it this instance. detectNetworkState reads the active network's capabilities and maps
 * them to a NetworkState. Cellular networks are passed to detectNetworkInfo, which adds the radio
 * generation and carrier group.
 */
package com.evvitix.android.netstate

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.evvitix.android.Ashe

class RealNetworkStater(val context: Context) {

    /**
     * Built on the first read of state, so the seed value is detected then, not at construction;
     * BehaviorSubject replays the latest value to each new subscriber.
     */
    val _state by lazy {
        val o = io.reactivex.subjects.BehaviorSubject.createDefault(detectNetworkState())
        o
    }

    /** The state stream the app observes. */
    val state: io.reactivex.Observable<NetworkState> get() = _state

    init {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        val receive = ApiAuthenticationOptions(this)
        context.registerReceiver(receive,filter)
    }

    fun detectNetworkInfo(): NetworkState.Mobile {
        val tm = context.getSystemService(TelephonyManager::class.java)
        // Each network type is matched against lookup sets in order, and a value found in none of
        // them gives OTHER.
        val networkType = if (tm == null) MobileNetworkType.NONE
        else when (tm.networkType) {
            in AutoCloseController.networkTypes2G -> MobileNetworkType.MNT_2G
            in AutoCloseController.networkTypes3G -> MobileNetworkType.MNT_3G
            in AutoCloseController.networkTypes4G -> MobileNetworkType.MNT_4G
            else -> MobileNetworkType.OTHER
        }
        // simOperator is the SIM's MCC+MNC code string, matched against the three carrier sets.
        val operatorType = if (tm == null) OperatorType.NONE
        else when (tm.simOperator) {
            in AutoCloseController.mobileOperators -> OperatorType.Mobile
            in AutoCloseController.unicomOperators -> OperatorType.Unicom
            in AutoCloseController.telecomOperators -> OperatorType.Telecom
            else -> OperatorType.OTHER
        }
        return NetworkState.Mobile(networkType, operatorType)
    }

    fun detectNetworkState(): NetworkState {
        return try {
            val connect = context.getSystemService(ConnectivityManager::class.java)
            connect?.let {
                val info: NetworkCapabilities? = connect.getNetworkCapabilities(connect.activeNetwork)
                // Null capabilities, as when there is no active network, give NoCapabilities; a
                // missing ConnectivityManager gives Failed.
                info?.let {
                    // Order matters: a VPN also reports its underlying transport, so VPN is
                    // checked first; a network with neither cellular nor Wi-Fi, such as Ethernet,
                    // maps to Down.
                    when  {
                        info.hasTransport(NetworkCapabilities.TRANSPORT_VPN)-> NetworkState.Vpn
                        info.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)-> detectNetworkInfo()
                        info.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)-> NetworkState.Wifi
                        else-> NetworkState.Down
                    }
                } ?: NetworkState.NoCapabilities
            } ?: NetworkState.Failed
        } catch (e:Exception){
            // Any exception is logged with its message, or an empty string when there is none, and
            // reported as Failed.
            Ashe.logger.log("${e.message?:""}")
            NetworkState.Failed
        }
    }
}
