/*
 * Shows the spot transaction history list and its two filter sheets, one for symbols and one for
 * transaction types. Filters applied through the activity-scoped filter factory are copied onto
 * the fragment's history view model, which then refreshes. Market pairs from the activity-scoped
 * market view model supply the symbol sheet's entries. The symbol and type labels come from the
 * factory's pair filter and the history model's current transaction type, and each falls back to
 * all when unset.
 */
package com.landaza.spot.classic.orders.transactionhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.compose.foundation.text.g1_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.t_2
import androidx.recyclerview.widget.RecyclerView
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.finance.bean.convertSymbolFilterBean
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.market.activities.MarketPairSortComparator
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.orders.filter.Filter
import java.util.Collections
import orders.viewmodel.PagedViewModel
import app.resp.model.TransactionHistoryModel
import app.precision.Translator

class TransactionHistoryFragment : BaseOrderListFragment<TransactionHistory, List<TransactionHistoryModel>,
    TransactionHistoryFilter, TransactionHistoryFilterFactory>() {
    override fun getScreenName(): String = "spot_transaction_history_screen"

    private val marketViewModel: MarketViewModel2 by activityViewModels()
    val historyViewModel: TransactionHistoryViewModel by viewModels()
    @get:JvmName("filterViewModelDelegate")
    private val filterViewModel: TransactionHistoryFilterFactory by activityViewModels()
    private var mSearchBottomListDialog: TradeSearchBottomListDialog? = null

    override fun onCreateLater() {
        // The fragment is the lifecycle owner of this observation, and null or non-transaction
        // filters are ignored.
        filterViewModel.appliedFilter.observe(this) { filter ->
            if (filter != null && (filter is TransactionHistoryFilter)) {
                // The filter is stored on the list view model before the reload, so the reload
                // uses it.
                getListViewModel().filter = filter
                getListViewModel().refresh()
            }
        }
    }


    override fun onInitData() {
        // While marketPairList is null, the symbol sheet lists only the All entry.
        marketViewModel.marketData().observe(this) { pairs ->
            historyViewModel.marketPairList = pairs?.pairs
        }
    }

    override fun createAdapter(): t_2 =
        TransactionHistoryAdapter(OrderHistoryDiffCallback())

    override fun createDefaultFilter(): TransactionHistoryFilter = TransactionHistoryFilter(0)

    override fun getFilterViewModel(): TransactionHistoryFilterFactory = filterViewModel

    override fun getListViewModel(): PagedViewModel<TransactionHistory, List<TransactionHistoryModel>, TransactionHistoryFilter> =
        historyViewModel

    override fun isHistoryFilterEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The labels are set as soon as the view exists, from whatever filter state the shared
        // models already hold.
        updateFilterLabels()
    }


    override fun onSymbolFilterClick() {
        val manager = childFragmentManager
        val defaultValue = ViewExt.getStringOrEmpty(R.string._all)
        // Each market pair yields an entry keyed by its base asset, and a null pair list gives an
        // empty mutable list so that quotes and All can still be added.
        val symbols: MutableList<SymbolFilterBean?> = (historyViewModel.marketPairList)?.map{market->
            SymbolFilterBean(market.baseAsset, market.baseAsset, market.quoteAsset)

        }?.toMutableList() ?: emptyList<SymbolFilterBean>().toMutableList()

        // The hash set drops duplicate quotes, so three pairs ending in the same quote add one
        // entry for it, not three.
        val quoteSet =(historyViewModel.marketPairList)?.map{market->
                market.quoteAsset
           }?.toHashSet()

        quoteSet?.forEach{ quote ->
            // each quote asset is offered as an entry of its own
            symbols.add(SymbolFilterBean(quote, quote, quote))
        }

        // Sorting happens only when there are two or more entries.
        if (symbols.size > 1) {
            val cm: MarketPairSortComparator? = MarketPairSortComparator(7)
            Collections.sort<SymbolFilterBean?>(symbols, cm)
        }

        // All is inserted after sorting, so it always stays first.
        symbols.add(0, convertSymbolFilterBean(defaultValue))
        var symbol = defaultValue
        // The sheet opens with the current base asset as its keyword, or All when no pair is
        // filtered.
        if (filterViewModel.pairFilter is Filter.FilterBuilder.AssetPairFilter) {
            symbol = (filterViewModel.pairFilter as Filter.FilterBuilder.AssetPairFilter).base
        }
        // The dialog instance is reused across clicks, and both branches reload its keyword and
        // entries, so a reused sheet shows the latest pairs.
        if (mSearchBottomListDialog == null) {
            mSearchBottomListDialog = TradeSearchBottomListDialog()
            mSearchBottomListDialog?.setKeywordAndSymbols(symbol, ArrayList(symbols.filterNotNull()))
        } else {
            mSearchBottomListDialog?.setKeywordAndSymbols(symbol, ArrayList(symbols.filterNotNull()))
        }
        mSearchBottomListDialog?.let { dialog ->
            dialog.extraState = Translator { name -> name }
            // The dialog hands back the picked entry's text: "All" selects AllPairs, any other the
            // pair of the listed entry it names (g1_2 kind 4, which also refreshes the list).
            dialog.onItemSelected = { g1_2(ArrayList(symbols.filterNotNull()), 4, this, defaultValue).invoke(it) }
            dialog.dismissListener = EmptyDismissListener()
            dialog.show(manager, null)
        }
    }

    /** Selects the transaction type of that display name and reloads, as the type sheet's pick does. */
    fun onFilterSelected(name: String) {
        TradeComponentCallback(this, 24).invoke(name)
    }

    override fun onTypeFilterClick() {
        // The display names follow the declaration order of the enum entries.
        val transactionTypes = Filter.TransactionType.entries
        val displayNames = ArrayList<String>()

        transactionTypes.forEach { displayNames.add(it.displayName) }
        // the last entry is not offered
        val filterDisplayNames = displayNames.subList(0,displayNames.size - 1)

        val tradeBottomListDialog = TradeBottomListDialog()
        val bundle = Bundle()
        // The names reach the sheet through its arguments under the bundle_data key.
        bundle.putStringArrayList("bundle_data", ArrayList(filterDisplayNames))
        tradeBottomListDialog.setArguments(bundle)
        // The picked name selects its transaction type (TradeComponentCallback kind 24).
        tradeBottomListDialog.onItemSelected = { TradeComponentCallback(this, 24).invoke(it) }
        // The sheet marks the current type, falling back to ALL while the live value is unset.
        val defaultKeyword = historyViewModel.transactionTypeLive.value?.displayName ?: Filter.TransactionType.ALL.displayName
        tradeBottomListDialog.keyword = defaultKeyword
        tradeBottomListDialog.show(childFragmentManager, "")
    }

    fun updateFilterLabels() {
        val filter: Filter.FilterBuilder = filterViewModel.pairFilter ?: Filter.FilterBuilder.AllPairs
        val transactionType: Filter.TransactionType = historyViewModel.transactionTypeLive.value ?: Filter.TransactionType.ALL
        // The when covers AllPairs and AssetPairFilter, and a pair filter shows its base asset.
        symbolTextView?.text = when (filter) {
            is Filter.FilterBuilder.AllPairs -> ViewExt.getStringOrEmpty(R.string._all_symbol)
            is Filter.FilterBuilder.AssetPairFilter -> filter.base
        }
        // ALL shows its own resource string, and every other type shows its display name.
        typeTextView?.text = if(transactionType == Filter.TransactionType.ALL) {
            ViewExt.getStringOrEmpty(R.string._all_type)
        } else {
            transactionType.displayName
        }
    }

}
