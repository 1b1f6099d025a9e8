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
import java.util.concurrent.TimeUnit

/**
 * The exchange servers' replacement for a test that starts the app: the process's holders given the test's Application,
 * the server started and stored as the node the app's network strategy selects (mainNodeKey, handed to UrlBuilder);
 * afterwards the app's activities are ended, the node forgotten, the main screen's and the process's holders put back
 * (TestProcess) and the server stopped.
 */
class ExchangeNodeRule : ExternalResource() {
    lateinit var server: ExchangeServer
    private var oldKey = ""

    override fun before() {
        TestProcess.useRunningApplication()
        server = ExchangeServer().start()
        oldKey = UrlBuilder.currentKey()
        StorageManager.getInstance().kvStore.putString("mainNodeKey", server.baseUrl)
        UrlBuilder.setHost(StorageManager.getInstance().kvStore.getString("mainNodeKey", ""))
    }

    /** Opens the screen as its openers open it (a plain intent), lets it settle and checks it came up (RESUMED). */
    fun <A : Activity> open(cls: Class<A>): A {
        val screen = Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(Lifecycle.State.RESUMED, (screen as LifecycleOwner).lifecycle.currentState)
        return screen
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
