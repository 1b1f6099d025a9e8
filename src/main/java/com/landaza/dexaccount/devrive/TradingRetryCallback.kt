package com.landaza.dexaccount.devrive

import com.landaza.base.track.AppEventTracker
import dispatch.ConnectionService
import locator.ServiceLocator

/**
 * Restarts approval with the current connection, which is null without a ConnectionService. Only
 * an explicit retry (intent true) logs the click event, under the login screen as the connect flow's
 * retry button logs it.
 */
internal fun onTradingRetryRequested(dialog: ApproveAgentDialog, intent: Boolean) {
    val viewModel = dialog.viewModel
    val connect = ServiceLocator.get(ConnectionService::class.java)?.currentConnect()
    viewModel.startApproveAgent(connect)
    if (intent) {
        AppEventTracker.logEvent("login", "login_enable_trading_request_again_clicked", null)
    }
}

/** The approve screen's onConfirm ([ApproveAgentDialogContent] remembers one per dialog). */
class TradingRetryCallback(private val dialog: ApproveAgentDialog) : (Boolean) -> Unit {
    override fun invoke(intent: Boolean) = onTradingRetryRequested(dialog, intent)
}
