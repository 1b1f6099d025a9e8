package io.lanvira.sdk.oAuth

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import io.lanvira.auth.User
import io.lanvira.auth.oAuth.OAuthDataManager
import io.lanvira.auth.oAuth.OAuthProvider
import io.lanvira.sdk.LanviraImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import signinservice.SignInService
import testsupport.ExchangeNodeRule
import java.io.File

/**
 * The wallet SDK's Google sign-in, kept on the SDK as its e-mail login is: the provider's page opens in the redirect
 * activity, the browser comes back through the app's scheme with the code, which the sign-in service's stand-in takes
 * with the PKCE verifier; a redirect whose state is not the sign-in's is refused. No screen of the app offers it (the
 * connect screen offers a wallet and e-mail), so it is started as the SDK's own entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class OAuthLoginAgainstSignInServiceTest {
    @get:Rule
    val node = ExchangeNodeRule()
    private lateinit var signIn: SignInService

    @Before
    fun startSignIn() {
        signIn = SignInService().useTls(File(System.getProperty("javax.net.ssl.trustStore"))).start()
        System.setProperty("lanvira.api.url", signIn.baseUrl)
    }

    @After
    fun stopSignIn() {
        runBlocking { LanviraWalletManager.logout() }
        System.clearProperty("lanvira.api.url")
        signIn.shutdown()
    }

    /** The SDK's Google sign-in up to the browser's return, which [redirect] makes from the consent page's answer. */
    private fun signIn(redirect: (String) -> String): Result<User> {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        LanviraWalletManager.initLanvira()
        val sdk = LanviraWalletManager::class.java.getDeclaredField("lanvira").apply { isAccessible = true }.get(LanviraWalletManager) as LanviraImpl
        val login = CoroutineScope(Dispatchers.IO).async { sdk.oAuth.login(OAuthProvider.Google, "landaza") }
        var started: Intent? = null
        node.settle {
            started = started ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == LanviraRedirectActivity::class.java.name }
            started != null && OAuthDataManager.pendingContinuation != null
        }
        val tab = Robolectric.buildActivity(LanviraRedirectActivity::class.java, started).setup()
        // the browser: the provider's page, where the user picks the account, answers with the app's redirect
        val page = started!!.getStringExtra("url")!! + "&account=carol@example.com"
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute()
        // the return link resolves to the redirect activity alone, open to the browser, whose running instance takes it
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect(answer.header("Location")!!))).addCategory(Intent.CATEGORY_BROWSABLE)
        val receivers = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(back, 0).map { it.activityInfo }
        assertEquals(listOf(LanviraRedirectActivity::class.java.name), receivers.map { it.name })
        assertTrue(receivers.single().exported && receivers.single().launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)
        tab.newIntent(back)
        node.settle { login.isCompleted }
        return runBlocking { login.await() }
    }

    @Test
    fun aGoogleSignInLogsInTheAccountChosenOnTheProvidersPage() {
        val user = signIn { it }.getOrThrow()
        assertEquals(signIn.userByEmail("carol@example.com", google = true)!!.id, user.id)
    }

    @Test
    fun aRedirectWithAnotherStateIsRefused() {
        assertEquals("OAuth state mismatch", signIn { it.replace("lanvira_oauth_state=", "lanvira_oauth_state=x") }.exceptionOrNull()?.message)
    }
}
