/*
 * Handles three one-argument callbacks of the position fragment, chosen by kind. Kind 0 stores
 * incoming market data on the fragment's view model, then re-runs the live-data subscription task
 * off the main thread when positions are already loaded. Kind 1 records a click event and opens
 * the close-all confirmation dialog. Any other kind passes a non-null throwable to the shared
 * network error handler.
 */
package com.landaza.futures.position

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import analytics.Analytics
import com.landaza.util.ApplicationHolder
import com.landaza.base.ext.ViewExt as ResUtils
import com.landaza.data.beans.FutureMarketData
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.common.R
import com.landaza.futures.trade.NetworkErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Merged one-argument lambdas: market data updates (0), close-all click (1) and error handling (else). */
class FuturePositionCallback(
    val fragment: FuturePositionFragment,
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val self = fragment
            // The market data is stored before the task is launched, so it is already set by the
            // time subscribeLiveDataTask runs.
            self.viewModel.marketData = p1 as FutureMarketData?
            val vm = self.accountViewModel
            // Any missing step skips the relaunch but keeps the stored market data: no account
            // view model, no positions LiveData, or no value yet.
            if (vm != null) {
                val live = vm.positions
                if (live != null) {
                    val value = live.getValue()
                    if (value != null) {
                        // The task runs on Dispatchers.Default in the fragment's lifecycle scope,
                        // so it is cancelled when that lifecycle is destroyed.
                        self.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                            subscribeLiveDataTask(self, value)
                        }
                    }
                }
            }
            Unit
        }
        1 -> {
            val view = p1 as TextView?
            val self = fragment
            val url = self.displayTitle
            val event = Analytics.with(ApplicationHolder.getAppContext()).click()
            event.attach(view)
            event.put("oop", "module")
            event.put(url, "\$url")
            event.send()
            // Without an attached context the click event is still sent, but no dialog opens.
            if (self.context != null) {
                val title = ResUtils.getString(R.string.future_close_positions)
                val body = ResUtils.getString(R.string.future_close_all_detail_with_alp)
                val dialog = FutureCancelAllOrderDialogFragment()
                val bundle = Bundle()
                bundle.putCharSequence("KEY_TITLE", title)
                bundle.putCharSequence("KEY_BODY", body)
                dialog.arguments = bundle
                dialog.onNegativeAction = androidx.compose.foundation.text.r_2(self, 24)
                // Closed without confirming: the close-all is tracked as started and failed.
                dialog.onDismissAction = { PositionFragmentProvider(self, 0).invoke() }
                dialog.show(self.parentFragmentManager, "FutureCancelAllOrderDialogFragment")
            }
            Unit
        }
        else -> {
            val self = fragment
            val err: Throwable? = p1 as Throwable?
            if (err == null) {
                Unit
            } else {
                NetworkErrorHandler.instance.reportError(self, err, null, null, null)
                Unit
            }
        }
    }
}
