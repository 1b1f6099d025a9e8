package androidx.credentials.playservices.controllers.CreatePublicKeyCredential

import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.spot.classic.trade.SpotTradeFragment
import io.lanvira.auth.AuthenticationException
import io.lanvira.sdk.oAuth.LanviraRedirectActivity

/**
 * The app's runnables that capture one object, merged under one class: [kind] picks the body.
 * Kind 2: the OAuth Custom Tab closed (lanvira.CallbackAdapter's activity result, posted to the
 * decor view); kind 7: the spot trade page's pull-refresh follow-up (FeatureHubActionInvoker kind
 * 26); kind 10: an image upload succeeded (ImageUploadCallback, on the UI thread).
 */
class a_2(
    private val captured: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                // Closed without a redirect: the flow ends as cancelled. A redirect delivered
                // meanwhile through onNewIntent was first, and deliverResult keeps only the first.
                (captured as LanviraRedirectActivity).deliverResult(
                    Result.failure(AuthenticationException("OAuth flow cancelled by user"))
                )
            }
            7 -> {
                // 1500 ms after the account snapshot event, the delayed pull-refresh plays.
                (captured as SpotTradeFragment).getRefreshLayout()?.autoRefresh(true)
            }
            10 -> {
                // The upload is done: the bridge screen stops its loading, as on failure.
                (captured as AsterWebviewActivity).finishView()
            }
            else -> throw IllegalArgumentException("a_2: no runnable of kind $kind")
        }
    }
}
