/*
 * Handles an error reported by AppKit client setup. An already-initialized client is treated as
 * success: the client is marked ready, and any existing AppKit session topic is copied into
 * DappDelegate.sessionTopic. Any other error asks for one delayed re-initialization.
 */
package com.landaza.dex.walletconnect

import android.app.Application
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.AppKitClientAlreadyInitializedException
import kotlinx.coroutines.launch
import session.WalletSession

class ModalInitCallback(val application: Application) : (Modal.Model.g_2) -> Unit {
    override fun invoke(error: Modal.Model.g_2) {
        error.a().message
        if (error.a() is AppKitClientAlreadyInitializedException) {
            // This is set before the lookup below because getAppKitModel returns null while this
            // flag is false.
            WalletConnectV2.initializedState.value = true
            WalletConnectV2.ioScope.launch {
                try {
                    if (DappDelegate.sessionTopic == null) {
                        val appKitModel = WalletConnectV2.getAppKitModel()
                        if (appKitModel is WalletSession.TopicSession) {
                            val currentTopic = appKitModel.topic
                            // The topic is checked again after the lookup, so a topic set in the
                            // meantime is kept.
                            if (currentTopic != null && DappDelegate.sessionTopic == null) {
                                DappDelegate.sessionTopic = currentTopic
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.message
                }
            }
        } else {
            // Repeated errors cause at most one retry, because retryInitOnce acts only on its
            // first call.
            WalletConnectV2.retryInitOnce(application)
        }
    }
}
