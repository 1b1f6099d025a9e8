package com.landaza.base.track

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The "are we online" check the network error handlers make (NetworkErrors / NetworkErrorHandler
 * show the time-out text when it says no): it follows the system's active network and its
 * capabilities.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkConnectedTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun activeNetworkHas(transports: List<Int>, validated: Boolean = false) {
        val caps: NetworkCapabilities = ShadowNetworkCapabilities.newInstance().also { c ->
            transports.forEach { shadowOf(c).addTransportType(it) }
            if (validated) shadowOf(c).addCapability(NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    }

    @Test
    fun onlineOverWifiOrCellularOrAValidatedLinkOnly() {
        activeNetworkHas(listOf(TRANSPORT_WIFI))
        assertTrue(NetworkUtils.isNetworkConnected(app))
        activeNetworkHas(listOf(TRANSPORT_CELLULAR))
        assertTrue(NetworkUtils.isNetworkConnected(app))

        // a transport outside the list counts only once the system has validated it
        activeNetworkHas(listOf(TRANSPORT_BLUETOOTH))
        assertFalse(NetworkUtils.isNetworkConnected(app))
        activeNetworkHas(listOf(TRANSPORT_BLUETOOTH), validated = true)
        assertTrue(NetworkUtils.isNetworkConnected(app))

        // no active network at all: offline
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(NetworkUtils.isNetworkConnected(app))
    }
}
