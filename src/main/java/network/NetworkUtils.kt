package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The device's network state. */
object NetworkUtils {
    /** Whether the active network can reach the internet; false without a context or a network. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
