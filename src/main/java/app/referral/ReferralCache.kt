/*
 * Caches the referral code bound to the current wallet address and keeps at most one fetch running
 * at a time. fetchReferral returns early when the address is blank, already cached, or a request
 * is still active. It then stores the result as an address/code pair. getReferral returns the code
 * only while the current address still matches the cached one.
 */
package app.referral

import android.util.Log
import app.grid.api.WalletLookup
import app.locator2.ServiceLocator
import app.observer2.ResultObserver
import com.landaza.util.AnimationHelper
import com.landaza.util.AppConfig
import io.reactivex.observers.DisposableObserver

class ReferralCache {

    @Volatile
    @JvmField
    var referral: Pair<String, String>? = null

    @Volatile
    @JvmField
    var subscription: DisposableObserver<*>? = null

    fun fetchReferral() {
        val address = WalletLookup.find()?.address
            ?.takeIf { it.isNotBlank() } ?: return

        if (referral?.first == address) return

        val current = subscription
        if (current != null && !current.isDisposed) return

        // subscription is cleared on success and on failure so a later call can retry. A failure
        // keeps any earlier referral. If no host resolves, subscription becomes null.
        subscription = ServiceLocator.resolveHost()?.fetchBoundReferral(address)
            ?.compose(AnimationHelper.createDefaultSpec())
            ?.subscribeWith(object : ResultObserver<String>() {
                override fun onSuccess(code: String?) {
                    // A null code is stored as "", which getReferral reports as null. Because the
                    // address is now cached, no refetch follows.
                    referral = address to code.orEmpty()
                    subscription = null
                }

                override fun onFailure(error: Throwable) {
                    val message = "getReferral failed: ${error.message}"
                    if (AppConfig.isDebug) {
                        Log.d("ScreenshotShareLink", message)
                    }
                    subscription = null
                }
            })
    }

    fun getReferral(): String? {
        val address = WalletLookup.find()?.address?.takeIf { it.isNotBlank() }
        val cached = referral
        val matches = address != null && cached?.first == address
        return cached?.takeIf { matches }?.second?.takeIf { it.isNotBlank() }
    }
}
