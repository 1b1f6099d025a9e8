/*
 * Builds the view holder for a futures order history row. It resolves each view of the row layout
 * and passes them into an OrderHistoryItemBinding. Construction fails at once if any listed view
 * is missing, so the layout and this list of IDs must change together. Some views, namely the
 * barriers, the guideline and two groups, are looked up only to prove they exist and are not kept.
 */
package app.futures.history

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.OrderHistoryItemBinding
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.futures.common.R
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.widget.FAQTipsTextView
import viewholder.BaseViewHolder

class OrderHistoryViewHolder(
    group: ViewGroup,
    val historyProvider: () -> HistoryItemFormatter,
    val compact: Boolean
    ) :
    BaseViewHolder<OrderHistoryItemBinding>(group, R.layout.futures_item_order_history_list) {

    /**
     * Assigned once in init, and each view it holds has already been confirmed present.
     */
    val binding: OrderHistoryItemBinding

    init {
        // Every view of the layout must be present; the first missing one aborts with its resource name
        fun <T : View> requireView(id: Int): T {
            val view: View? = t1_2.u(id, itemView)
            // The cast is unchecked: only a null lookup is rejected here, not a view of another
            // type.
            @Suppress("UNCHECKED_CAST")
            return view as T? ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(id)
            )
        }

        // The four barriers and the guideline below are presence checks only, and their results
        // are discarded.
        requireView<Barrier>(R.id.barrier_row1)
        requireView<Barrier>(R.id.barrier_row2)
        requireView<Barrier>(R.id.barrier_row3)
        requireView<Barrier>(R.id.barrier_tags)
        val btnDetails = requireView<AsterButton>(R.id.btnDetails)
        val btnExplorer = requireView<AsterButton>(R.id.btnExplorer)
        val slot1Group = requireView<Group>(R.id.group_slot1)
        val slot2Group = requireView<Group>(R.id.group_slot2)
        val slot3Group = requireView<Group>(R.id.group_slot3)
        val slot4Group = requireView<Group>(R.id.group_slot4)
        requireView<Guideline>(R.id.guideline_half)
        val hiddenGroup = requireView<Group>(R.id.hiddenOrderGroup)
        val hiddenOrderTv = requireView<AsterTag>(R.id.hiddenOrderTv)
        val ivCoin = requireView<ImageView>(R.id.iv_coin)
        // The amount and price container groups are presence checks as well.
        requireView<Group>(R.id.layout_amount)
        requireView<Group>(R.id.ll_price_container)
        val tvAmountTitle = requireView<TextView>(R.id.tv_amount_title)
        val tvBaseAsset = requireView<TextView>(R.id.tv_base_asset)
        val tvBuySell = requireView<AsterTag>(R.id.tv_buy_sell_label)
        val tvLeverage = requireView<AsterTag>(R.id.tvLeverage)
        val tvOrderState = requireView<TextView>(R.id.tv_order_state)
        val tvPosition = requireView<AsterTag>(R.id.tvPositionType)
        val tvPriceTitle = requireView<FAQTipsTextView>(R.id.tv_price_title)
        val tvSlot1Title = requireView<TextView>(R.id.tv_slot1_title)
        val tvSlot1Value = requireView<TextView>(R.id.tv_slot1_value)
        val tvSlot2Title = requireView<TextView>(R.id.tv_slot2_title)
        val tvSlot2Value = requireView<TextView>(R.id.tv_slot2_value)
        val tvSlot3Title = requireView<TextView>(R.id.tv_slot3_title)
        val tvSlot3Value = requireView<TextView>(R.id.tv_slot3_value)
        val tvSlot4Title = requireView<TextView>(R.id.tv_slot4_title)
        val tvSlot4Value = requireView<TextView>(R.id.tv_slot4_value)
        val tvTime = requireView<TextView>(R.id.tv_time)
        val tvOrderAmount = requireView<TextView>(R.id.tv_total_order_amount)
        val tvAvgPrice = requireView<TextView>(R.id.tv_trade_average_price)
        val tvOrderType = requireView<AsterTag>(R.id.tv_trade_type)

        // The arguments are positional, so their order must match the OrderHistoryItemBinding
        // constructor. The root view must be a ConstraintLayout, or the cast throws
        // ClassCastException.
        binding = OrderHistoryItemBinding(
            itemView as ConstraintLayout,
            btnDetails,
            btnExplorer,
            slot1Group,
            slot2Group,
            slot3Group,
            slot4Group,
            hiddenGroup,
            hiddenOrderTv,
            ivCoin,
            tvAmountTitle,
            tvBaseAsset,
            tvBuySell,
            tvLeverage,
            tvOrderState,
            tvPosition,
            tvPriceTitle,
            tvSlot1Title,
            tvSlot1Value,
            tvSlot2Title,
            tvSlot2Value,
            tvSlot3Title,
            tvSlot3Value,
            tvSlot4Title,
            tvSlot4Value,
            tvTime,
            tvOrderAmount,
            tvAvgPrice,
            tvOrderType
        )
    }

    data class OptionalItem(
        val title: String,
        val value: String,
    )
}
