package testsupport

import io.lanvira.analytics.ClientAnalyticsIdRepository
import io.lanvira.network.ConnectionState
import io.lanvira.network.NetworkStateManager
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
