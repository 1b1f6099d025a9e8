/*
 * A single Function1 that serves two unrelated callbacks, picked by mode. Mode 0 takes flag as a
 * DexConnectOtherActivity and cause as an optional failure. On a failure it shows a network-error
 * toast and clears the view model's pairing error, then returns Unit. Any other mode takes flag as
 * a DappEvent and cause as EventParams. For SessionRejected it adds the error message and reason,
 * and in every case it returns the params.
 */
package com.landaza.dexaccount.conncet

import androidx.lifecycle.coroutineScope
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.landaza.base.track.EventParams
import kotlinx.coroutines.launch

class ConnectResultHandlerD(
    private val flag: Any,
    private val mode: Int
) : Function1<Any?, Any> {
    override fun invoke(cause: Any?): Any {
        return when (mode) {
            0 -> {
                // The casts throw ClassCastException if flag or cause does not match the mode, so
                // callers must pass arguments of the matching types.
                val activity = flag as DexConnectOtherActivity
                var throwable = cause as Throwable?
                if (throwable != null) {
                    val msg =
                        activity.getString(R.string.wallet_connect_error_network_fail)
                    run showErrorToast@{
                        // If KitToast.make throws, the activity's own toast is shown instead and
                        // the labelled return skips the launch below, so the message appears only
                        // once.
                        val toast = try {
                            KitToast.make(
                                activity,
                                msg,
                                duration = 0,
                                listener = null
                            )
                        } catch (e: Exception) {
                            // fall back to the activity's own toast
                            activity.showToast(msg)
                            return@showErrorToast
                        }
                        // The toast is launched on the lifecycle scope, so it runs on the main
                        // dispatcher and is cancelled if the activity is destroyed first.
                        activity.lifecycle.coroutineScope.launch {
                            toast.show()
                        }
                    }
                    // This runs on both toast paths. postValue lets the reset be made from any
                    // thread and delivers it on the main thread.
                    activity.accountViewModel.pairingError.postValue(null)
                }
                Unit
            }

            else -> {
                var event = flag as DappEvent
                val connectEventParams = cause as EventParams
                var eventParams: EventParams =
                    connectEventParams
                if (event is DappEvent.SessionRejected) {
                    // The putAll results are chained and the returned value replaces eventParams.
                    // Every other event returns the incoming params unchanged.
                    eventParams = connectEventParams.extras.putAll(
                        ONEVariantBatch(
                            0,
                            event.errorMessage,
                            "event_errorMsg"
                        )
                    )
                        .putAll(
                            ONEVariantBatch(
                                0,
                                event.reason,
                                "event_reason"
                            )
                        )
                }
                eventParams
            }
        }
    }
}
