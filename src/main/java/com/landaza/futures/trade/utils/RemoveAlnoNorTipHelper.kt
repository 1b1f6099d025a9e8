/*
 * Shows a sliding tip for the selected futures pair whose exchange info carries a positive
 * settle-plan timestamp. setSelectedPair stores the pair and turns that timestamp into a date. It
 * fills the localized HTML tip string with the symbol and that date, hands the result to
 * updateMessage, and then calls refresh. refresh copies the symbol into the view model's
 * pairInput. That view model is a RemoveAlnoNorViewModel from createViewModel, and it is
 * null-checked, so refresh has no effect until observe has bound a view model.
 */
package com.landaza.futures.trade.utils

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ui.callback.PairSelectionHost
import com.cloud.crowdin.platform.fromHtml
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.R
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.finance.widgets.slide.SlideMessageViewModel
import java.text.SimpleDateFormat
import app.market3.DateFormatter

class RemoveAlnoNorTipHelper(
    pairProvider: () -> FutureMarketPair?,
    contextProvider: () -> Context?
) : SlideMessageViewHelper(contextProvider), PairSelectionHost {

    /**
     * Read once from the provider at construction; after that only a non-null pair passed to
     * setSelectedPair replaces it.
     */
    private var marketPair: FutureMarketPair? = pairProvider()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm ")

    override fun setContainer(container: FrameLayout?) {
        announcementContainer = container
    }

    override fun observe(lifecycleOwner: LifecycleOwner, observer: ViewModelStoreOwner) {
        bind(lifecycleOwner, observer)
    }

    override fun setSelectedPair(pair: FutureMarketPair?) {
        // A null pair returns at once, keeping the previous pair and skipping both the message
        // update and refresh.
        marketPair = pair ?: return
        val context = contextProvider()
        if (context != null) {
            val removalDateFormatted = pair.exchangeInfo?.settlePlan?.let { settlePlan ->
                try {
                    // The settle plan is read as epoch millis; text that is not a number, or a
                    // value of zero or below, gives an empty date, e.g. "0" -> "", yet the tip is
                    // still built.
                    settlePlan.toLongOrNull().takeIf { it != null && it > 0 }?.let { timeMillis ->
                        DateFormatter.formatDateTime(timeMillis)
                    } ?: ""
                } catch (e: Exception) {
                    ""
                }
            } ?: ""
            val message = context.getString(
                 R.string.future_remove_trade_pair_tips,
                 pair.symbol,
                 removalDateFormatted
            ).fromHtml()
            updateMessage(message, pair.symbol)
        }
        // Runs even when no context is available, so the view model still receives the symbol.
        refresh()
    }

    override fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): SlideMessageViewModel {
        return ViewModelProvider(viewModelStoreOwner)[RemoveAlnoNorViewModel::class.java]
    }

    override fun refresh() {
        marketPair?.let { pair ->
            viewModel?.let { it.pairInput.value = pair.symbol }
        }
    }

    override fun shouldUseOfflineMessage(): Boolean {
        val pair = marketPair ?: return false
        // Same rule as the message formatting: "abc" or "0" parses to 0, so it returns false, and
        // only a positive timestamp gives true.
        val removalDate = pair.exchangeInfo?.settlePlan?.toLongOrNull() ?: 0L
        return removalDate > 0L
    }
}
