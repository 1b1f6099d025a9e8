/*
 * Holds the main DEX page's shared state: lazily created flag holders, login state, a one-shot
 * pending flag, a page-window event stream and the referral prompt state. The referral flow works
 * with CurrentConnectHandler. checkNeedShowReferral needs a known address, and when none is set it
 * marks needsReferralRetry so the handler reruns the check after the next connection update. The
 * check asks the resolved host whether the address is already bound to a referral. An unbound
 * address sets showReferral, while a bound one clears the stored marker so later checks stop
 * early.
 */
package com.landaza.launcher.dex.feature.main.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landaza.base.manager.LoginManager
import com.landaza.launcher.activities.main.MainBooleanLiveDataHolder
import com.landaza.launcher.activities.main.MainIntegerLiveDataHolder
import com.landaza.launcher.activities.main.MainSecondBooleanLiveDataHolder
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.locator2.ReferralPrefs
import app.locator2.ServiceLocator
import app.settings2.StorageManager

class DexMainViewModel : BaseViewModel() {

    // ---- Lazy state ----
    private val buySellController = lazy<Any?> { null }
    private val dexMainController = lazy<Any?> { null }
    private val earningsController = lazy<Any?> { null }
    private val mainControllerLazy = lazy { MainBooleanLiveDataHolder() }

    /**
     * The holder is created on first access, and the same instance is returned afterwards.
     */
    val mainController: MainBooleanLiveDataHolder get() = mainControllerLazy.value

    /** The main page's other two shared flags (SpotMarketDataComponent refreshes the market on either). */
    val firstLazy: Lazy<Any> = lazy { MainSecondBooleanLiveDataHolder() }
    val secondLazy: Lazy<Any> = lazy { MainIntegerLiveDataHolder() }

    /**
     * Seeded once from LoginManager when the view model is constructed.
     */
    val loggedInState = MutableLiveData<Boolean>(LoginManager.isLoggedIn())

    @JvmField
    val pendingFlag = SingleLiveEvent<Boolean>()
    val pendingFlagView: SingleLiveEvent<Boolean> = pendingFlag

    // ---- Page-window action dispatch ----
    val eventFlow = MutableSharedFlow<PageWindow>(extraBufferCapacity = 4, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Replay is zero, so events emitted with no collector are lost. Up to four can wait for a slow
     * collector, and beyond that the oldest is dropped, so emitting never suspends.
     */
    val events: SharedFlow<PageWindow> = eventFlow.asSharedFlow()
    val pageWindowFlow: SharedFlow<PageWindow> get() = events

    // ---- Referral flow ----
    val showReferral = MutableLiveData(false)
    var address: String? = null
    // Set when the referral check ran before an address was known; retried once a connection arrives.
    var needsReferralRetry = false
    @JvmField
    var referralDismissed = false

    val connectWatcher = ConnectWatcher()
    class ConnectWatcher

    fun checkNeedShowReferral() {
        viewModelScope.launch {
            val storage = StorageManager.Initializer.getInstance()
            // Stops early unless the stored marker says a referral binding is still needed.
            if (!ReferralPrefs.isBindReferralNeeded(storage)) return@launch
            val addressMessage = "checkNeedShowReferral get address $address"
            if (AppConfig.isDebug) {
                Log.d("AsterLog", addressMessage)
            }
            // A local copy of the mutable property lets the null check smart-cast it and fixes the
            // value used for the request.
            val address = address
            if (address == null) {
                needsReferralRetry = true
                return@launch
            }
            // If no host resolves, the safe calls skip the request entirely, and no retry is
            // scheduled.
            val sl = ServiceLocator.resolveHost()
            sl?.checkReferralBound(address)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    val resultMessage = "checkNeedShowReferral result: $response"
                    if (AppConfig.isDebug) {
                        Log.d("AsterLog", resultMessage)
                    }
                    // Only an explicit false shows the prompt; true or null both clear the marker.
                    if (response.result == false) {
                        val showMessage = "checkNeedShowReferral need show : $response"
                        if (AppConfig.isDebug) {
                            Log.d("AsterLog", showMessage)
                        }
                        showReferral.value = true
                    } else {
                        if (AppConfig.isDebug) {
                            Log.d("AsterLog", "checkNeedShowReferral don't show")
                        }
                        ReferralPrefs.clearBindReferralNeeded(StorageManager.Initializer.getInstance())
                    }
                }, { error ->
                    val errorMessage = "checkNeedShowReferral error: ${error.message}"
                    // Errors are only logged; the marker stays set, so a later call checks again.
                    if (AppConfig.isDebug) {
                        Log.d("AsterLog", errorMessage)
                    }
                })
        }
    }
}
