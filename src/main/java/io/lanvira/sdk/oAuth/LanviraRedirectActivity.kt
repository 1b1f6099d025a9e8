/*
 * Runs one OAuth browser step and hands its outcome to the coroutine waiting in
 * OAuthDataManager.pendingContinuation. onCreate reads the "url" extra and opens it either in an
 * in-app WebView, whose client receives this activity, or in a Custom Tab started through an
 * activity-result launcher. A redirect comes back through onNewIntent. A Custom Tab closed without
 * a redirect reports cancellation through the launcher callback, and a WebView activity destroyed
 * without one reports it in onDestroy. deliverResult resumes the continuation at most once and
 * finishes the activity.
 */
package io.lanvira.sdk.oAuth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.browser.customtabs.CustomTabsIntent
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.oAuth.OAuthDataManager
import io.sentry.android.core.b1_2
import kotlin.Result
import lanvira.LanviraWebViewClient as OAuthWebViewClient

/**
 * Activity that handles OAuth authentication flows.
 *
 * Uses Chrome Custom Tabs by default and an in-app WebView when the `useWebView` extra is true.
 */
class LanviraRedirectActivity : ComponentActivity() {
    private var webView: WebView? = null
    /**
     * Set on the first delivery so every later deliverResult call does nothing. If a redirect is
     * followed by the tab-closed callback or onDestroy, only the first outcome is reported.
     */
    private var resultDelivered = false
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    @JvmName("T")
    fun deliverResult(result: Result<String>) {
        if (!resultDelivered) {
            resultDelivered = true
            // The continuation is always resumed with success wrapping the inner Result, so
            // failures reach the caller as a value, not a thrown exception. Clearing it afterward
            // stops a later activity from resuming the same continuation.
            OAuthDataManager.pendingContinuation?.resumeWith(Result.success(result))
            OAuthDataManager.pendingContinuation = null
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any early return, because AndroidX requires launchers to be registered
        // before the activity reaches STARTED.
        resultLauncher =
            registerForActivityResult(StartActivityForResult()) { _ ->
                // Custom Tab closed without a redirect having been delivered.
                if (!resultDelivered && webView == null) {
                    deliverResult(Result.failure(AuthenticationException("OAuth flow cancelled by user")))
                }
            }
        val url = intent.getStringExtra("url")

        if (url == null) {
            // With no URL the flow fails at once, and finish is called from inside onCreate.
            deliverResult(Result.failure(AuthenticationException("OAuth URL not provided")))
            return
        }

        val useWebView = intent.getBooleanExtra("useWebView", false)
        if (useWebView) {
            try {
                WebView(this).apply {
                    // The field is assigned first, so if a later step throws, the catch reports
                    // the failure and the set resultDelivered keeps onDestroy from reporting
                    // again.
                    webView = this
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true

                    settings.allowFileAccess = false
                    settings.allowContentAccess = false

                    webViewClient = OAuthWebViewClient(this@LanviraRedirectActivity)
                }
                setContentView(webView)
                webView?.loadUrl(url)
            } catch (e: Exception) {
                deliverResult(Result.failure(e))
            }
        } else {
            try {
                val customTabsIntent =
                    CustomTabsIntent
                        .Builder()
                        .setShowTitle(true)
                        .build()

                // Launch the Custom Tab intent through the result launcher instead of launchUrl().
                val intent = customTabsIntent.intent
                intent.data = Uri.parse(url)
                // Because the tab is started for a result, its return triggers the callback above,
                // which lets a closed tab be detected as cancellation.
                resultLauncher.launch(intent)
                Log.d("LanviraRedirectActivity", "Chrome Custom Tab launched with registerForActivityResult")
            } catch (e: Exception) {
                b1_2.d("LanviraRedirectActivity", "Failed to launch Chrome Custom Tab", e)
                deliverResult(Result.failure(e))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        // WebView timers are shared by every WebView in the process, so they are resumed along
        // with this view.
        webView?.resumeTimers()
    }

    public override fun onDestroy() {
        // A WebView activity destroyed before any redirect counts as cancellation. Delivery
        // happens before destroy, so the continuation is resumed before the view is torn down.
        if (!resultDelivered && webView != null) {
            deliverResult(Result.failure(AuthenticationException("OAuth flow cancelled by user")))
        }
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /**
     * Called when this activity is re-launched with the OAuth redirect; the redirect URL is
     * delivered back to the coroutine that launched this flow.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without data is ignored and the flow keeps waiting. The whole redirect URI is
        // returned as an unparsed string.
        intent.data?.let {
            Log.d("LanviraRedirectActivity", "Received OAuth redirect")
            deliverResult(Result.success(it.toString()))
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
