package testsupport

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.domain.UrlBuilder
import app.settings2.StorageManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.network.NetworkClient
import exchangeserver.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stakingrates.StakingRates
import java.io.File
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The exchange servers' replacement for a test that starts the app: the process's holders given the test's Application,
 * the server started and stored as the node the app's network strategy selects (mainNodeKey, handed to UrlBuilder), by
 * default as a device holds its node: over TLS (the server's certificate trusted), the key `localhost:port`, so that the
 * boot config and the streams come from the server too (src/test/resources/hosts resolves the stream hosts under it);
 * afterwards the app's activities are ended, the node forgotten, the main screen's and the process's holders put back
 * (TestProcess) and the server stopped.
 */
class ExchangeNodeRule(private val tls: Boolean = true) : ExternalResource() {
    lateinit var server: ExchangeServer
    private var oldKey = ""

    override fun before() {
        TestProcess.useRunningApplication()
        stakingRates // started once, before the first app start
        server = ExchangeServer()
        // the device's trust: the JVM's trust store (the build makes it; surefire's argLine names it) holds the node's key
        if (tls) server.useTls(File(System.getProperty("javax.net.ssl.trustStore")))
        server.start()
        oldKey = UrlBuilder.currentKey()
        val key = if (tls) "localhost:" + URI(server.baseUrl).port else server.baseUrl
        StorageManager.getInstance().kvStore.putString("mainNodeKey", key)
        UrlBuilder.setHost(StorageManager.getInstance().kvStore.getString("mainNodeKey", ""))
    }

    /** Opens the screen as its openers open it (a plain intent), lets it settle and checks it came up (RESUMED). */
    fun <A : Activity> open(cls: Class<A>): A {
        val screen = Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(Lifecycle.State.RESUMED, (screen as LifecycleOwner).lifecycle.currentState)
        return screen
    }

    /** The main looper run, its clock moving on, until [done] holds (see [settleRounds]). */
    fun settle(done: () -> Boolean) = settleRounds(500, done) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    companion object {
        /**
         * The staking rates API's stand-in, one for the JVM, as the app builds its client once in the process
         * (SwapLazyHolder) over the setting staking.api.url: set before the first app start.
         */
        val stakingRates: StakingRates by lazy { StakingRates().start().also { System.setProperty("staking.api.url", it.baseUrl) } }
    }

    override fun after() {
        TestProcess.endActivities()
        TestProcess.closeSockets()
        StorageManager.getInstance().kvStore.putString("mainNodeKey", "")
        UrlBuilder.setHost(oldKey)
        TestProcess.reset()
        NetworkClient.instance = null
        DexMainActivity.initialized = false
        server.shutdown()
    }
}
