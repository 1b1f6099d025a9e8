/*
 * Sets up the HTTP layer at startup and wires two app-wide reactions to it: logout on a 401 and
 * reapplying boot config changes. create sets a trackCert flag, then configures Aquarius and
 * creates the NetworkManager singleton under NetworkManager.lock if it does not exist yet. It then
 * registers a default network callback once per process, sets itself as the client's initializer
 * and posts the boot config observer through TaskUtils. performTokenExpiredLogout clears the
 * session and navigates to the platform route when the LoginManager timestamps allow it. It then
 * broadcasts "http401" and marks the user logged out whether or not it navigated.
 */
package com.landaza.launcher.startup.init.net

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.animation.core.m1_2
import androidx.lifecycle.ProcessLifecycleOwner
import app.boot.BootConfigUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcast
import app.config7.BootConfigBlock
import app.network2.NetworkStateCallback
import app.network2.NetworkStateTracker
import app.core3.EnvironmentProvider
import app.prefs.types.SessionCleaner
import router.RouteBuilder
import app.runtime.NetworkStrategy
import app.settings2.StorageManager
import app.startup.StartupPlugins
import app.state.LoginState
import app.ui.compose.ComposeDefaults
import com.teltevo.Aquarius
import com.cloud.hydrogen.utils.TaskUtils
import com.data.datacentral.DataCallback
import com.data.datacentral.DataCentral
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.manager.LoginManager
import com.landaza.data.beans.BootConfig
import com.landaza.launcher.startup.init.CrowdinAppDataInitInitializer
import com.landaza.launcher.startup.init.RouterInitializer
import com.landaza.launcher.startup.init.StorageExtInitInitializer
import com.landaza.launcher.startup.init.StorageSSBNInitializer
import com.landaza.launcher.startup.init.StorageTempInitInitializer
import com.landaza.network.NetworkManager
import com.landaza.network.UnauthorizedListener
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.isValidString
import io.sentry.android.core.b1_2

class NewNetInitializer : AndroidInitializer<Unit>() {

    override fun create(context: Context) {
        StorageManager.Initializer.getInstance().kvStore.putBoolean("trackCert", true)

        // A new NetworkInitializer is made on each call; its certChecker supplies the config given
        // to Aquarius.
        val netInitializer = NetworkInitializer()
        val config = netInitializer.certChecker
        // Aquarius is configured only while no NetworkManager exists, so a later call with a
        // different config does not reconfigure it.
        if (NetworkManager.instance == null) {
            synchronized(NetworkManager.lock) {
                // isBlank also rejects whitespace, so a base URL of " " fails just like an empty
                // one.
                if (config.baseUrl.isBlank()) {
                    // A blank base URL fails startup here, before Aquarius.configure runs.
                    throw IllegalArgumentException("Config base url should not be empty")
                }
                Aquarius.configure(config)
                NetworkManager.instance = NetworkManager()
            }
        }
        val appContext = ApplicationHolder.getAppContext()
        ComposeDefaults.cachedAnimationSpec = m1_2(netInitializer, appContext)
        // compareAndSet lets only the first call in the process register; started stays true even
        // if registration then throws, so there is no retry.
        if (NetworkStateTracker.started.compareAndSet(false, true)) {
            // The cast and the registration both sit inside runCatching; a failure is swallowed
            // and only logged in debug builds.
            runCatching {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .registerDefaultNetworkCallback(NetworkStateCallback(NetworkStateTracker))
            }.exceptionOrNull()?.let { error ->
                val message = "register network callback error: ${error.message}"
                if (AppConfig.debugEnabled) {
                    b1_2.c("NetworkEnvironmentTracker", message)
                }
            }
        }
        registerNetUnauthorizedExceptionListener()
        registerBootConfigChangedListener()
    }

    private fun registerNetUnauthorizedExceptionListener() {
        // Re-reads under the lock only when the unlocked read sees null; if it is still null, the
        // !! below throws.
        val networkManager = if (NetworkManager.instance == null) {
            synchronized(NetworkManager.lock) {
                NetworkManager.instance
            }
        } else {
            NetworkManager.instance
        }
        // The 401 path (AnalyzeResultFunction) reads the client's initializer and hands it to t_2 kind 9, which calls
        // performTokenExpiredLogout.
        networkManager!!.client.initializer = this
    }

    private fun registerBootConfigChangedListener() {
        TaskUtils.post {
            registerBootConfigChangedListenerLambda(DataCentral.INSTANCE)
        }
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    /**
     * The five listed initializers are always required; a StartupPlugins entry for the application
     * can append more, and a missing or empty list adds nothing.
     */
    override fun dependencies(): MutableList<Class<out IInitializer<*, Context>>> {
        mutableListOf<Class<out IInitializer<*, Context>>>().let {
            it.add(RouterInitializer::class.java)
            it.add(CrowdinAppDataInitInitializer::class.java)
            it.add(StorageExtInitInitializer::class.java)
            it.add(StorageSSBNInitializer::class.java)
            it.add(StorageTempInitInitializer::class.java)

            StartupPlugins.find(AppContextHolder.getApplication())?.extraDependencies()?.let { res ->
                if (res.isNotEmpty()) {
                    it.addAll(res)
                }
            }

            // This return exits dependencies itself and hands back the built list.
            return it
        }
    }

    companion object {

        private const val TOKEN_TAG = "TokenExpired"


        fun registerBootConfigChangedListenerLambda(center: DataCentral) {
            // If getBlock yields null, nothing is observed and boot config changes are never
            // applied.
            val block = DataCentral.getBlock(BootConfigBlock::class.java, true) as BootConfigBlock?
            // The data callback receives each value the block publishes.
            val listener = BootConfigChangeListener()
            // The observer is tied to the process lifecycle rather than to an activity or
            // fragment.
            block?.observe(ProcessLifecycleOwner.get()) { listener.onData(it) }
        }

    }

    fun performTokenExpiredLogout(tip: String) {
        // The session is cleared before the throttle check, so this happens on every call, even
        // when navigation is skipped.
        SessionCleaner.clear(StorageManager.Initializer.getInstance(), "401")
        // Log out at most once: not within a minute after a login and not twice within 5 seconds.
        val canLogOut = if (!LoginManager.loginRequired && LoginManager.counter.get() <= 0) {
            val lastLoginTime = LoginManager.lastRequestTime.get()
            // With lastRequestTime 100000 and a clock of 130000, the gap is 30000, under 60000, so
            // there is no logout; at 160000 it passes.
            if (lastLoginTime == 0L || LoginManager.clock() - lastLoginTime >= 60000L) {
                val now = LoginManager.clock()
                val lastLogoutTime = LoginManager.lastActiveTime
                val previous = lastLogoutTime.get()
                // With previous 200000 and now 203000, the gap is 3000, under 5000, so it is
                // blocked; the compareAndSet also fails if another caller changed the time in
                // between, so only one of two racing calls navigates.
                if (previous == 0L || now - previous >= 5000L) {
                    lastLogoutTime.compareAndSet(previous, now)
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
        if (canLogOut) {
            val routeBuilder = RouteBuilder()
            routeBuilder.path(EnvironmentProvider.environment.getPlatform())
            // FLAG_ACTIVITY_SINGLE_TOP asks Android to reuse the target activity if it is already
            // on top instead of stacking a new one.
            routeBuilder.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            routeBuilder.navigate()
        }

        // The broadcast and the state change below run on every call, including throttled ones;
        // loginOutMsg is added only when isValidString accepts tip.
        LocalBroadcast.getInstance(context).sendBroadcast(Intent("http401").apply {
            if (tip.isValidString()) {
                putExtra("loginOutMsg", tip)
            }
        })
        LoginManager.setUserState(LoginState(false))
    }

    class BootConfigChangeListener : DataCallback {
        override fun onData(result: Any?) {
            // A result of any other non-null type makes this cast throw; null is ignored.
            val config = result as BootConfig?
            if (config != null) {
                // A non-null config is saved first, then smart sources are refreshed, then its
                // policy groups are applied.
                BootConfigUtils.saveBootConfig(config)
                SmartHostResolver.refreshSmartSources()
                NetworkStrategy.applyPolicyGroups(config.networkPolicy)
            }
        }
    }

}
