/*
 * Inflates one order-history row, finds its child views into a binding and styles parts of the
 * row. The init block resolves every view once and fails with the resource name of the first one
 * it cannot find, so a layout missing any listed id breaks at construction rather than at bind
 * time. The mutable [expanded] flag is shared state: onTitlePreDraw reads it, so it has to be set
 * before the title's pre-draw for the right line mode. bindStatus picks the status label's text,
 * text color and rounded background from the status, and the static lookupValue finds an asset's
 * logo URL in a registered data block.
 */
package com.landaza.spot.classic.orders.orderhisotry

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import app.ui.adapter.BaseViewHolder
import app.callbacks5.AssetLogoDataBlock
import app.response.AssetInfo
import com.velnenor.android.uikit.R as UiKitR
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.common.R as CommonR
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.R
import bindings.OrderHistoryBinding
import locator.ServiceLocator
import click.ClickBinder
import com.landaza.base.ext.ContextUtils
import colors.ColorUtil

class OrderHistoryViewHolder(itemGroup: ViewGroup) :
    BaseViewHolder(LayoutInflater.from(itemGroup.context).inflate(R.layout.spot_item_order_order_hisotry, itemGroup, false)) {

    /**
     * Built once in init from the views found there, so it is non-null for the holder's whole
     * life.
     */
    @JvmField
    val binding: OrderHistoryBinding
    @JvmField
    var listener: OrderHistoryAction? = null

    /**
     * Four dp in pixels, as getDimensionPixelSize rounds it.
     */
    @JvmField
    val cornerRadius = itemView.resources.getDimensionPixelSize(CommonR.dimen.dp_4)
    /**
     * Read by onTitlePreDraw: true lets the title wrap freely, false keeps it to one cut-off line.
     */
    @JvmField
    var expanded = false

    @JvmField
    var defaultVisibility = View.GONE

    init {
        // Looks up a child view and fails with the resource name of the first missing one.
        fun <T : View> requireView(id: Int): T {
            val view: View? = t1_2.u(id, itemView)
            // T is erased, so this cast checks nothing here; only a null result raises the error
            // below.
            @Suppress("UNCHECKED_CAST")
            return view as T? ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(id)
            )
        }

        // The inflated layout's root must be a ConstraintLayout, or this throws
        // ClassCastException.
        val root = itemView as ConstraintLayout
        // The barriers and the guideline are looked up only to check that they exist; their
        // results are dropped and are not part of the binding.
        requireView<Barrier>(R.id.barrierDataRow1)
        requireView<Barrier>(R.id.barrierDataRow2)
        requireView<Barrier>(R.id.barrierRow1)
        requireView<Barrier>(R.id.barrierRow2)
        requireView<Barrier>(R.id.barrierTags)
        requireView<Barrier>(R.id.barrierTitleRow)
        val btnDetails = requireView<AsterButton>(R.id.btnDetails)
        val btnExplorer = requireView<AsterButton>(R.id.btnExplorer)
        val groupHiddenOrder = requireView<Group>(R.id.groupHiddenOrder)
        val groupSlot1 = requireView<Group>(R.id.groupSlot1)
        val groupSlot2 = requireView<Group>(R.id.groupSlot2)
        requireView<Guideline>(R.id.guidelineHalf)
        val ivCoinIcon = requireView<ImageView>(R.id.ivCoinIcon)
        val textViewAssetName = requireView<TextView>(R.id.textViewAssetName)
        val textViewCategory = requireView<AsterTag>(R.id.textViewCategory)
        val textViewDate = requireView<TextView>(R.id.textViewDate)
        val textViewSide = requireView<AsterTag>(R.id.textViewSide)
        val textViewState = requireView<TextView>(R.id.textViewState)
        val tvAmountTitle = requireView<TextView>(R.id.tvAmountTitle)
        val tvAmountValue = requireView<TextView>(R.id.tvAmountValue)
        val tvAverageTitle = requireView<TextView>(R.id.tvAverageTitle)
        val tvAverageValue = requireView<TextView>(R.id.tvAverageValue)
        val tvExecutedTitle = requireView<TextView>(R.id.tvExecutedTitle)
        val tvExecutedValue = requireView<TextView>(R.id.tvExecutedValue)
        val tvHiddenOrderLabel = requireView<AsterTag>(R.id.tvHiddenOrderLabel)
        val tvPredictionTime = requireView<TextView>(R.id.tvPredictionTime)
        val tvPriceTitle = requireView<TextView>(R.id.tvPriceTitle)
        val tvPriceValue = requireView<TextView>(R.id.tvPriceValue)
        val tvSlot1Title = requireView<TextView>(R.id.tvSlot1Title)
        val tvSlot1Value = requireView<TextView>(R.id.tvSlot1Value)
        val tvSlot2Title = requireView<TextView>(R.id.tvSlot2Title)
        val tvSlot2Value = requireView<TextView>(R.id.tvSlot2Value)
        val tvTotalTitle = requireView<TextView>(R.id.tvTotalTitle)
        val tvTotalValue = requireView<TextView>(R.id.tvTotalValue)

        // Arguments are positional, so their order must follow the binding's constructor
        // parameters exactly.
        binding = OrderHistoryBinding(
            root,
            btnDetails,
            btnExplorer,
            groupHiddenOrder,
            groupSlot1,
            groupSlot2,
            ivCoinIcon,
            textViewAssetName,
            textViewCategory,
            textViewDate,
            textViewSide,
            textViewState,
            tvAmountTitle,
            tvAmountValue,
            tvAverageTitle,
            tvAverageValue,
            tvExecutedTitle,
            tvExecutedValue,
            tvHiddenOrderLabel,
            tvPredictionTime,
            tvPriceTitle,
            tvPriceValue,
            tvSlot1Title,
            tvSlot1Value,
            tvSlot2Title,
            tvSlot2Value,
            tvTotalTitle,
            tvTotalValue
        )

        // Taps on the details button go through ClickBinder to a ShieldHistoryLambda given this
        // holder.
        ClickBinder.bind(btnDetails, ShieldHistoryLambda(this, 3))

    }

    /**
     * The title was laid out (the adapter calls this once before its next draw): a prediction row
     * ([expanded]) shows its whole title over as many lines as it takes, a spot row keeps its
     * pair on one line, cut at the end when the row is too narrow.
     */
    fun onTitlePreDraw(title: View) {
        // A title that is not a TextView is left as it is.
        val textView = title as? TextView ?: return
        if (expanded) {
            // No line limit and no ellipsis, so the whole title shows.
            textView.maxLines = Int.MAX_VALUE
            textView.ellipsize = null
        } else {
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /** The explorer button: copies the order's transaction hash. */
    fun copyHash(hash: String?) {
        // A null or blank hash copies nothing.
        if (!hash.isNullOrBlank()) ContextUtils.copyToClipboard(itemView.context, hash)
    }

    /**
     * Sets the status label's text from state.messageRes, then its text color and a rounded
     * background color chosen from the same state and cancel flag.
     */
    fun bindStatus(state: OrderHistory.OrderStatus, isCanceled: Boolean) {
        binding.textViewState.apply {
            visibility = View.VISIBLE
            text = itemView.context.getString(state.messageRes)

            val color = when {
                // Error colors only when the cancel flag comes with ExpiredStatus; with any other
                // state the flag has no effect, e.g. isCanceled = true with FilledCompletelyStatus
                // still gives color_t_buy.
                isCanceled && state == OrderHistory.OrderStatus.ExpiredStatus -> {
                    context.getColor(UiKitR.color.color_t_error)
                }
                else -> {
                    lazy { context.getColor(UiKitR.color.color_t_third) }
                    // This when is an expression with no else branch, so a new OrderStatus subtype
                    // must be added here and in the background choice below for the code to
                    // compile.
                    when(state) {
                        is OrderHistory.OrderStatus.UnknownStatus,
                        is OrderHistory.OrderStatus.CanceledStatus,
                        is OrderHistory.OrderStatus.ExpiredStatus -> context.getColor(UiKitR.color.color_t_third)
                        is OrderHistory.OrderStatus.PartiallyFilledStatus,
                        is OrderHistory.OrderStatus.FilledCompletelyStatus -> context.getColor(UiKitR.color.color_t_buy)
                    }
                }
            }
            setTextColor(color)

            val backgroundColor = when {
                isCanceled && state == OrderHistory.OrderStatus.ExpiredStatus -> {
                    // The error color again, with alpha set to 26 by ColorUtil.withAlpha.
                    ColorUtil.withAlpha(context.getColor(UiKitR.color.color_t_error), 26)
                }
                else -> {
                    lazy { context.getColor(UiKitR.color.color_interactive02) }
                    when(state) {
                        is OrderHistory.OrderStatus.UnknownStatus,
                        is OrderHistory.OrderStatus.CanceledStatus,
                        is OrderHistory.OrderStatus.ExpiredStatus -> context.getColor(UiKitR.color.color_interactive02)
                        is OrderHistory.OrderStatus.PartiallyFilledStatus -> Color.parseColor("#2925C2B9")
                        is OrderHistory.OrderStatus.FilledCompletelyStatus -> Color.parseColor("#2925C2B9")
                    }
                }
            }


            // A new drawable on each call, so rows never share one background object.
            background = GradientDrawable()
                .apply {
                    shape = GradientDrawable.RECTANGLE
                    // Inside apply this cornerRadius is the drawable's property, not the holder's
                    // field, and it is read again from dp_4.
                    cornerRadius = context.resources.getDimensionPixelSize(CommonR.dimen.dp_4).toFloat()
                    setColor(backgroundColor)
                }
        }
    }

    /**
     * A title and value pair; being a data class, it compares by both fields.
     */
    data class OptionalItem(val title: String, val value: String)

    companion object {
        @JvmStatic
        fun lookupValue(key: String): String? {
            // Returns null when no block is registered, when its value is null, or when no asset
            // code equals key.
            val block = ServiceLocator.get(AssetLogoDataBlock::class.java) as AssetLogoDataBlock?
            if (block != null) {
                val valueList = block.value as List<*>?
                if (valueList != null) {
                    // The first matching entry wins when codes repeat; an element that is not an
                    // AssetInfo throws ClassCastException.
                    val item = valueList.firstOrNull { (it as AssetInfo).assetCode == key } as AssetInfo?
                    return item?.logoUrl
                }
            }
            return null
        }
    }
}
