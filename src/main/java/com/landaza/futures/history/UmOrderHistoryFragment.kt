/*
 * Order history screen for one contract type that shows its rows in a load-more list and opens a
 * details activity for a tapped order. Its symbol selector also offers a type choice. Events from
 * the order view model's message flow set that type on the selector and on the pending filter,
 * then refresh if the filter changed.
 */
package com.landaza.futures.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.landaza.common.R
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import com.landaza.futures.common.history.TradeAnalysisViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.loadmore.LoadMoreAdapter
import app.order.dialog.SymbolFilterHolder

class UmOrderHistoryFragment : Hilt_UmOrderHistoryFragment() {

    /**
     * Built on first use with the contract type from the current page data. Each row tap goes to
     * onOrderClicked.
     */
    override val historyAdapter: LoadMoreAdapter<FutureHistoryDataBean> by lazy {
        PerpetualOrdersHistoryAdapter(
            FutureUrlMapper.getContractType(pageData.um().currentContractType)
        ) { data: FutureHistoryDataBean -> onOrderClicked(data) }
    }

    fun getAdapter(): LoadMoreAdapter<FutureHistoryDataBean> {
        return historyAdapter
    }

    /** A tapped order row opens its details screen, which reads the row back from "bundle_data". */
    fun onOrderClicked(data: FutureHistoryDataBean) {
        // Rows of any other bean type do nothing.
        if (data is FutureHistoryOrderHistoryItemBean) {
            startActivity(Intent(requireContext(), FutureOrderDetailsActivity::class.java).putExtra("bundle_data", data))
        }
    }

    override fun createSymbolSelector(rootView: View): SymbolFilterHolder {
        val binding = super.createSymbolSelector(rootView)
        binding.typeEnabled = true
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = orderViewModel


        // Each event is applied only once: events already handled are skipped, and each one is
        // marked loaded after use. "ALL" or the localized all label, in any case, and a null value
        // all become an empty type, shown through the formatter. Collection stops with the view's
        // lifecycle scope.
        viewModel.messageFlow.onEach { event ->
            event?.takeIf { !it.loaded }?.let {
                val symbol = it.value ?: ""
                val type =
                    if (symbol.equals("ALL", ignoreCase = true) || symbol.equals(
                            getString(R.string._all),
                            ignoreCase = true
                        )
                    ) {
                        ""
                    } else {
                        symbol
                    }
                symbolSelector?.apply {
                    selectedType = type
                    symbolText.text = formatter.translate(type)
                }
                pendingFilterModel.symbol = type
                refreshIfFilterChanged()
                event.loaded = true
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
