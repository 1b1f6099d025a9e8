package com.data.datacentral

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.landaza.futures.common.history.BaseTradeAnalysisViewModel
import com.landaza.futures.common.history.FuturesBaseTradeAnalysisActivity
import com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's LiveData observers over captured values, merged under one class: [kind] picks the
 * body. Made over a toolbar, its logo view and a symbol (no kind), it waits for the asset logos.
 */
class ObserverDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any? = null
) : Observer<Any?> {

    constructor(fragment: TradeToolBarFragment, imageView: ImageView, symbol: String) :
        this(LOGO, fragment, imageView, symbol)

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                // The trade analysis' date range: the period line shows it and the data reloads.
                val activity = first as FuturesBaseTradeAnalysisActivity<*>
                val viewModel = second as BaseTradeAnalysisViewModel<*>
                @Suppress("UNCHECKED_CAST")
                val range = value as Pair<Date, Date>? ?: return
                val format = SimpleDateFormat(viewModel.dateFormat, Locale.getDefault())
                activity.contentBinding?.textView1?.text =
                    format.format(range.first) + " ~ " + format.format(range.second)
                activity.loadData()
            }

            LOGO -> {
                // The asset logos arrived: the symbol's logo is loaded once the list has entries.
                val list = value as List<*>?
                if (!list.isNullOrEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    (first as TradeToolBarFragment).loadCoinLogo(second as ImageView, list as List<Nothing>, third as String)
                }
            }

            else -> throw IllegalArgumentException("ObserverDispatcher: no observer of kind $kind")
        }
    }

    private companion object {
        /** The logo waiter's kind: its constructor takes no kind. */
        const val LOGO = -1
    }
}
