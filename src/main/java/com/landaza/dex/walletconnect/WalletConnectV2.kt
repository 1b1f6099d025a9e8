/*
 * Holds process-wide WalletConnect state and sets up the relay core client, the sign client and
 * AppKit in one initialize call. The readiness flag starts false and is set true by
 * SessionRestoreTrigger or by ModalInitCallback on an already-initialized error. isAppKitReady,
 * getAppKitModel and isSessionClosed all read this flag first and report no session while it is
 * false. When setup fails, retryInitOnce schedules one delayed retry.
 */
package com.landaza.dex.walletconnect

import android.app.Application
import androidx.compose.animation.core.m2_2
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.android.relay.ConnectionType
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.c
import com.valtatix.sign.client.SignClient
import app.core3.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import session.WalletSession
import java.util.concurrent.atomic.AtomicBoolean

/**
 * WalletConnect v2 integration.
 */
object WalletConnectV2 {

    val initializedState = MutableStateFlow(false)
    val initializedFlow: StateFlow<Boolean> = initializedState.asStateFlow()

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others launched in this scope.
     */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Nothing in this object resets it, so only one retry is ever scheduled.
     */
    val retryScheduled = AtomicBoolean(false)

    val appMetadata = Core.Model.AppMetaData(
        name = "Example DEX",
        description = "",
        url = "https://dex.example",
        icons = listOf("https://static.dex.example/images/app-logo.png"),
        redirect = "dex-app://request"
    )

    /**
     * Setup runs in order: network list, core client and its delegate, then the sign client and
     * AppKit built on that core client.
     */
    fun initialize(application: Application) {
        // Throws if the Firebase app has not been set up
        AppConfig.firebaseApp!!

        val connectionType = ConnectionType.AUTOMATIC
        val relayUrl = "wss://relay.walletconnect.org?projectId=YOUR_PROJECT_ID"

        val walletDeepLinks = listOf(
            "8a0ee50d1f22f6651afcae7eb4253e52a3310b90af5daef78a8c4929a9bb99d4",
            "c5711404603c412b8a5718b19dfeb370a8538d4f1033498620158117af76c32f"
        )

        AppKit.b = ChainRegistry.networkLazy.value

        CoreClient.initialize(
            metaData = appMetadata,
            relayServerUrl = relayUrl,
            connectionType = connectionType,
            application = application,
            onError = m2_2(5) as (Core.Model.Error) -> Unit,
        )

        CoreClient.setDelegate(DappDelegate)

        // Sets up the AppKit client on top of the sign client
        val appKitInit = c.b_2(CoreClient, walletDeepLinks)
        // Both callbacks are shared by the two setup calls below.
        val onInitialized = SessionRestoreTrigger()
        val onInitError = ModalInitCallback(application)
        SignClient.b.initialize(
            com.valtatix.sign.client.a_2.k_2(appKitInit.a),
            androidx.compose.runtime.internal.a_2(appKitInit, 1, onInitialized, onInitError),
            com.valtatix.appkit.client.a_2(appKitInit, 0, onInitialized, onInitError)
        )

        AppKit.c(DappDelegate)
    }

    /**
     * Ready only when the flag is set and the AppKit query returns null; an exception from that
     * query counts as not ready.
     */
    fun isAppKitReady(): Boolean {
        if (!initializedState.value) return false
        return try {
            AppKit.a() == null
        } catch (e: Throwable) {
            e.message
            false
        }
    }

    /**
     * compareAndSet lets only the first caller schedule. After 3000 ms, initialize runs again only
     * if the flag is still false, and any error is swallowed.
     */
    fun retryInitOnce(application: Application) {
        if (retryScheduled.compareAndSet(false, true)) {
            ioScope.launch {
                delay(3000)
                if (!initializedState.value) {
                    try {
                        initialize(application)
                    } catch (e: Throwable) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * True when AppKit holds no wallet session (also before initialization), so a WalletConnect
     * connection has to be made again.
     */
    fun isSessionClosed(): Boolean = getAppKitModel() == null

    /**
     * Returns null both before initialization and when the AppKit lookup throws, so callers cannot
     * tell these cases apart.
     */
    fun getAppKitModel(): WalletSession? {
        if (!initializedState.value) return null
        return try { AppKit.a() } catch (_: Throwable) { null }
    }
}
