package testsupport

import io.lanvira.analytics.ClientAnalyticsIdRepository
import io.lanvira.network.ConnectionState
import io.lanvira.network.NetworkStateManager
import io.lanvira.wallet.webview.Result2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow

/** The SDK's network monitor as a test sets it: [connection] is what the wrapper reads before each call. */
class TestNetworkState(var connection: ConnectionState = ConnectionState.Connected.INSTANCE) : NetworkStateManager {
    override fun getReconnectEvents() = emptyFlow<Unit>()
    override fun getConnectionEvents() = MutableSharedFlow<ConnectionState>()
    override fun getState(): ConnectionState = connection
}

/** An analytics id store that always holds [id]. */
fun fixedAnalyticsIds(id: String) = object : ClientAnalyticsIdRepository {
    override suspend fun loadClientAnalyticsId() = id
    override suspend fun resetClientAnalyticsId() {}
}

/**
 * The SDK web view's answers, scripted: [executor], set as the handler's MFA executor, answers each web view request
 * in turn with the next result of [queue] and counts the requests in [asked]. It is a proxy, named by its class name:
 * kotlinc fails on a Kotlin mention of this Java interface's generic suspend signature, and its Java signature is the
 * compiled form of a suspend function, answered here at once.
 */
class ScriptedWebViewAnswers {
    val queue = ArrayDeque<Result2<*>>()
    var asked = 0
        private set
    private val executorType = Class.forName("io.lanvira.auth.mfa.MfaRequestExecutor")
    val executor: Any = Proxy.newProxyInstance(executorType.classLoader, arrayOf(executorType)) { _, _, _ ->
        asked++
        queue.removeFirst()
    }
}
