/*
 * Marks WalletConnectV2 ready, then on the IO scope adopts the topic of an existing AppKit session
 * as DappDelegate.sessionTopic unless one is already set. Lookup failures are caught and dropped.
 * It matches the success path of ModalInitCallback.
 */
package com.landaza.dex.walletconnect

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import kotlinx.coroutines.launch
import session.WalletSession

class SessionRestoreTrigger : () -> Unit {
    override fun invoke() {
        WalletConnectV2.initializedState.value = true
        WalletConnectV2.ioScope.launch {
            try {
                if (DappDelegate.sessionTopic == null) {
                    val appKitModel = WalletConnectV2.getAppKitModel()
                    if (appKitModel is WalletSession.TopicSession) {
                        val currentTopic = appKitModel.topic
                        if (currentTopic != null && DappDelegate.sessionTopic == null) {
                            DappDelegate.sessionTopic = currentTopic
                        }
                    }
                }
            } catch (e: Throwable) {
                e.message
            }
        }
    }
}
