/*
 * Checks the headers KtorWrapper.addAdditionalHeaders puts on a request: an anonymous analytics id
 * from ClientAnalyticsIdRepository, a client tag, and an Authorization header only for a bearer
 * credential. The repository keeps the id in a Preferences DataStore under a temporary folder. A
 * second repository over the same holder therefore reads the same id, and a reset through either
 * one makes the next request get a fresh id. The DataStore runs on the test's IO scope, which
 * tearDown cancels along with closing the HTTP client.
 */
package io.lanvira.analytics

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.lanvira.analytics.persistence.ClientAnalyticsIdDataStoreHolder
import io.lanvira.analytics.persistence.RealClientAnalyticsIdDataStore
import io.lanvira.network.AuthCredential
import io.lanvira.network.KtorProvider
import io.lanvira.network.KtorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import testsupport.TestNetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class ClientAnalyticsIdHeaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failed child job from cancelling the whole scope; tearDown cancels
     * it after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val client = HttpClient()

    private val monitor = TestNetworkState()

    @After
    fun tearDown() {
        scope.cancel()
        client.close()
    }

    // The SDK's header step over the analytics-id repository and its DataStore, in the file the
    // SDK names (PreferencesPathProvider kind 0).
    private val holder = ClientAnalyticsIdDataStoreHolder(PreferenceDataStoreFactory.create(scope = scope) {
        File(folder.root, "client-analytics-id.preferences_pb")
    })

    private fun wrapper(repository: ClientAnalyticsIdRepository) = KtorWrapper(KtorProvider(client), repository, monitor)

    /**
     * Applies only the wrapper's header step to an empty request builder, so the built headers
     * hold just what that step added.
     */
    private suspend fun headersOf(wrapper: KtorWrapper, credential: AuthCredential) =
        HttpRequestBuilder().also { wrapper.addAdditionalHeaders(it, credential) }.headers.build()

    // Every request carries one anonymous id: made on the first request, stored, read back by a
    // new repository over the same store; a reset (logout) makes the next request get a new one.
    @Test
    fun requestsCarryOneStoredAnalyticsIdUntilReset() = runBlocking {
        val repository = RealClientAnalyticsIdRepository(RealClientAnalyticsIdDataStore(holder))
        val first = headersOf(wrapper(repository), AuthCredential.Authorization("tok-1"))
        val id = first["lanvira-ca-id"]!!
        // The id has the lowercase UUID shape; passing it as the message shows the generated id if
        // the match fails.
        assertTrue(id, Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}").matches(id))
        assertEquals("android:0.14.0", first["lanvira-client"])
        assertEquals("Bearer tok-1", first["Authorization"])

        // A new repository over the same holder starts with nothing of its own, so the id it sends
        // must be the one the first request stored.
        val again = RealClientAnalyticsIdRepository(RealClientAnalyticsIdDataStore(holder))
        // AuthCredential.None leaves Authorization out, yet the analytics id is still sent.
        val second = headersOf(wrapper(again), AuthCredential.None)
        assertEquals(id, second["lanvira-ca-id"])
        assertEquals(null, second["Authorization"])

        again.resetClientAnalyticsId()
        // The first repository is used after the second one reset the id, so its new id has to
        // come from the shared store.
        val renewed = headersOf(wrapper(repository), AuthCredential.None)["lanvira-ca-id"]!!
        assertNotEquals(id, renewed)
        assertEquals(renewed, repository.loadClientAnalyticsId())
    }
}
