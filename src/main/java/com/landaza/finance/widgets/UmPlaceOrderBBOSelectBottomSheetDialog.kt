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

/**
 * Picker for a BBO price type; which types are offered depends on the order type.
 */
class UmPlaceOrderBBOSelectBottomSheetDialog : BaseSwipeBottomSheetDialogFragment() {
    private var adapter: UmPlaceOrderBboAdapter? = null
    var selectedType: UmPlaceOrderBBOType? = null
    private var orderType: String = ""

    var onTypeSelected: ((UmPlaceOrderBBOType) -> Unit)? = null

    /**
     * Safe before the view exists: the adapter is then null, so only the fields change and
     * onCreateView applies them.
     */
    fun setOrderType(type: String) {
        orderType = type
        val available = getAvailableTypes(type)
        // Falls back to MID_PRICE when offered, else COUNTERPARTY_1; every list offers one of
        // them, so the selection is always listed.
        if (selectedType !in available) {
            selectedType = if (UmPlaceOrderBBOType.MID_PRICE in available) UmPlaceOrderBBOType.MID_PRICE else UmPlaceOrderBBOType.COUNTERPARTY_1
        }
        adapter?.let {
            it.items = available
            it.selectedType = selectedType
            // The whole list may change, so the adapter is fully refreshed.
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

        // Repeated here because setOrderType may never have run; an empty order type then offers
        // every entry.
        val available = getAvailableTypes(orderType)
        if (selectedType !in available) {
            selectedType = if (UmPlaceOrderBBOType.MID_PRICE in available) UmPlaceOrderBBOType.MID_PRICE else UmPlaceOrderBBOType.COUNTERPARTY_1
        }

        // CallbackDispatcher's kind 15 stores the pick, hands it to onTypeSelected and closes the sheet.
        adapter = UmPlaceOrderBboAdapter(available, selectedType, CallbackDispatcher(this, 15))
        rvSelection.adapter = adapter
        contentView = view
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * List order is display order; any order type not named here gets every entry.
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
