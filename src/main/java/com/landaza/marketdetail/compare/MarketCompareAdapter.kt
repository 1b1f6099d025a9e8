/*
 * Lists MarketCompareBean rows in a RecyclerView, each showing the pair symbol, the signed change
 * percent, the display price and the currency price. Submitted lists are diffed by
 * MarketCompareDiffCallback. Colors for change and price come from three lazily built values
 * picked by comparing close with open and with last price. Each row's view is tagged with its
 * holder so onClick can find the current position and pass the bean to clickHandler. context is
 * set in onAttachedToRecyclerView, so the adapter must be attached before holders are created.
 */
package com.landaza.marketdetail.compare

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.core.y1_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.json.SwitchSupplier0
import app.json.SwitchSupplier1
import com.landaza.marketdetail.R
import com.landaza.marketdetail.compare.bean.MarketCompareBean

class MarketCompareAdapter(diffCallback: DiffUtil.ItemCallback<MarketCompareBean>) : ListAdapter<MarketCompareBean, RecyclerView.ViewHolder>(diffCallback), View.OnClickListener
{
    // Set when attached to a RecyclerView; onCreateViewHolder and onBindViewHolder read it, so
    // using either before attachment throws.
    lateinit var context: Context
    var clickHandler: CompareMarketsDialogFragment.MarketClickListener? = null

    class MarketCompareDiffCallback : DiffUtil.ItemCallback<MarketCompareBean>()
    {
        /**
         * Contents match only when the beans are equal and the three display strings also match,
         * so a row whose formatted text changed is rebound.
         */
        override fun areContentsTheSame(oldItem: MarketCompareBean, newItem: MarketCompareBean): Boolean
        {
            return oldItem == newItem && oldItem.displayPrice == newItem.displayPrice && oldItem.changePercent == newItem.changePercent && oldItem.currencyPrice == newItem.currencyPrice
        }

        override fun areItemsTheSame(oldItem: MarketCompareBean, newItem: MarketCompareBean): Boolean
        {
            return oldItem == newItem
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView)
    {
        context = recyclerView.context
        super.onAttachedToRecyclerView(recyclerView)
    }

    // Builds three color suppliers per bind, but a value is computed only when a branch reads it.
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val textColor1 = lazy(y1_2(15))
        val textColor2 = lazy(SwitchSupplier0(22))
        val textColor3 = lazy(SwitchSupplier1(8))
        (holder as? CompareItemHolder)?.run {
            val pair = getItem(position)
            firstText?.text = context.resources.getString(com.landaza.common.R.string.format_slash_, pair.baseAsset, pair.quoteAsset)
            var rangePrefix = ""
            // Close above open gives a "+" prefix and the first color, below open gives the second
            // color, and equal gives the third; for example open 100 and close 105 gives "+"
            // before the percent. A null result falls back to the third color.
            val rangeColor = when {
                pair.closeD > pair.openD -> {
                    rangePrefix = "+"
                    textColor1.value
                }

                pair.closeD < pair.openD -> textColor2.value
                else -> textColor3.value
            } ?: textColor3.value
            secondText?.run {
                text = "$rangePrefix${pair.changePercent}%"
                (rangeColor as Int?)?.let { setTextColor(it) }
            }
            // Price color compares close with last price in the same way, but without a prefix.
            val priceColor = when {
                pair.closeD > pair.lastPriceD -> textColor1.value
                pair.closeD < pair.lastPriceD -> textColor2.value
                else -> textColor3.value
            } ?: textColor3.value
            thirdText?.run {
                text = pair.displayPrice
                (priceColor as Int?)?.let { setTextColor(it) }
            }
            fourthText?.text = pair.currencyPrice
            // The holder is tagged so that onClick reads the row's current adapter position.
            itemView.tag = this
        }
    }

    override fun onClick(v: View?)
    {
        // The tag is the holder stored in onBindViewHolder, so the position reflects moves made
        // since the bind.
        val position = (v?.tag as RecyclerView.ViewHolder).adapterPosition
        // Skips rows without a position and positions past the end of a list that shrank.
        if (position != RecyclerView.NO_POSITION && position < itemCount) {
            val pair = getItem(position)
            clickHandler?.onMarketClick(pair)
        }
    }

    // Every holder sends its clicks to this adapter, which resolves the row in onClick.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return CompareItemHolder(context, R.layout.viewholder_markets, parent).apply {
            itemView.run {
                firstText = findViewById<TextView>(R.id.markets_symbol)
                secondText = findViewById<TextView>(R.id.markets_range)
                thirdText = findViewById<TextView>(R.id.markets_price)
                fourthText = findViewById<TextView>(R.id.markets_value)
            }
            itemView.setOnClickListener(this@MarketCompareAdapter)
        }
    }
}
