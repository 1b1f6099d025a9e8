/*
 * Covers four fragment types. Kind 0 wires a FuturePositionFragment to the data blocks of a
 * ComponentHost, and kind 1 cancels the TP/SL orders of one open-order item. Kind 2 binds the
 * market pair matching the shown position in a close-position fragment and rescales its amount
 * input, and other kinds show or dismiss the order-placing toast. Each branch casts both fragment
 * and value, so the caller must pair each kind with matching fragment and value types.
 */
package com.landaza.futures.position

import androidx.compose.foundation.text.input.internal.selection.CaseDispatchTask
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.block.FutureContractUnitDataBlock
import app.block.MultiAssetMarginDataBlock
import app.block.PnlPriceBasisBlock
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.data.beans.FutureMarketData
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.util.ApplicationHolder
import app.config7.CommonConfigBlock
import component.ComponentHost
import app.currency.FutureMarketDataBlock
import app.compose.FuturesTpSlOpenOrderItemData
import app.futures.data.FuturePositionModeDataBlock
import app.bridge3.ServiceLocator
import futures.trade.tracking.TradeHttpTracker
import tradeflags.TradeFlags

// Shared callback for several position fragments; kind selects the branch.
class PositionFragmentCallback(val fragment: Fragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { 
                val fragment = fragment as FuturePositionFragment
                // Blocks missing from the host come back null and are skipped by the safe calls
                // below, so only blocks that are present get observers.
                val componentHost = value as ComponentHost
                (componentHost.getBlock(FutureMarketDataBlock::class.java) as FutureMarketDataBlock?)?.observe(fragment, Observer<Any?>({ FuturePositionCallback(fragment, 0).invoke(it) }))
                (componentHost.getBlock(FuturePositionModeDataBlock::class.java) as FuturePositionModeDataBlock?)?.observe(fragment, Observer<Any?>({ PositionCallbackHandler(fragment, 0).invoke(it) }))
                // The config block is observed only when ServiceLocator finds a service for the
                // application context; otherwise clazz stays null and that observer is never
                // registered.
                var clazz: Class<*>? = null
                if (ServiceLocator.findService(ApplicationHolder.getAppContext()) != null) {
                    clazz = CommonConfigBlock::class.java
                }
                if (clazz != null) {
                    (componentHost.getBlock(clazz) as SimpleDataBlock<Any?>?)?.observe(fragment, PositionLiveDataObserver(fragment, 0))
                }
                (componentHost.getBlock(PnlPriceBasisBlock::class.java) as PnlPriceBasisBlock?)?.let {
                    // These three blocks are registered through observeDataBlock rather than
                    // observe, each with a kind-1 handler.
                    fragment.observeDataBlock(it, PositionSubscriber(fragment, 1))
                }
                (componentHost.getBlock(MultiAssetMarginDataBlock::class.java) as MultiAssetMarginDataBlock?)?.let {
                    fragment.observeDataBlock(it, PositionVisibilityCallback(fragment, 1))
                }
                (componentHost.getBlock(FutureContractUnitDataBlock::class.java) as FutureContractUnitDataBlock?)?.let {
                    fragment.observeDataBlock(it, { PositionValueHandler(fragment, 1).invoke(it) })
                }
            }
            1 -> { 
                val fragment = fragment as FutureTpSlOpenOrdersFragment
                val openOrderItem = value as FuturesTpSlOpenOrderItemData
                // Each order id of the item is handled on its own, so an item with two ids can
                // start two cancel requests.
                openOrderItem.orderIds.forEach {
                    val tpslViewModel = fragment.tpslViewModel
                    val symbol = openOrderItem.symbol
                    // Skip orders that are already being cancelled
                    if (tpslViewModel.jobs[it] == true) {
                        return@forEach
                    }
                    // One request is launched per id, and the cancel tracking event is sent once
                    // per launched request, not once per item.
                    tpslViewModel.launchRequest(CaseDispatchTask(tpslViewModel, 1, it, symbol))
                    TradeHttpTracker.trackTrade("cancel_order", "positon_tpsl", TradeFlags.isEnabled(ApplicationHolder.getAppContext()))
                }
            }
            2 -> { 
                val fragment = fragment as UmClosePositionFragment
                (value as FutureMarketData?)?.run {
                    // The symbol comparison ignores case; a null pair list or no match changes
                    // nothing.
                    pairs?.asSequence()?.find { it.symbol.equals(fragment.position?.symbol, true) }?.let { pair ->
                        fragment.marketPair = pair
                        fragment.binding?.apply {
                            // For COIN units the amount input is left alone. Other unit types
                            // reset the base size to the absolute quantity (a quantity text of
                            // -2.5 gives 2.5) and reapply any chosen percent to it.
                            if (fragment.contractUnitType != FutureContractUnitType.COIN) {
                                amountInput.baseSize = fragment.getQuantityText(false).toBigDecimal().abs()
                                if (amountInput.hasPercent()) {
                                    amountInput.applyPercent()
                                }
                                fragment.updateAmountLabel(this)
                            }
                        }
                    }
                }
            }
            else -> { 
                val fragment = fragment as UmTpslParentDialogFragment
                val isLoading = value as Boolean
                // False dismisses the toast held in KitToast.toastRef and clears that reference;
                // true shows the order-placing message.
                if (!isLoading) {
                    KitToast.toastRef?.get()?.dismiss()
                    KitToast.toastRef = null
                } else {
                    KitToast.show(fragment.requireActivity(), fragment.getString(R.string.order_placing))
                }
            }
        }
    }
}
