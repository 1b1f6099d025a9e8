/*
 * Keeps spot market data loaded for the main activity and ties the exchange-rate socket channel to
 * the activity lifecycle. On create it subscribes the market view model to mini tickers and resets
 * the exchange-rate channel on a worker thread if it reports a disconnect. It registers
 * TokenRefreshBlock when a user is logged in. It then observes three LiveData sources from the
 * main view model: the network flag, a boolean holder and an integer holder. Each one calls
 * refreshMarketData, which is throttled to once per second and fetches only when the shared
 * MarketDataLiveData has no pairs. A "bc_user_login" broadcast reloads TokenRefreshBlock, and
 * destroy unregisters the exchange-rate listener.
 */
package com.landaza.launcher.activities.main.components

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.currency4.MarketDataLiveData
import app.log.LoganLogger
import app.receivers.ActivityHolder
import app.receivers.IntentHandler
import app.auth2.TokenRefreshBlock
import app.websocket.WsListener
import socket.SocketManager
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.manager.LoginManager
import com.landaza.launcher.activities.main.MainIntegerLiveDataHolder
import com.landaza.launcher.activities.main.MainSecondBooleanLiveDataHolder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel
import com.landaza.market.net.viewmodel.MarketViewModel2
import component.ComponentHost

class SpotMarketDataComponent : ActivityHolder(), IntentHandler, DefaultLifecycleObserver {

    private val mainViewModel: DexMainViewModel by lazy {
        ViewModelProvider(
        (this.activity as ComponentActivity)
    )[DexMainViewModel::class.java] }

    private val marketViewModel: MarketViewModel2 by lazy {
        ViewModelProvider(
        (this.activity as ComponentActivity)
    )[MarketViewModel2::class.java] }
    /**
     * Epoch millis of the last refresh attempt; starting at 0 lets the first call through.
     */
    private var lastRefreshTime = 0L

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action )  {
            "bc_user_login" -> {
                // ComponentHost comes from the activity's ViewModelStore, so this reload acts on
                // the same registry that onCreate registers into.
                ViewModelProvider(activity as DexMainActivity)[ComponentHost::class.java]
                    .registry.reload(TokenRefreshBlock::class.java)
            }
        }
    }

    fun refreshMarketData() {
        // Example: with lastRefreshTime 10_000, a call at 10_600 returns early (600 < 1000), while
        // a call at 11_000 proceeds.
        val currentTime = System.currentTimeMillis()
        // at most one refresh per second
        if (currentTime - lastRefreshTime < 1000) {
            return
        }

        try {
            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }
            
            // An already populated instance is left alone, so repeated triggers do not refetch.
            if (MarketDataLiveData.instance.hasNoPairs()) {
                marketViewModel.fetchMarketData(null)
            }
        } catch (e: Exception) {
            // The failure is logged as non-fatal under the activity's defaultName instead of
            // propagating.
            LoganLogger.logNonFatal((this.activity as BaseAppActivity?)!!.defaultName, e)
        }
        
        // Stamped even when nothing was fetched or the fetch threw, so every call inside the next
        // second is skipped regardless of outcome.
        lastRefreshTime = System.currentTimeMillis()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        this.marketViewModel.subscribeMiniTicker(owner, null)
        // The socket check and reset run off the main thread.
        runOnWorkThread {
            if (WsListener.checkIfWsDisconnect("MARKET_EXCHANGE_RATE")) {
                WsListener.reset("exchange_rate", "MARKET_EXCHANGE_RATE")
            }
        }
        val componentHost = ViewModelProvider(activity as DexMainActivity)[ComponentHost::class.java]
        // Logged-out users get no registration here; a later login is handled by the broadcast in
        // onReceive.
        if (LoginManager.isLoggedIn()) {
            componentHost.registry.register(TokenRefreshBlock::class.java)
        }
        owner.let {
            // An observer receives the current value once the owner starts, so all three sources
            // can fire together; the one-second throttle collapses such a burst into a single
            // refresh.
            mainViewModel.mainController.boolLiveData.observe(owner, Observer { _ ->
                refreshMarketData()
            })
           (mainViewModel.firstLazy.value as MainSecondBooleanLiveDataHolder)
               .boolLiveData.observe(owner, Observer { _ ->
               refreshMarketData()
           })
           (mainViewModel.secondLazy.value as MainIntegerLiveDataHolder)
               .intLiveData
               .observe(owner, Observer { _ ->
                   refreshMarketData()
            })
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the listener for the same channel key and event name that onCreate may reset.
        WsListener.unregister(
            SocketManager.get(),
            "MARKET_EXCHANGE_RATE",
            "exchange_rate"
        )
        super<DefaultLifecycleObserver>.onDestroy(owner)

    }
}
