package testsupport

import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.ui.graphics.z0_2
import app.telemetry.LogHolder
import app.telemetry.future
import app.telemetry.spot
import com.data.datacentral.DataCentral
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.ActivityStackManager
import com.landaza.util.ApplicationHolder
import com.therouter.TheRouter
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import websocket.FutureWebSocketClient
import websocket.SpotWebSocketClient
import websocket.WebSocketClient

/**
 * What a test's app leaves in the process, put back after the test: Robolectric keeps one class loader for the tests of
 * a run and gives each test its own Application, so a static holder the first test filled would hand its objects on to
 * all that follow.
 */
object TestProcess {
    /** The holders of the Application emptied, and the data blocks dropped, as a new process would start. */
    @JvmStatic
    fun reset() {
        // a user the test logged in logged out, as a new install starts (a stored token would meet the next test's server)
        app.state.SessionStateHolder.mutableState.value = app.state.LoginState(false)
        for (k in listOf("token", "userId")) app.prefs.types.SecureStore.writeSecure(k, "", app.settings2.StorageManager.getInstance())
        forgetApplication()
        // the blocks hold this test's node, URLs and user (the websocket URL block keyed by this test's node)
        DataCentral.registry.clear()
        // the trade pages' last jump requests, which the bus replays to the next trade screen (a link's, a shortcut's)
        com.landaza.util.tradenavigation.TradeSyncIntentBus.primaryIntents.resetReplayCache()
        com.landaza.util.tradenavigation.TradeSyncIntentBus.secondaryIntents.resetReplayCache()
        // the wallet SDK the app made holds this test's Application (its redirect activity is started from it)
        LanviraWalletManager::class.java.getDeclaredField("lanvira").apply { isAccessible = true }.set(LanviraWalletManager, null)
    }

    /**
     * The activities the test's app left alive (the app's own stack of them) ended, as the end of its process ends them:
     * a live main screen of an earlier test would otherwise answer a later test's login with its own pages.
     */
    @JvmStatic
    fun endActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (ref in ActivityStackManager.activityStack.reversed()) {
            val activity = ref.get() ?: continue
            if (activity.isDestroyed) continue
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.CREATED
            try {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            } catch (e: RuntimeException) {
                // an activity whose own ending fails is left as it is
            }
        }
        ActivityStackManager.activityStack.clear()
        // the order books' depth workers (DepthFeed.consumeQueue, each holding a thread of the app's elastic executor, which
        // also runs Rx's io scheduler, until interrupted) end with the process: left running, each app start keeps one more
        // thread, until the executor has none left for the next test's start-up and requests
        for ((thread, stack) in Thread.getAllStackTraces()) {
            if (stack.any { it.className == "app.orderbook.feed.DepthFeed" && it.methodName == "consumeQueue" }) thread.interrupt()
        }
        // the process's lifecycle owner, when the start-up provider ran (runStartupProvider), stops with them now, as its
        // delayed pause would stop it
        val owner = ProcessLifecycleOwner.get()
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fun field(name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
            (field("handler") as Handler).removeCallbacks(field("delayedPauseRunnable") as Runnable)
            for (step in listOf("dispatchPauseIfNeeded", "dispatchStopIfNeeded")) owner.javaClass.getMethod("$step\$lifecycle_process_release").invoke(owner)
        }
    }

    /**
     * The holders of the Application given the running test's Application, as its own start gives them: a test that starts
     * the app reads its own, not the one that a test on another Application left in AppContextHolder's lazy.
     */
    @JvmStatic
    fun useRunningApplication() {
        forgetApplication()
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        ApplicationHolder.appContext = ApplicationHolder.application.applicationContext
        // and AppContextHolder's field, which its class took once from the first test to load it
        AppContextHolder.application = ApplicationHolder.application
        // the router (initialized once in the process) starts what it opens without a context from this Application too
        TheRouter::class.java.getDeclaredField("applicationContext").apply { isAccessible = true }.set(null, ApplicationHolder.appContext)
    }

    /**
     * The manifest's start-up provider run as a device runs it when the process starts (Robolectric installs no provider):
     * ProcessLifecycleOwner then follows the app's activities, so what is scoped to it runs (the boot config's observer, the
     * launch count). The owner is one in the JVM: it is put back to a new process's state first.
     */
    @JvmStatic
    fun runStartupProvider() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.landaza.portal.androidx-startup")
    }

    /**
     * The web pages' plugin registry built anew, as the first page a process opens builds it (PluginManager.Holder, over
     * app.hybrid.bridge.PluginRegistry.stateLazy): it reads the stored web allow-list then, once in the process, and an
     * earlier test's page built the one this JVM holds.
     */
    @JvmStatic
    fun newWebPageRegistry() {
        val fresh = registry.PluginManager.PluginRegistry()
        val lazy = app.hybrid.bridge.PluginRegistry.stateLazy
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, fresh)
        registry.PluginManager::class.java.getDeclaredField("registry").apply { isAccessible = true }.set(registry.PluginManager.Holder.instance, fresh)
    }

    /** The holders of the Application emptied: the next to ask finds the running test's Application. */
    @JvmStatic
    fun forgetApplication() {
        ApplicationHolder.appContext = null
        ApplicationHolder.application = null
        // the wallet connection: WalletConnect set up on this test's Application, the wallet's session, the trading agent
        com.landaza.dex.walletconnect.WalletConnectV2.initializedState.value = false
        com.valtatix.appkit.client.AppKit.disconnect({}, {})
        com.landaza.dex.walletconnect.v2.dapp.DappDelegate.sessionMap = emptyMap()
        com.landaza.dexaccount.devrive.AgentApproveManager.agent = null
        com.landaza.dexaccount.devrive.DerivedKeyManager.cachedKey = null
        // the silent re-login's throttle window (30 s after its last attempt) and in-flight flag, which may be an earlier test's
        val relogin = com.landaza.dexaccount.account.SilentReLoginManager
        relogin.javaClass.getDeclaredField("lastAttemptTime").apply { isAccessible = true }.setLong(relogin, 0L)
        (relogin.javaClass.getDeclaredField("inFlight").apply { isAccessible = true }.get(relogin) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        // AppContextHolder's lazy keeps the first Application it found: it gets its initializer back and looks again; a look
        // that finds none (a request an ended test left running, between two tests) is not kept for the next test's start
        val lazy = AppContextHolder.applicationLazy
        val lookUp: () -> Any = { r0_2<Any>(4).invoke() ?: throw IllegalStateException("no Application between tests") }
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, lookUp)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    /**
     * The futures and spot websocket clients, objects of the process, closed and put back to unconnected with no URL,
     * so that the next test's start-up asks its own node for one instead of retrying this test's stopped server.
     */
    @JvmStatic
    fun closeSockets() {
        for (client in listOf(future(), spot())) {
            client.closeStream()
            client.url = null
            client.status = 0
        }
    }

    /**
     * The futures and spot clients take the websocket settings that the test's start-up has just built, as they would
     * when first made after it: an earlier test made them over its own settings, whose http client trusts no server
     * of this test. Unconnected, with no URL and no subscriptions.
     */
    @JvmStatic
    fun renewSockets() {
        for (client in listOf<WebSocketClient>(FutureWebSocketClient, SpotWebSocketClient)) {
            // each its own: a connection factory shared by both would carry the spot client's requests on the futures stream
            val fresh = WebSocketClient(LogHolder.wssConfig)
            client.closeStream()
            for (name in listOf("config", "logger", "cache")) {
                val field = WebSocketClient::class.java.getDeclaredField(name).apply { isAccessible = true }
                field.set(client, field.get(fresh))
            }
            client.retryHandler.strategy = client.config.socketHolder ?: z0_2()
            client.configure(client.baseKey)
            client.url = null
            client.status = 0
        }
    }
}
