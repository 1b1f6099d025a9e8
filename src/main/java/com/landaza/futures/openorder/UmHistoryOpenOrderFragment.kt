/*
 * Shows the history list of open orders with pull-to-refresh, narrowed by the base-asset and
 * symbol choice held in a SymbolFilterHolder. initViews binds the layout, hands the refresh layout
 * and empty views to the fields the base class shares, and wires the filter holder and refresh
 * listener. onResume hides the empty views and starts an automatic refresh. pull_refresh rebuilds
 * historyItems from openOrderItems on every call, adds leverage and margin mode from the
 * counterparty snapshots, and then gives the list to the adapter, sorting it only once isLoaded is
 * set.
 */
package com.landaza.futures.openorder

import android.os.Bundle
import android.view.View
import androidx.compose.animation.g0_2
import androidx.compose.animation.core.u0_2
import androidx.compose.ui.text.d0_2
import androidx.navigation.compose.h_2
import app.ui.binding.OpenOrderListBinding
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.track.JsonTracker
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.futures.common.R
import com.landaza.futures.common.openorder.OrderChangeCallback
import com.landaza.futures.common.openorder.SortComparator
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import app.futures.trade.FuturesPositionViewModel
import app.ui.click.ClickHandler
import app.order.dialog.SymbolFilterHolder
import symbolformat.SymbolTextFormatter

class UmHistoryOpenOrderFragment : UmBaseOpenOrderFragment() {
    override fun getLayoutId(): Int = R.layout.futures_fragment_history_open_order

    override fun getScreenName(): String {
        return "future_history_open_order"
    }

    /**
     * Stays null when binding fails, and then every view setup below is skipped without an error.
     */
    var binding: OpenOrderListBinding? = null
    var bracketController: SymbolFilterHolder? = null

    override fun onInitData() {
        super.onInitData()

        obtainViewModelIfAttached(TwapCallbackDispatcher(this, 5))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // When counterparty is null, neither the hide nor the leverage refresh runs.
        counterparty?.setVisible(false)
        counterparty?.let { FuturesPositionViewModel.refreshLeverage(it) }

        // A bind failure is reported to the tracker with the class name and message and leaves
        // binding null instead of crashing the fragment.
        binding = runCatching {
            OpenOrderListBinding.bind(view.findViewById(R.id.rl_history_open_order))
        }.getOrElse { e ->
            g0_2.m(
                OpenOrderListBinding::class.java.canonicalName,
                " : ",
                e.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        binding?.apply {
            // The this@ qualifier is needed because inside binding.apply the binding's own
            // refreshLayout and emptyText would shadow the fragment fields. emptyImage has no such
            // clash.
            this@UmHistoryOpenOrderFragment.refreshLayout = refreshLayout
            this@UmHistoryOpenOrderFragment.emptyText = emptyText
            emptyImage = icon

            // The holder is created before the inner block because its setters use ?. and would
            // silently do nothing on a null holder.
            bracketController = SymbolFilterHolder(view, childFragmentManager)
            binding?.apply {
                cancelAllText.setOnClickListener(ClickHandler(this@UmHistoryOpenOrderFragment, 4))

                bracketController?.bracketProvider = OrderChangeCallback(this@UmHistoryOpenOrderFragment)
                bracketController?.formatter = SymbolTextFormatter(22)
            }

            // Pull-to-refresh on, load-more off
            binding?.refreshLayout?.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener(CallbackAdapter(2, this@UmHistoryOpenOrderFragment))
            }


            // adapter is read only after this call. If it is still null, the hasMore assignment is
            // skipped.
            setupRecyclerView(listView)

            adapter?.hasMore = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The empty views are hidden on every resume. pull_refresh shows them again only when the
        // filtered list comes out empty.
        hideEmptyViews()
        refreshLayout?.autoRefresh()
    }


    override fun pull_refresh() {
        historyItems.apply {
            clear()
            addAll(openOrderItems.filter {
                // The selection is read again for each item. A null or empty value, "ALL" in any
                // case, or the localized all-string turns the base-asset check off.
                val selectedBaseAsset = bracketController?.selectedType
                val shouldCheckBaseAsset = !selectedBaseAsset.isNullOrEmpty()
                        && !selectedBaseAsset.equals("ALL", true)
                        && selectedBaseAsset != getStringOrEmpty(com.landaza.common.R.string._all)
                if (shouldCheckBaseAsset) {
                    // Only a value ending in USDT, in any case, goes through u0_2.h before the
                    // comparison. Other values are compared as they are.
                    val processedSelectedBaseAsset = if (selectedBaseAsset?.endsWith("USDT", true) == true) {
                        u0_2.h(4, 0, selectedBaseAsset)
                    } else selectedBaseAsset
                    if (it.baseAsset.equals(processedSelectedBaseAsset, true)) {
                        val selectedSymbol = bracketController?.selectedSymbol
                        // Unlike the base asset, the symbol test is exact and case-sensitive, so
                        // with type null and symbol "ALL" every order is kept.
                        selectedSymbol == null || selectedSymbol == "ALL" || it.type == bracketController?.selectedSymbol
                    } else false
                } else {
                    val selectedSymbol = bracketController?.selectedSymbol
                    selectedSymbol == null || selectedSymbol == "ALL" || it.type == bracketController?.selectedSymbol
                }
            })
        }

        if (historyItems.isEmpty()) {

            emptyText?.visibility = View.VISIBLE
            emptyImage?.visibility = View.VISIBLE
            adapter?.replaceItemsAndNotify(historyItems)
        } else {
            // associateBy keeps the last entry for a repeated symbol. A null LiveData value gives
            // an empty map, so no item is changed.
            val positions = counterparty?.positions?.value?.associateBy { it.symbol } ?: emptyMap()
            val leveragesMap = counterparty?.leverages?.value?.associateBy { it.symbol } ?: emptyMap()

            historyItems.forEach {
                // Orders with no leverage entry keep their earlier leverage and positionMode. A
                // missing position counts as not isolated.
                leveragesMap[it.symbol]?.let { lv ->
                    it.leverage = lv.leverage
                    it.positionMode = positions[it.symbol]?.isolated ?: false
                }
            }


            hideEmptyViews()
            adapter?.replaceItemsAndNotify(historyItems)
            val sortSelector = d0_2(2, 0.toByte())
            if (isLoaded) {
                // The sort works in place on the adapter's list after replaceItemsAndNotify, so a
                // second notifyDataSetChanged is needed to redraw it.
                adapter?.items?.sortWith(SortComparator(0, h_2(sortSelector, 1)))
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
