/*
 * Relays Android connectivity changes to NetworkStateTracker.onNetworkChanged as a transport label
 * and a VPN status string. Capability changes derive both values from the network's transports. A
 * lost network reports unreachability and keeps the VPN status.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.jetbrains.annotations.NotNull;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateTracker owner;

    public NetworkStateCallback(@NotNull NetworkStateTracker networkStateTracker) {
        this.owner = networkStateTracker;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(@NotNull Network network, @NotNull NetworkCapabilities networkCapabilities) {
        String transport;
        this.owner.getClass();
        // In Android's transport constants, 1 is Wi-Fi and 0 is cellular. Wi-Fi is tested first,
        // so a network carrying both is reported as "wifi"; any other network, such as Ethernet
        // alone, becomes "other".
        if (networkCapabilities.hasTransport(1)) {
            transport = "wifi";
        } else {
            transport = networkCapabilities.hasTransport(0) ? "cellular" : "other";
        }
        // Transport 4 is the VPN transport
        NetworkStateTracker.onNetworkChanged(transport, networkCapabilities.hasTransport(4) ? "connected" : "disconnected");
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(@NotNull Network network) {
        this.owner.getClass();
        // No capabilities are available on loss, so the tracker's current VPN status is passed
        // back unchanged alongside "not_reachable".
        NetworkStateTracker.onNetworkChanged("not_reachable", NetworkStateTracker.vpnStatus);
    }
}
