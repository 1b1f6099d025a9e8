/*
 * Passes WalletConnect request outcomes for the withdraw screen to the activity and its view
 * model. An event is handled only when its requestId matches the view model's pending request,
 * which is then cleared. A sent transaction stores its hash and posts a success result, and a
 * signature is passed to submitSignature. Both error kinds close the view, report an exit with
 * status 6 and post a failed result, while expiry reports status 3. fillTrackParams builds the
 * shared fields for the success and error tracking events.
 */
package com.landaza.dexasset.withdraw

import android.util.Log
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.EventParams
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.landaza.util.AppConfig
import logging.AppLogger
import app.dex.DexTransactionResult

internal class WithdrawEventHandler(
    private val activity: DexWithdrawActivity,
) {
    fun handle(event: DappEvent) {
        if (AppConfig.debugEnabled) {
            Log.d("DexWithdrawActivityTAG", "event: $event")
        }

        when (event) {
            is DappEvent.RequestSuccess -> {
                // The whole success path, including the id check and clearRequest, runs on the UI
                // thread.
                activity.runOnUiThread {
                    val requestId = event.requestId
                    val result = event.result
                    val method = event.method

                    // A response for any other requestId is stale and is only logged, so it cannot
                    // close the screen or submit a signature.
                    if (activity.viewModel.requestId != requestId) {
                        AppLogger.i(
                            "DexWithdrawActivityTAG",
                            "ignore response for requestId $requestId event: $method",
                        )
                        return@runOnUiThread
                    }

                    // Clearing before branching means that any matching response, even one for a
                    // method handled by neither branch below, ends the pending request.
                    activity.viewModel.clearRequest()

                    // For a sent transaction the result is the transaction hash, success is posted
                    // with an empty message and no signature is submitted.
                    if (method == "eth_sendTransaction") {
                        activity.finishView()
                        activity.pendingTxHash = result
                        activity.viewModel.transactionResult.value = DexTransactionResult(true, "")
                        return@runOnUiThread
                    }

                    // Only the three signing methods go on, and any other method stops here with
                    // the request already cleared.
                    if (method != "eth_signTypedData" &&
                        method != "eth_signTypedData_v4" &&
                        method != "solana_signMessage"
                    ) return@runOnUiThread

                    AppEventTracker.logEvent(
                        "withdraw_screen",
                        "withdraw_sign_success",
                    ) { params: EventParams ->
                        fillTrackParams(activity, params) {}
                    }
                    // A null result is submitted as an empty string.
                    activity.viewModel.submitSignature(result ?: "", activity.accountType)
                }
            }
            is DappEvent.RequestError -> {
                val requestId = event.requestId
                if (activity.viewModel.requestId != requestId) {
                    AppLogger.i(
                        "DexWithdrawActivityTAG",
                        "ignore error response for requestId $requestId",
                    )
                    return
                }

                // Unlike the success path, both error paths check and clear the request on the
                // calling thread and only then switch to the UI thread.
                activity.viewModel.clearRequest()
                AppLogger.e(
                    "DexWithdrawActivityTAG",
                    "WC request error for event: $requestId error: null",
                    null,
                )

                activity.runOnUiThread {
                    activity.finishView()
                    AppEventTracker.logEvent(
                        "withdraw_screen",
                        "withdraw_sign_error",
                    ) { params: EventParams ->
                        fillTrackParams(activity, params) {
                            it.putString("data", null)
                        }
                    }
                    // The failed result for this error kind carries a null message.
                    DexWithdrawActivity.reportWithdrawExit(activity, errorMsg = null, status = 6)
                    activity.viewModel.transactionResult.value = DexTransactionResult(false, null)
                }
            }
            is DappEvent.RequestPeerError -> {
                val requestId = event.requestId
                if (requestId != activity.viewModel.requestId) {
                    AppLogger.i(
                        "DexWithdrawActivityTAG",
                        "ignore error response for requestId $requestId",
                    )
                    return
                }

                activity.viewModel.clearRequest()
                AppLogger.e(
                    "DexWithdrawActivityTAG",
                    "WC peer error for event: $requestId error: ${event.errorMsg}",
                    null,
                )

                activity.runOnUiThread {
                    activity.finishView()
                    DexWithdrawActivity.reportWithdrawExit(activity, errorMsg = event.errorMsg, status = 6)
                    // The peer's errorMsg goes into both the exit report and the failed result,
                    // and no tracking event is logged.
                    activity.viewModel.transactionResult.value = DexTransactionResult(false, event.errorMsg)
                }
            }
            is DappEvent.RequestExpired -> {
                val requestId = event.requestId
                // Expiry only clears the request and reports status 3, without closing the view or
                // posting a transaction result, and it does not switch to the UI thread.
                if (requestId != activity.viewModel.requestId) return
                activity.viewModel.clearRequest()
                DexWithdrawActivity.reportWithdrawExit(activity, errorMsg = null, status = 3)
            }
            // Session and connection events concern the connect screen, not a pending request.
            else -> {}
        }
    }

    companion object {
    // Fills the common tracking parameters; extra entries go in before "withdraw_type".
    @JvmStatic @JvmOverloads
    fun fillTrackParams(
        activity: DexWithdrawActivity,
        params: EventParams,
        onBuilder: (EventParams) -> Unit = {},
    ) {
        // With no selected asset, symbol is an empty string.
        params.putString(
            "symbol",
            activity.viewModel.selectedAsset?.name.orEmpty(),
        )
        params.putString("size", activity.amountText)
        params.putString("network", "${activity.chainIdValue}")
        params.putString("wallet_type", "wc")
        onBuilder(params)
        // withdraw_type is put after anything onBuilder adds.
        params.putString("withdraw_type", activity.viewModel.selectedAsset?.withdrawType.orEmpty())
    }
    }
}
