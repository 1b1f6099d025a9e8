/*
 * Drives RealNetworkStateManager through the NetworkStateCallback it registers with the
 * Robolectric ConnectivityManager. The test feeds loss and capability events to that callback by
 * hand, then reads the manager's state and counts what its reconnectEvents flow emits.
 */
package io.lanvira.sdk.network

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DeviceConnectionStateTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every instance carries INTERNET and differs only in whether VALIDATED is added, so each call
     * isolates validation as the deciding capability.
     */
    private fun capabilities(validated: Boolean): NetworkCapabilities = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    // The SDK's view of the device's connection follows the system's default network: only a
    // validated network is online, a lost or unvalidated one is offline, and coming back online
    // is reported once as a reconnect.
    @Test
    fun onlineOnlyWhenValidatedAndEachReturnIsOneReconnect() = runBlocking {
        // Granted before the manager is built, because the callback is looked up right after
        // construction and registering one needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val manager = RealNetworkStateManager(app, LanviraLogLevel.NONE)
        // single() fails the test if the manager registered no NetworkStateCallback or more than
        // one.
        val callback = shadowOf(connectivity).networkCallbacks.filterIsInstance<NetworkStateCallback>().single()
        val network = connectivity.activeNetwork

        // Puts the manager online before collecting starts, so the first transition the collector
        // can see is the loss below.
        callback.onCapabilitiesChanged(network, capabilities(validated = true))
        val reconnects = mutableListOf<Unit>()
        // Unconfined starts the collector at once on this thread, so each emission is appended
        // before the next assertion runs.
        val watching = launch(Dispatchers.Unconfined) { manager.reconnectEvents.collect { reconnects += it } }

        callback.onLost(network)
        assertEquals(ConnectionState.Disconnected.INSTANCE, manager.state)
        callback.onCapabilitiesChanged(network, capabilities(validated = false))
        assertEquals(ConnectionState.Disconnected.INSTANCE, manager.state)
        callback.onCapabilitiesChanged(network, capabilities(validated = true))
        assertEquals(ConnectionState.Connected.INSTANCE, manager.state)
        // A second validated report while already connected must not emit again, so the count
        // stays 1 for the one offline-to-online return.
        callback.onCapabilitiesChanged(network, capabilities(validated = true))
        assertEquals(1, reconnects.size)
        // Cancelled so the endless collect ends and runBlocking can return.
        watching.cancel()
    }
}
