/*
 * Tracks the device's default network and writes its availability into a shared boolean LiveData
 * on the main view model. On lifecycle create it builds one ConnectivityManager callback and
 * registers it as the default-network callback. onAvailable sets true, while onLost and
 * onUnavailable set false, each hopping to the main dispatcher through the owner's lifecycle scope
 * because LiveData.setValue must run on the main thread. On destroy the same callback instance is
 * unregistered.
 */
package com.landaza.launcher.activities.main.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.receivers.ActivityHolder
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel
import com.landaza.util.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkStateChangeDataComponent : ActivityHolder(), DefaultLifecycleObserver {
    /**
     * Resolved on first use from the activity's ViewModelStore, so every component asking this
     * activity for DexMainViewModel sees the same instance; the cast throws if the activity is not
     * a ComponentActivity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(activity as ComponentActivity)[DexMainViewModel::class.java]
    }
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        // Guards against building and registering a second callback if onCreate runs again on this
        // instance.
        if (networkCallback != null) return
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (AppConfig.debugEnabled) Log.d("【COMPONENTS】", "netWorkCallBack: onAvailable")
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    mainViewModel.mainController.boolLiveData.setValue(java.lang.Boolean.TRUE)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    mainViewModel.mainController.boolLiveData.setValue(false)
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    mainViewModel.mainController.boolLiveData.setValue(false)
                }
            }
        }
        // Registration failures such as a missing network-state permission are swallowed, so the
        // LiveData simply never receives a value.
        try {
            (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.registerDefaultNetworkCallback(networkCallback!!)
        } catch (_: Exception) {
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Unregistering a callback whose registration failed throws IllegalArgumentException,
        // which the catch absorbs.
        if (networkCallback != null) {
            try {
                (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                    ?.unregisterNetworkCallback(networkCallback!!)
            } catch (_: Exception) {
            }
        }
    }
}
