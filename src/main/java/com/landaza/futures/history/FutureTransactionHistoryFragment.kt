/*
 * Shows the futures transaction history list with a symbol filter and a transaction-type filter,
 * built on the shared order-history fragment. Selector callbacks write into pendingFilterModel and
 * then call refreshIfFilterChanged, and each type change is also pushed to the adapter through
 * setTypeFilter. requestData sends the fields of filterModel to the presenter as strings. A type
 * can also arrive through the launching activity's "history_filter_type" extra, which is applied
 * only when it appears in typeOptions.
 */
package com.landaza.futures.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.order.dialog.SymbolFilterHolder
import app.futures.positionhistory.TransactionHistoryViewModel
import app.precision.Translator
import app.ui.loadmore.LoadMoreAdapter
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.bean.FutureHistoryTransactionItemBean
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.common.utils.FutureTextUtil.getTransactionTypeText
import com.landaza.futures.common.utils.FuturesTrackHelper
import com.landaza.futures.common.utils.OrdersNavigator

class FutureTransactionHistoryFragment : FutureBaseOrderHistoryFragment() {
    override fun getScreenName(): String = "future_history_transaction_history"
    override fun getLogName(): String = javaClass.simpleName
    override fun getOpenOrderLiveData(): LiveData<FutureHistoryOpenOrderItemBean>? = null
    /**
     * The adapter starts with the "ALL" filter. It is cast back to TransactionHistoryViewModel
     * wherever the type changes, so its filter follows the selection.
     */
    override val historyAdapter: LoadMoreAdapter<FutureHistoryDataBean> =
        TransactionHistoryViewModel().apply {
            setTypeFilter("ALL")
        }
    /**
     * These values are handed to the type selector in bindSymbolSelector and also serve as the
     * allow-list for the intent extra; only "ALL" is translated by formatter.
     */
    @JvmField
    val typeOptions = arrayListOf(
        "ALL",
        "REALIZED_PNL",
        "FUNDING_FEE",
        "COMMISSION",
        "AUTO_EXCHANGE",
        "DEX_REBATE",
        "USDF_TRADE_REWARD",
        "USDF_BASE_REWARD",
        "TRANSFER",
        "TRANSFER_FUTURE_TO_SPOT",
        "TRANSFER_SPOT_TO_FUTURE",
        "INSURANCE_CLEAR",
        "CAMPAIGN_REWARDS",
        "SF_USER_MARGIN_INCOME",
        "SF_USER_USDT_INCOME",
        "SF_OPEN_POSITION_REFUND",
        "SF_OPEN_POSITION",
        "SUBUSER_ASSET_TRANSFER",
        "COIN_SWAP"
    )

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        binding?.group?.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_filter_title1).setText(com.landaza.common.R.string.symbol)
        view.findViewById<View?>(R.id.v_filter_separator)?.visibility = View.GONE
        // The decoration at index 1 is removed only when the list has more than one; with zero or
        // one decoration nothing changes.
        view.findViewById<RecyclerView?>(com.landaza.futures.R.id.rv_history_list)?.let { recyclerView ->
            takeIf { recyclerView.itemDecorationCount > 1 }?.run {
                recyclerView.removeItemDecorationAt(1)
            }
        }
        // Seeds the pending base asset from the selector's selectedType, or with an empty string
        // when there is no selector.
        pendingFilterModel.baseAsset = symbolSelector?.selectedType.orEmpty()
        // Apply a type filter handed over by the launching activity
        activity?.intent?.getStringExtra("history_filter_type")?.let { type ->
            if(type.isNotBlank() && typeOptions.contains(type)){
                symbolSelector?.run {
                    selectedSymbol = type
                    typeText.setText(typeFormatter.format(type, false))
                }
                // The active filterModel is set as well as the pending one, because requestData
                // reads filterModel.type directly.
                pendingFilterModel.type = symbolSelector?.selectedSymbol.orEmpty()
                filterModel.type = pendingFilterModel.type
                (historyAdapter as? TransactionHistoryViewModel)?.setTypeFilter(type)
            }
        }
    }

    override fun createOrderHistoryPresenter(): HistoryPresenter {
        return HistoryPresenter(this, getLogName())
    }

    override fun createSymbolSelector(view: View): SymbolFilterHolder {
        // this.view may still be null at this point, and in that case nothing is hidden.
        this.view?.findViewById<View>(R.id.ll_symbol_filter)?.visibility = View.GONE
        return SymbolFilterHolder(
            view,
            childFragmentManager,
            getString(com.landaza.futures.R.string.future_select_symbol),
        ).apply {
            bracketProvider = object : SymbolFilterHolder.SelectionListener {
                override fun onSymbolChanged(selectedSymbol: String) {
                    pendingFilterModel.baseAsset = selectedSymbol
                    // The pending model is updated first so that refreshIfFilterChanged compares
                    // the new value.
                    this@FutureTransactionHistoryFragment.refreshIfFilterChanged()
                }

                override fun onTypeChanged(selectedType: String) {
                    pendingFilterModel.type = selectedType
                    (historyAdapter as? TransactionHistoryViewModel)?.setTypeFilter(selectedType)
                    // The adapter filter is set before the refresh check, so the adapter already
                    // holds the new type if a reload follows.
                    this@FutureTransactionHistoryFragment.refreshIfFilterChanged()
                }
            }
            formatter = object : Translator {
                override fun translate(label: String): String {
                    // Only "ALL" becomes a localized string; every other label is shown unchanged.
                    return if (label == "ALL") this@FutureTransactionHistoryFragment.requireContext().getString(com.landaza.common.R.string._all) else label
                }
            }
            typeFormatter = object : SymbolFilterHolder.TypeFormatter {
                override fun format(type: String, short: Boolean): String {
                    // When the fragment has no context, this falls back to the generic all-types
                    // string instead of a per-type label.
                    return context?.let { getTransactionTypeText(it, type) } ?: getString(com.landaza.common.R.string._all_type)
                }
            }
        }
    }

    override fun getProductType(): String {
        return "future"
    }

    override fun onStart() {
        super.onStart()
        // Sends the futures balance-log tracking event on every start, not only the first.
        OrdersNavigator.openOrders(
            FuturesTrackHelper.At.Futures,
            FuturesTrackHelper.Type.BalanceLog,
        )
    }

    override fun bindSymbolSelector(selector: SymbolFilterHolder) {
        obtainViewModelIfAttached {
            binding?.group?.translator = selector.formatter
            // The selector receives the full typeOptions list, "ALL" included.
            selector.setTypeOptions(typeOptions)
        }
    }

    /**
     * page, start, end and rows are sent as strings, and an empty baseAsset becomes null.
     */
    override fun requestData(isShowLoading: Boolean) {
        presenter?.onOrderUpdated(
            filterModel.page.toString(),
            filterModel.start.toString(),
            filterModel.end.toString(),
            filterModel.rows.toString(),
            filterModel.baseAsset.takeIf { it.isNotEmpty() },
            filterModel.type,
            isShowLoading,
        )
    }

    override fun onLoaded(items: List<*>, isShowLoading: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val list = items as MutableList<FutureHistoryDataBean>
        val selectedSymbol = symbolSelector?.selectedSymbol.orEmpty()
        list.forEach { item ->
            if (item is FutureHistoryTransactionItemBean) {
                // The symbol is shown on each transaction item only while a non-blank symbol is
                // selected; other bean types are left unchanged.
                item.showSymbol = selectedSymbol.isNotBlank()
            }
        }
        super.onLoaded(list, isShowLoading)
    }
}
