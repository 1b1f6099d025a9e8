/*
 * Bottom sheet that lists the price-reference options allowed for an order type and reports the
 * user's pick through onTypeSelected. The options come from getAvailableTypes, filtered by the
 * mid-price and counterparty flags that newInstance sets, and a preselection that is not among
 * them is replaced by a fallback. setOrderType may run before or after the view exists: before,
 * only state changes and onCreateView builds the list from it; after, the live adapter is
 * refilled.
 */
package com.landaza.finance.widgets

import app.trade.order.CallbackDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R as CommonResource
import com.landaza.finance.R
import com.landaza.finance.bean.UmPlaceOrderBBOType
import app.selector.UmPlaceOrderBboAdapter

class UmPlaceOrderBBOSelectBottomSheetDialog : BaseSwipeBottomSheetDialogFragment() {
    /**
     * Null until onCreateView runs, which is how setOrderType tells whether a list is on screen.
     */
    private var adapter: UmPlaceOrderBboAdapter? = null
    var selectedType: UmPlaceOrderBBOType? = null
    @JvmField
    var orderType: String = ""

    var onTypeSelected: ((UmPlaceOrderBBOType) -> Unit)? = null

    /** Counterparty types are offered only when set (input mode), mid-price only when its flag is set. */
    private var showCounterpartyTypes = true
    private var showMidPriceType = true

    /** The order type's entries, less the kinds this sheet was told to leave out (all of them if none would remain). */
    private fun offeredTypes(orderType: String): List<UmPlaceOrderBBOType> {
        val all = getAvailableTypes(orderType)
        val offered = all.filter {
            when (it) {
                UmPlaceOrderBBOType.MID_PRICE -> showMidPriceType
                UmPlaceOrderBBOType.COUNTERPARTY_1, UmPlaceOrderBBOType.COUNTERPARTY_5 -> showCounterpartyTypes
                else -> true
            }
        }
        // If the flags would remove every entry, the unfiltered list is returned instead.
        return offered.ifEmpty { all }
    }

    fun setOrderType(type: String) {
        orderType = type
        val available = offeredTypes(type)
        // Falls back to MID_PRICE when offered, else COUNTERPARTY_1, else the first entry offered.
        if (selectedType !in available) {
            // Example: LIMIT_POST_ONLY with mid-price hidden offers neither preferred type, so the
            // pick becomes QUEUE_1; a null pick is treated as not offered and replaced the same
            // way.
            selectedType = if (UmPlaceOrderBBOType.MID_PRICE in available) UmPlaceOrderBBOType.MID_PRICE
                else if (UmPlaceOrderBBOType.COUNTERPARTY_1 in available) UmPlaceOrderBBOType.COUNTERPARTY_1 else available.first()
        }
        adapter?.let {
            it.items = available
            it.selectedType = selectedType
            // The whole list is rebound because both the items and the checked entry may have
            // changed.
            it.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        title = getString(CommonResource.string.future_um_order_bbo)
        val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_um_place_order_bbo_select_layout, container, false)
        val rvSelection = view.findViewById<RecyclerView>(R.id.umPlaceBBOSelectRv)

        rvSelection.layoutManager = LinearLayoutManager(requireContext())

        // Same fallback as setOrderType, repeated because the flags or a preselection from
        // newInstance may not have gone through it yet.
        val available = offeredTypes(orderType)
        if (selectedType !in available) {
            selectedType = if (UmPlaceOrderBBOType.MID_PRICE in available) UmPlaceOrderBBOType.MID_PRICE
                else if (UmPlaceOrderBBOType.COUNTERPARTY_1 in available) UmPlaceOrderBBOType.COUNTERPARTY_1 else available.first()
        }

        // CallbackDispatcher's kind 15 stores the pick, hands it to onTypeSelected and closes the sheet.
        adapter = UmPlaceOrderBboAdapter(available, selectedType, CallbackDispatcher(this, 15))
        rvSelection.adapter = adapter
        contentView = view
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /** A sheet starting on [defaultType] that hands the pick to [onSelectedBBOType]. */
        @JvmStatic
        fun newInstance(
            defaultType: UmPlaceOrderBBOType?,
            showCounterpartyTypes: Boolean,
            showMidPriceType: Boolean,
            onSelectedBBOType: (UmPlaceOrderBBOType?) -> Unit
        ): UmPlaceOrderBBOSelectBottomSheetDialog = UmPlaceOrderBBOSelectBottomSheetDialog().apply {
            // The flags are set as plain fields, not arguments, so only this instance carries
            // them.
            selectedType = defaultType
            this.showCounterpartyTypes = showCounterpartyTypes
            this.showMidPriceType = showMidPriceType
            onTypeSelected = onSelectedBBOType
        }

        /**
         * Post-only limit orders get mid-price and queue prices, stop and TP/SL limits get
         * counterparty and queue prices, and any other type gets every entry in declaration order.
         */
        private fun getAvailableTypes(orderType: String): List<UmPlaceOrderBBOType> {
            return when (orderType) {
                "LIMIT_POST_ONLY" -> listOf(
                        UmPlaceOrderBBOType.MID_PRICE, UmPlaceOrderBBOType.QUEUE_1, UmPlaceOrderBBOType.QUEUE_5
                )

                "STOP_LIMIT", "TPSL_LIMIT" -> listOf(
                        UmPlaceOrderBBOType.COUNTERPARTY_1,
                        UmPlaceOrderBBOType.COUNTERPARTY_5,
                        UmPlaceOrderBBOType.QUEUE_1,
                        UmPlaceOrderBBOType.QUEUE_5
                )

                else -> UmPlaceOrderBBOType.entries.toList()
            }
        }
    }
}
