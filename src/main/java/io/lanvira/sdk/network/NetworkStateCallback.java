/*
 * Turns Android connectivity callbacks into ConnectionState updates on a RealNetworkStateManager.
 * Each callback logs at verbose level under the tag "Lanvira" unless the manager's log level is
 * NONE. A change in capabilities reports Connected only for a validated network. Losing a network
 * or finding none reports Disconnected, and onAvailable only logs, so Connected arrives only
 * through onCapabilitiesChanged.
 */
package io.lanvira.sdk.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import io.lanvira.logging.LanviraLogLevel;
import io.lanvira.network.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final RealNetworkStateManager stateManager;

    public NetworkStateCallback(RealNetworkStateManager stateManager) {
        this.stateManager = stateManager;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The lambda is built on every call but runs only when logging is enabled. This callback
        // never changes the connection state.
        Function0<Unit> message = () -> {
            Log.v("Lanvira", "Network onAvailable");
            return Unit.INSTANCE;
        };
        if (this.stateManager.logLevel != LanviraLogLevel.NONE) {
            message.invoke();
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        RealNetworkStateManager manager = this.stateManager;
        if (manager.logLevel != LanviraLogLevel.NONE) {
            Log.v("Lanvira", "Network onCapabilitiesChanged");
        }

        // Null capabilities count as Disconnected, just like a network that is up but not
        // validated.
        if (networkCapabilities != null) {
            // 16 is NET_CAPABILITY_VALIDATED
            if (networkCapabilities.hasCapability(16)) {
                manager.updateNetworkState(ConnectionState.Connected.INSTANCE);
            } else {
                manager.updateNetworkState(ConnectionState.Disconnected.INSTANCE);
            }
        } else {
            manager.updateNetworkState(ConnectionState.Disconnected.INSTANCE);
        }
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        RealNetworkStateManager manager = this.stateManager;
        if (manager.logLevel != LanviraLogLevel.NONE) {
            Log.v("Lanvira", "Network onLost");
        }

        // The network argument is not checked, so losing any network reports Disconnected.
        manager.updateNetworkState(ConnectionState.Disconnected.INSTANCE);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        RealNetworkStateManager manager = this.stateManager;
        if (manager.logLevel != LanviraLogLevel.NONE) {
            Log.v("Lanvira", "Network onUnavailable");
        }

        // When no network can be found, the state is set to Disconnected, the same as a loss.
        manager.updateNetworkState(ConnectionState.Disconnected.INSTANCE);
    }
}
