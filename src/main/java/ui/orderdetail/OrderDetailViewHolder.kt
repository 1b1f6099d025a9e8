package ui.orderdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.layout.t1_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.landaza.common.R as CommonR
import com.landaza.spot.classic.orders.orderdetail.SpotOrderDetailActivity
import com.landaza.trade.sdk.R
import databinding.OrderDetailBinding
import databinding.OrderDetailRowBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * RecyclerView ViewHolder that renders a single order detail item for the spot order detail screen.
 *
 * This view holder inflates [R.layout.trade_viewholder_order_detail_item], binds the detail row
 * layouts, exposes a [titles] [MutableLiveData] of row items, and updates each row from the latest
 * [titles] emission.
 *
 * @param viewGroup The parent [ViewGroup] in which this view holder is created.
 * @param owner The [SpotOrderDetailActivity] acting as the [LifecycleOwner] for all observers.
 */
class OrderDetailViewHolder(viewGroup: ViewGroup, owner: SpotOrderDetailActivity) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.getContext()).inflate(
        R.layout.trade_viewholder_order_detail_item, viewGroup, false
    )
) {
    /** Activity that owns this [OrderDetailViewHolder]. */
    val lifecycleOwner: LifecycleOwner = owner

    /** View bindings for this item view. */
    val binding: OrderDetailBinding

    /** Date formatter for date-time display. */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /** List of row items. Update value to trigger row binding updates. */
    val titles: MutableLiveData<List<RowItem>> = MutableLiveData()

    /** Each [OrderDetailRowBinding] binds one row (title + value). */
    val rowBindings: List<OrderDetailRowBinding>

    /** Index of the row bound to the Price column. */
    val priceIndex = 1

    /** Index of the row bound to the Number column. */
    val numberIndex = 2

    /** Index of the row bound to the Fee column. */
    val feeIndex = 3

    /** Payload that a [RowItem] can carry. */
    class ViewHolderSubItem

    /**
     * Single order-detail row: column title plus [value].
     *
     * @property title Column header label for this row.
     */
    class RowItem(val title: CharSequence?) {
        /**
         * Display text for this row's value area.
         */
        var value: CharSequence? = null

        /**
         * Optional payload for this row.
         */
        val tag: ViewHolderSubItem? = null
    }

    /**
     * Returns the text of a string resource, or null when it cannot be resolved.
     *
     * @param resId String resource ID.
     */
    fun getText2(@StringRes resId: Int): CharSequence? {
        // A missing resource gives a null title instead of an exception, so the row shows no
        // title.
        return runCatching {
            itemView.context.getText(resId)
        }.getOrNull()
    }

    /**
     * Binds the row views and observes the first four rows, updating their titles, values and tags.
     */
    init {
        // Throws NullPointerException naming the resource when no view is found for the id.
        fun requireChildView(id: Int): View = t1_2.u(id, itemView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(itemView.resources.getResourceName(id))
            )

        val layoutRowDate = OrderDetailRowBinding.bind(requireChildView(R.id.layout_row_date))
        val layoutRowFee = OrderDetailRowBinding.bind(requireChildView(R.id.layout_row_fee))
        val layoutRowNumber = OrderDetailRowBinding.bind(requireChildView(R.id.layout_row_number))
        val layoutRowPrice = OrderDetailRowBinding.bind(requireChildView(R.id.layout_row_price))
        val layoutRowRole = OrderDetailRowBinding.bind(requireChildView(R.id.layout_row_role))
        // Called only so that the layout fails fast if the divider is missing; the view itself is
        // not kept.
        requireChildView(R.id.spot_detail_item_line)
        binding = OrderDetailBinding(
            itemView as LinearLayoutCompat,
            layoutRowDate,
            layoutRowFee,
            layoutRowNumber,
            layoutRowPrice,
            layoutRowRole
        )

        // Set before the observers are attached, so each observer receives this list as its first
        // value once the owner is started.
        titles.value = listOf(
            RowItem(title = getText2(CommonR.string.date)),
            RowItem(title = getText2(CommonR.string._price)),
            RowItem(title = getText2(CommonR.string.string_amount)),
            RowItem(title = getText2(CommonR.string.fee)),
            RowItem(title = getText2(CommonR.string.trade_role)),
        )

        // Ordered to match the titles list (date, price, number, fee, role), not the binding
        // constructor order, so priceIndex, numberIndex and feeIndex point at the right rows.
        rowBindings = listOf(
            layoutRowDate,
            layoutRowPrice,
            layoutRowNumber,
            layoutRowFee,
            layoutRowRole,
        )

        // Only the positions 0 to 3 of this array are used, not its contents, so rowBindings and
        // titles are matched by list position for those four rows.
        arrayOf(0, priceIndex, numberIndex, feeIndex).indices.map { index ->
            val rowBinding = rowBindings.getOrNull(index)
            if (rowBinding != null) {
                // Every mapped LiveData re-emits on each titles update, including when the same
                // list is set again; a row whose index is past the list end shows null.
                val item = titles.map { it.getOrNull(index) }

                item.map {
                    it?.title
                }.observe(lifecycleOwner) {
                    rowBinding.tvTitle.text = it
                }

                item.map {
                    it?.value
                }.observe(lifecycleOwner) {
                    rowBinding.tvValue.text = it
                }

                item.map {
                    it?.tag
                }.observe(lifecycleOwner) {
                    rowBinding.root.tag = it
                }
            }
        }
    }

    companion object {
        /**
         * Sets [value] on the row at [index] of [list] and republishes the holder's titles so observers update.
         *
         * @param index Position in [list] to update.
         * @param value New value text, or null to leave the existing value unchanged.
         */
        @JvmStatic
        fun updateItemText(
            list: ArrayList<RowItem>,
            holder: OrderDetailViewHolder,
            index: Int,
            value: String?,
        ) {
            // An index outside the list does nothing and does not republish titles.
            val item = list.getOrNull(index) ?: return
            // A null value keeps the old text but still republishes titles.
            if (value != null) {
                item.value = value
            }

            // Setting the same list instance again still dispatches to observers, which pushes the
            // mutated item value through the mapped row LiveData.
            holder.titles.value = holder.titles.value
        }
    }
}
