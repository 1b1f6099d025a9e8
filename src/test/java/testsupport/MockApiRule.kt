package testsupport

import android.os.Looper
import androidx.compose.foundation.gestures.snapping.h_2
import app.domain.UrlBuilder
import app.network.auth.CredentialsProvider
import app.prefs.types.MemoryCache
import com.google.gson.Gson
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * A MockWebServer as the app's REST base URL (UrlBuilder) for a test of the app's API calls, with a signed-in user as
 * the login writes it first (the store's memory cache; the key store is not in the JVM), the shared client as the
 * start-up's net initializer configures it and the credentials BaseApplication sets at start-up; all put back afterwards.
 */
class MockApiRule : ExternalResource() {
    val server = MockWebServer()
    private var oldBase = ""

    override fun before() {
        server.start()
        oldBase = UrlBuilder.baseUrl
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
        MemoryCache.memoryCache["userId"] = "u1"
        MemoryCache.memoryCache["token"] = "t1"
        Aquarius.configure(HttpClientConfig().apply { baseUrl = UrlBuilder.baseUrl + "/"; gson = Gson() })
        NetworkClient.instance = NetworkClient()
        if (h_2.b == null) h_2.b = CredentialsProvider()
    }

    override fun after() {
        NetworkClient.instance = null
        UrlBuilder.baseUrl = oldBase
        MemoryCache.memoryCache.clear()
        Aquarius.client = null
        server.shutdown()
    }

    /** The main looper run until [done] holds (see [settleRounds]), then once more. */
    fun settle(done: () -> Boolean) {
        if (!done()) settleRounds(250, done) { shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
