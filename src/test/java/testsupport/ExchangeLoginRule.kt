package testsupport

import android.os.Looper
import androidx.compose.foundation.gestures.snapping.h_2
import androidx.lifecycle.SavedStateHandle
import app.domain.UrlBuilder
import app.network.auth.CredentialsProvider
import app.prefs.types.MemoryCache
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.dexaccount.account.AccountApi
import com.landaza.dexaccount.account.NonceType
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
import exchangeserver.ExchangeServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.io.File

/**
 * The exchange servers' replacement for a test that talks to it through the app's clients without starting the app:
 * started (over https with the certificate the test JVM trusts, when [tls]) and stored as the node the app's network strategy
 * selects (mainNodeKey, made by [node] of the server's base URL, handed to UrlBuilder), with what BaseApplication
 * starts (Crashlytics, the client's credentials) and the shared client as the network start-up configures it.
 * Afterwards the user [login] logged in is logged out, the node forgotten, the process's holders put back and the
 * server stopped.
 */
class ExchangeLoginRule(private val tls: Boolean = false, private val node: (String) -> String = { it }) : ExternalResource() {
    lateinit var server: ExchangeServer
    private var oldKey = ""
    private var loggedIn = false

    override fun before() {
        // the holders find this test's Application: an earlier test's late work may have filled them with its own again
        TestProcess.forgetApplication()
        com.google.firebase.e_2.f(RuntimeEnvironment.getApplication())
        h_2.b = CredentialsProvider()
        server = ExchangeServer()
        // the JVM's trust store (the build makes it; surefire's argLine names it) holds the key the server serves with
        if (tls) server.useTls(File(System.getProperty("javax.net.ssl.trustStore")))
        server.start()
        oldKey = UrlBuilder.currentKey()
        StorageManager.getInstance().kvStore.putString("mainNodeKey", node(server.baseUrl))
        UrlBuilder.setHost(StorageManager.getInstance().kvStore.getString("mainNodeKey", ""))
        Aquarius.configure(NetworkInitializer.createAquariusClient(RuntimeEnvironment.getApplication()))
        NetworkClient.instance = NetworkClient()
    }

    override fun after() {
        if (loggedIn) logOutApp()
        StorageManager.getInstance().kvStore.putString("mainNodeKey", "")
        NetworkClient.instance = null
        TestProcess.reset()
        UrlBuilder.setHost(oldKey)
        server.shutdown()
    }

    /** The main looper run until [done] holds (see [settleRounds]). */
    fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idle() }

    /** The wallet of [key] logged in as the app does it (see [logInWallet]). */
    fun login(key: ECKeyPair) {
        loggedIn = true
        logInWallet(key, ::settle)
    }
}

/** The app's login ended as a logout leaves it: logged out, no token or user id stored. */
fun logOutApp() {
    SessionStateHolder.mutableState.value = LoginState(false)
    SecureStore.writeSecure("token", "", StorageManager.getInstance())
    SecureStore.writeSecure("userId", "", StorageManager.getInstance())
}

/**
 * The wallet of [key] logged in as the app does it: the nonce, the wallet's personal_sign of the login message, the
 * login answer's token; [settle] runs the main looper until the shared client is made and until the app reads the user
 * as logged in (its user id and token stored).
 */
fun logInWallet(key: ECKeyPair, settle: (() -> Boolean) -> Unit) {
    // an earlier test's late work, reading its store as that test logged out, may have put its user back in the app's
    // memory cache of the secure values, which reads take first: emptied, so only this login's answer logs the user in
    for (k in listOf("token", "userId")) MemoryCache.memoryCache.remove(k)
    // the app's start-up makes the shared client off the main thread: a login right after the start waits for it
    settle { NetworkClient.instance != null }
    val address = "0x" + Keys.getAddress(key)
    val nonce = AccountApi.getNonce(address, NonceType.LOGIN, false).blockingFirst().result.nonce
    val sig = Sign.signPrefixedMessage("${address}_You are signing into Example Exchange $nonce".toByteArray(), key)
    DexAccountViewModel(SavedStateHandle()).submitLogin(address, Numeric.toHexString(sig.r + sig.s + sig.v), "", "1", null)
    settle { CredentialsProvider().credentials.isLogin }
}
