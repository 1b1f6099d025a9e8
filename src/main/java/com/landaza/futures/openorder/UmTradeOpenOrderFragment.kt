/*
 * Shows the current open orders on the trade screen, with gestures turned off and a checkbox that
 * narrows the list to the last traded pair. onInitData registers a login-state listener and
 * installs a PairTrigger of type ANY_LOADED as a lifecycle observer. The trigger is fed from
 * openOrdersLoaded and serviceAvailable, while offHourFlow goes to its own callback. initViews
 * inflates the hide-pairs bar and restores the checkbox from preferences. pull_refresh copies
 * every order, fills in leverage, and then picks one of three displays from emptiness, the
 * checkbox state and suppressEmpty, which resetEmptyState clears.
 */
package com.landaza.futures.openorder

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.animation.g0_2
import androidx.compose.animation.core.y1_2
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.b_2
import androidx.compose.foundation.text.a4_2
import androidx.compose.foundation.text.d_2
import androidx.compose.foundation.text.l_2
import androidx.compose.foundation.text.contextmenu.internal.a_2
import androidx.compose.foundation.text.contextmenu.internal.m_2
import androidx.compose.ui.text.d0_2
import androidx.lifecycle.coroutineScope
import androidx.navigation.compose.h_2
import app.ui.binding.EmergencyWarningBinding
import app.ui.binding.OpenOrderListBinding2
import click.ClickBinder
import com.landaza.base.ext.dpToPx
import com.landaza.base.track.JsonTracker
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.highrisk.OpenOrderClickListener
import com.landaza.futures.common.R
import com.landaza.futures.common.openorder.IFuturesTradeOpenOrder
import com.landaza.futures.common.openorder.SortComparator
import com.landaza.futures.common.openorder.TradeCheckedChangeListener
import com.landaza.futures.common.utils.EmptyHolder
import com.landaza.futures.common.utils.FutureLocalConfig
import com.landaza.util.multidata.chambering.TriggerType
import app.ui.binding2.HidePairsBinding
import ui.callback.PanelController
import app.kline.AlnoNorNavigator
import lifecycle.binding.PairTrigger
import app.utils.SharedInstanceHolder

/**
 * U本位交易界面 —— 当前委托 Tab。
 */
class UmTradeOpenOrderFragment : UmBaseOpenOrderFragment(), IFuturesTradeOpenOrder {

    override fun getLayoutId(): Int = R.layout.futures_fragment_trade_open_order

    /**
     * The same shared instance is read at the checkbox restore below as a FutureLocalConfig.
     */
    override fun getTradeContext(): SharedInstanceHolder = SharedInstanceHolder.instance

    var binding: OpenOrderListBinding2? = null
    /**
     * Set only in initViews from the inflated bar. pull_refresh reads the checkbox and root
     * visibility through it.
     */
    var tradeBinding: HidePairsBinding? = null
    var tabBinding: EmergencyWarningBinding? = null

    /** 为 true 时，列表为空也不显示空视图 */
    var suppressEmpty: Boolean = false

    /**
     * Created on the first getController call and reused afterwards. The cast throws
     * ClassCastException if the invoked result is not an EmptyHolder.
     */
    private val controllerHolder: EmptyHolder by lazy {
        a4_2(9).invoke() as EmptyHolder
    }

    override fun onInitData() {
        super.onInitData()

        IFuturesTradeOpenOrder.FuturesOpenOrderLauncher.registerLoginStateListener(this, lifecycle.coroutineScope)
        val onInit = l_2(9)
        val onReset = y1_2(6)
        val trigger = PairTrigger<Any, Any>()
        // The callback and trigger type are set before the trigger is added as an observer, so it
        // is complete when lifecycle events reach it.
        trigger.callback2 = m_2(this, onInit, this, onReset)
        trigger.triggerType = TriggerType.ANY_LOADED
        lifecycle.addObserver(trigger)
        // Each source is observed only if it exists when onInitData runs. A null source is never
        // watched later.
        counterparty?.openOrdersLoaded?.let {
            observeLiveData(it, { z1_2(trigger, 24).invoke(it) })
        }
        futureTradeViewModel.serviceAvailable?.let {
            observeLiveData(it, { d_2(trigger, 18).invoke(it) })
        }
        counterparty?.offHourFlow?.let {
            // Off-hour changes skip the trigger and go straight to a callback built with onInit.
            observeLiveData(it, { b_2(8, this, onInit).invoke(it) })
        }

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        binding = runCatching {
            OpenOrderListBinding2.bind(view.findViewById(R.id.rl_trade_open_order))
        }.getOrElse { e ->
            g0_2.m(
                OpenOrderListBinding2::class.java.canonicalName,
                " : ",
                e.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        binding?.apply {
            // The bar is inflated here, so tradeBinding and its checkbox exist only after
            // initViews.
            tradeBinding = HidePairsBinding.bind(hideOtherSymbolView.inflate())

            refreshLayout = ptrRefreshLayout
            emptyText = tvEmpty
            tradeBinding?.apply {

                ClickBinder.bind(cancelAllText, a_2(this@UmTradeOpenOrderFragment, 17))
                hideOtherText.setOnClickListener(OpenOrderClickListener(1, this, this@UmTradeOpenOrderFragment))
                hidePairsCheckbox.setOnCheckedChangeListener(
                    TradeCheckedChangeListener(this@UmTradeOpenOrderFragment, this)
                )

                // The saved preference can only turn the checkbox on, never off. The listener is
                // attached first, so it also receives this restored state.
                if (!hidePairsCheckbox.isChecked) {
                    val localConfig: FutureLocalConfig = SharedInstanceHolder.instance
                    if (localConfig.prefs.getBoolean(localConfig.openOrderHideOtherSymbolKey, false)) {
                        hidePairsCheckbox.isChecked = true
                    }
                }


                // The cast requires tvEmpty's parent to be a RelativeLayout. Otherwise it throws
                // ClassCastException.
                val layoutParams = tvEmpty.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = dpToPx(60)
                tvEmpty.layoutParams = layoutParams
            }


            // Pull-to-refresh and load-more both off
            ptrRefreshLayout.apply {
                // With both gestures off, the list changes only when pull_refresh is called
                // directly.
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }




            setupRecyclerView(rvOpenOrderList)

            // The sort icon and divider on the bar are hidden, so the bar offers no user sorting
            // even though pull_refresh still sorts.
            adapter?.hasMore = false
            tradeBinding?.sortIcon?.visibility = View.GONE
            tradeBinding?.dividerView?.visibility = View.GONE
        }
    }

    override fun getOpenOrderBinding(): HidePairsBinding? {
        return tradeBinding
    }

    override fun onResume() {
        super.onResume()
        counterparty?.let { PanelController.Defaults.applyDefaults(it, false, 0, 3) }
    }

    override fun pull_refresh() {
        historyItems.apply {
            clear()
            addAll(openOrderItems)
        }

        // associateBy keeps the last entry for a repeated symbol. Orders without a leverage entry
        // keep their earlier values.
        val positions =
            counterparty?.positions?.value?.associateBy { it.symbol }
                ?: emptyMap()
        val leveragesMap =
            counterparty?.leverages?.value?.associateBy { it.symbol }
                ?: emptyMap()

        historyItems.forEach {
            leveragesMap[it.symbol]?.let { lv ->
                it.leverage = lv.leverage
                it.positionMode = positions[it.symbol]?.isolated ?: false
            }
        }

        // This branch runs for an empty list with the checkbox unchecked, and it hides the whole
        // bar. An empty list while checked takes the inner branch and leaves the bar as it was, so
        // the filter can still be unchecked. When tradeBinding is null, == false fails and the
        // else path runs.
        if (historyItems.isEmpty() && tradeBinding?.hidePairsCheckbox?.isChecked == false) {
            if (!suppressEmpty) {
                emptyText?.visibility = View.VISIBLE
                emptyImage?.visibility = View.VISIBLE
            }
            tradeBinding?.root?.visibility = View.GONE
            adapter?.replaceItemsAndNotify(historyItems)
        } else {
            if (historyItems.isEmpty()) {
                if (!suppressEmpty) {
                    emptyText?.visibility = View.VISIBLE
                    emptyImage?.visibility = View.VISIBLE
                }
                adapter?.replaceItemsAndNotify(historyItems)
            } else {
                hideEmptyViews()
                tradeBinding?.root?.visibility = View.VISIBLE

                // historyItems keeps every order. Only the adapter gets the list narrowed to
                // the last trade pair.
                if (tradeBinding?.hidePairsCheckbox?.isChecked == true) {
                    // Symbols are matched by exact equality with the last pair. If nothing
                    // matches, the adapter gets an empty list, yet the empty views stay hidden
                    // because historyItems is not empty.
                    val alnoNorInfo = AlnoNorNavigator.getLastAlnoNor()
                    val itemList = ArrayList<FutureHistoryOpenOrderItemBean>()
                    historyItems.forEach {
                        if (it.symbol == alnoNorInfo) {
                            itemList.add(it)
                        }
                    }
                    adapter?.replaceItemsAndNotify(itemList)
                } else adapter?.replaceItemsAndNotify(historyItems)
                val sortSelector = d0_2(2, 0.toByte())
                // The sort runs on adapter.items after replaceItemsAndNotify, so it also covers the narrowed
                // list.
                if (isLoaded) {
                    adapter?.items?.sortWith(SortComparator(0, h_2(sortSelector, 1)))
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun getController(): EmptyHolder = controllerHolder

    /**
     * Clears suppressEmpty, so the next pull_refresh may show the empty views again.
     */
    fun resetEmptyState(callback: l_2) {
        suppressEmpty = false
        tabBinding?.root?.visibility = View.GONE
    }
}
