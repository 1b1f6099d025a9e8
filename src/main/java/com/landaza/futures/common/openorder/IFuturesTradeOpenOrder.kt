/*
 * Contract for a page that exposes its open-order binding and its local futures config. It also
 * carries a launcher that watches session state on behalf of such a page.
 * registerLoginStateListener starts a coroutine in the given lifecycle scope, so collection stops
 * when that scope ends.
 */
package com.landaza.futures.common.openorder

import androidx.lifecycle.LifecycleCoroutineScope

import app.log.LoganLogger
import app.state.SessionStateHolder
import app.ui.binding2.HidePairsBinding

import com.landaza.base.manager.LoginManager
import com.landaza.futures.common.utils.FutureLocalConfig
import com.landaza.futures.openorder.UmTradeOpenOrderFragment

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

interface IFuturesTradeOpenOrder {
    fun getOpenOrderBinding(): HidePairsBinding?
    fun getTradeContext(): FutureLocalConfig
    object FuturesOpenOrderLauncher {
        private const val TAG: String = "IFuturesTradeOpenOrder"

        @JvmStatic
        fun registerLoginStateListener(host: UmTradeOpenOrderFragment, scope: LifecycleCoroutineScope) {
            scope.launch {
                try {
                    LoginManager.userIdAndToken
                    // drop(1) skips the first value collected, so only later session changes
                    // trigger a response. On a login, the hide-pairs checkbox is ticked only if it
                    // is unticked and the stored preference under openOrderHideOtherSymbolKey is
                    // true. It is never unticked here, and logouts do nothing.
                    SessionStateHolder.state.drop(1).collect {
                        when (it.loggedIn) {
                            true -> host.getOpenOrderBinding()?.let { v ->
                                if (!v.hidePairsCheckbox.isChecked) {
                                    val mContext: FutureLocalConfig = host.getTradeContext()
                                    if (mContext.prefs.getBoolean(mContext.openOrderHideOtherSymbolKey.toString(), false)) {
                                        host.getOpenOrderBinding()?.hidePairsCheckbox?.isChecked = true
                                    }
                                }
                            }
                            false -> {}
                        }
                    }
                } catch (it: Throwable) {
                    LoganLogger.logNonFatal(TAG, it)
                }
            }
        }
    }
}
