/*
 * Order history filter dialog whose filter view model is an OrderHistoryDateFilter scoped to the
 * host activity, so its state is shared with that activity, plus a clear button that empties the
 * input field.
 */
package com.landaza.spot.classic.orders.orderhisotry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.landaza.spot.classic.base.BaseFilterDialogFragment
import com.landaza.spot.classic.orders.filter.Filter
import orders.viewmodel.FilterViewModel

class OrderHistoryFilterDialogFragment : BaseFilterDialogFragment() {
    val filterViewModel: OrderHistoryDateFilter by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.clearButton?.setOnClickListener { binding?.inputField?.text?.clear() }
    }

    override fun getViewModel(): FilterViewModel<Filter> = filterViewModel
}
