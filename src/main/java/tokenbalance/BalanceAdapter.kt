package tokenbalance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppStyle
import app.market.view.MarketNavigator
import com.landaza.data.beans.MarketPair
import com.landaza.spot.R
import com.landaza.spot.classic.funds.balance.dialog.BaseLeverageConfirmDialog

/**
 * The market pairs of the asset on its balance screen (SpotTokenBalanceActivity, two columns): each
 * pair with its last price and 24h change, the change in [style]'s rise or fall colour; a tap opens
 * the pair's market detail. The screen sets [items] when the market data arrives and [style] when
 * the colour preference changes, then redraws.
 */
class BalanceAdapter(private val context: Context) : RecyclerView.Adapter<BalanceAdapter.PairViewHolder>() {

    var items: List<MarketPair> = emptyList()

    /** Rise and fall colours; until set, the change keeps the layout's colour. */
    var style: AppStyle? = null

    /** Handed in by the screen, which closes when its confirm dialog is confirmed. */
    var confirmListener: BaseLeverageConfirmDialog.ConfirmListener? = null

    class PairViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pairText: TextView = view.findViewById(R.id.tv_pair_name)
        val priceText: TextView = view.findViewById(R.id.tv_last_price)
        val changeText: TextView = view.findViewById(R.id.tv_up_and_down)
        val plainColors = changeText.textColors
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder =
        PairViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.spot_viewholder_token_market_pair, parent, false))

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        val pair = items[position]
        holder.pairText.text = pair.shortPair
        holder.priceText.text = pair.lastPrice ?: "--"
        // The change is sent as a plain percentage ("1.23"); a missing one shows as "--".
        val change = pair.changePercent?.toDoubleOrNull()
        holder.changeText.text = if (change == null) "--" else (if (change > 0) "+" else "") + pair.changePercent + "%"
        style?.let {
            when {
                change == null || change == 0.0 -> holder.changeText.setTextColor(holder.plainColors)
                change > 0 -> holder.changeText.setTextColor(it.increasingColor)
                else -> holder.changeText.setTextColor(it.decreasingColor)
            }
        }
        holder.itemView.setOnClickListener { MarketNavigator.openSpotDetail(context, pair) }
    }
}
