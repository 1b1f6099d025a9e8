package com.landaza.launcher.activities.main.upgrade

import androidx.compose.foundation.a1_2
import androidx.lifecycle.MutableLiveData

import app.api.ApkUpdateResponse
import app.bridge3.ServiceLocator
import config.AppFlags
import app.domain.UrlBuilder
import app.promo.FuturesApiLocator
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.ApkUpdate
import com.landaza.network.NetworkClient
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.SingleLiveEvent

/**
 * Checks for a newer app version, one request at a time: [requested] stays set until the check's
 * observer ends it.
 */
class UpgradeViewModel : BaseViewModel() {
    @JvmField
    val apkUpdateLiveData: MutableLiveData<ApkUpdate> = MutableLiveData()
    @JvmField
    val forceUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val lazyDelegate = lazy(a1_2(8))
    var requested: Boolean = false

    /** Update-check outcomes delivered once each (the about screen shows the offered update). */
    @JvmField
    val singleLiveData = SingleLiveEvent<SingleLiveEvent.UpgradeState?>()

    /** Puts the check state back to its initial value, so a later check can run. */
    fun resetViewModel() {
        requested = false
    }

    fun checkUpgrade(force: Boolean) {
        val configFlag = AppFlags.value

        // requested is set before any request; a call while it is set does nothing. It is cleared
        // only when a sent request ends (UpgradeCheckObserver), so a check that was never sent
        // blocks later ones.
        if (!requested) {
            requested = true
            val locator = ServiceLocator.findService(AppContextHolder.getApplication())
            locator?.refresh()
            val promoRewardApi = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())
            // No request is made unless the promo API resolves with a position provider.
            if (promoRewardApi?.getPositionProvider() != null) {
                // A null instance is read again under NetworkClient.lock.
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) {
                        NetworkClient.instance
                    }
                } else {
                    NetworkClient.instance
                }
                val url =
                    UrlBuilder.build("/bapi/composite/v1/public/common/config/android-version")
                // Sent with no query parameters.
                val map: MutableMap<String, String>? = null
                val apkUpdateResponse = ApkUpdateResponse()
                client.request(
                    url,
                    map,
                    null,
                    apkUpdateResponse.type
                )
                    ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { UpgradeLoadingStartAction(force, this).invoke(it) }
                    ?.doAfterTerminate(UpgradeLoadingStopAction(force, this))
                    ?.subscribeWith(UpgradeCheckObserver(this))
            }
        }
    }
}
