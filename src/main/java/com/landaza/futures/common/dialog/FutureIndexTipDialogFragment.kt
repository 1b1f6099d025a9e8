/*
 * Shows a swipeable bottom sheet that explains the mark price and appends the current index price.
 * onCreateView sets the initial index price from the arguments, formatted to the market pair's
 * price precision, or "--" when it is missing or empty. onViewCreated then observes the shared
 * mark price live data and replaces the text whenever the matching symbol reports an index price.
 * The delivery flag decides whether matches must contain "_" or must not.
 */
package com.landaza.futures.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.common.R
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import app.format.FormatUtils
import app.trade.ui3.TickPrecisionHelper

class FutureIndexTipDialogFragment : BaseSwipeBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and rewritten by the live data observer in onViewCreated.
     */
    var bodyView: TextView? = null
    private var isDelivery: Boolean = false
    var symbol: String = ""
    var marketPair: FutureMarketPair? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        title = getString(com.landaza.common.R.string.future_trade_mark_price)
        val contentView = inflater.inflate(R.layout.future_index_tip_dialog_content, container, false)
        bodyView = contentView.findViewById(R.id.tv_future_index_tip_body)
        contentView.findViewById<AsterButton>(R.id.btn_future_index_tip_ok).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<AsterButton>(R.id.btn_future_index_tip_view_more)
            .setOnClickListener(com.google.android.material.textfield.l_2(this, 3))
        this.contentView = contentView
        // Read here so the price precision is known for the initial text.
        marketPair = arguments?.getParcelable("KEY_MARKET_PAIR")
        bodyView?.text = buildIndexTipText(
            arguments?.getString("KEY_INDEX_PRICE")
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    FormatUtils.formatFixedDigits(
                        it,
                        TickPrecisionHelper.getPricePrecision(marketPair),
                        false
                    )
                }
                ?: "--"
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values are read after onCreateView has already shown the initial text.
        isDelivery = arguments?.getBoolean("KEY_IS_DELIVERY") ?: false
        symbol = arguments?.getString("KEY_SYMBOL", "") ?: ""
        marketPair = arguments?.getParcelable("KEY_MARKET_PAIR")
        // With no symbol there are no live updates, and the text keeps the value from the
        // arguments.
        if (symbol.isEmpty()) {
            return
        }
        FutureMarkPriceLiveData.get().observe(viewLifecycleOwner) { list ->
            // The live data maps symbols to their trade info; a delivery contract's symbol carries
            // its date after "_" (as FutureSymbolUtils.formatDeliverySymbol splits it).
            val markPriceInfo = if (isDelivery) {
                // The symbol must match exactly, so the "_" check only decides whether that match
                // is accepted for the current contract type.
                list?.values?.find { it.symbol == symbol && it.symbol.contains("_") }
            } else {
                list?.values?.find { it.symbol == symbol && !it.symbol.contains("_") }
            }
            // No matching entry or a null index price leaves the current text unchanged.
            markPriceInfo?.indexPrice?.let {
                bodyView?.text = buildIndexTipText(
                    FormatUtils.formatFixedDigits(
                        it,
                        TickPrecisionHelper.getPricePrecision(marketPair),
                        false
                    ) ?: "--"
                )
            }
        }
    }

    /**
     * Joins the mark price explanation and the index price line with a blank line between them,
     * and substitutes indexPrice into the second string.
     */
    fun buildIndexTipText(indexPrice: String): String {
        return getString(com.landaza.common.R.string.tips_markprice) +
            "\n\n" +
            getString(com.landaza.common.R.string.tips_index_price, indexPrice)
    }
}
