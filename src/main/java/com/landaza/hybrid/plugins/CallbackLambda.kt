/*
 * Runs one of four unrelated callbacks, chosen by caseIndex, and casts the four captured values to
 * the types that callback expects. Case 0 sends a Throwable's message back through
 * JSInitPlugin.respondAndCache. Case 1 shows or clears a trigger-price tooltip on a grid edit
 * dialog. Case 2 applies an order-book decimal chosen by list position. Every other index sets a
 * flag and navigates. The captures must match caseIndex, or the casts throw ClassCastException.
 */
package com.landaza.hybrid.plugins

import com.landaza.finance.bean.DecimalValue
import android.content.Context
import android.os.Bundle
import android.view.View
import spot.binding.GridTriggerDialogBinding
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.spot.R
import com.landaza.spot.grid.running.WeldaNiaEditDialog
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import app.format.NumberParser
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import app.currency4.MarketDataLiveData
import app.orderbook4.DecimalSelectorCallback
import repository.GridRepository
import kotlin.jvm.internal.Ref
import app.spot.trade.TradePrefs
import app.settings2.StorageManager

class CallbackLambda(
    val captureA: Any?,
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Index 0, 1 and 2 have their own branches, and any other value, negative or above 2, takes
     * the navigation branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            (captureA as JSInitPlugin).respondAndCache(
                (p1 as Throwable).localizedMessage,
                captureB as String,
                captureC as String,
                false,
                JSInitPlugin.PluginResp(1, 0L),
                captureD as String
            )
            Unit
        }
        1 -> run {
            captureA as GridTriggerDialogBinding
            captureB as WeldaNiaEditDialog
            captureC as OpenGrid
            captureD as Context
            val value = p1 as String
            val prefix: View = captureA.gridTriggerInput
            val hideTip = captureB.dialogHelper
            // Cancels a pending 2000 ms hide from an earlier keystroke, so it cannot dismiss the
            // tooltip built below.
            prefix.removeCallbacks(hideTip)
            // Blank or whitespace-only input removes the tooltip instead of showing one.
            if (value.isBlank()) {
                captureB.toolTipWindow?.dismiss()
                captureB.toolTipWindow = null
            } else {
                // The grid's stored last price is the fallback. It is replaced only when live
                // market data has a pair for this symbol.
                var lastPrice = captureC.lastPrice
                // Lazily create the shared market data holder
                if (MarketDataLiveData.instance == null) {
                    MarketDataLiveData.instance = MarketDataLiveData()
                }
                val value2 = MarketDataLiveData.instance!!.value
                if (value2 != null) {
                    val pairs = value2.pairs
                    if (pairs != null) {
                        val marketPair = pairs.findMarketPair(captureC.symbol)
                        if (marketPair != null) lastPrice = marketPair.close
                    }
                }
                // Example: with a last price of 100, input 90 gives 100 > 90 and the "falls below"
                // text. Input 110 or exactly 100 gives the "rises above" text.
                val direction = if (NumberParser.parseBigDecimal(lastPrice).compareTo(
                        NumberParser.parseBigDecimal(
                            value
                        )
                    ) > 0
                ) captureD.getString(R.string.spot_grid_stop_trigger_falls_below) else captureD.getString(
                    R.string.spot_grid_stop_trigger_rises_above
                )
                val tips = captureD.getString(R.string.spot_grid_stop_trigger_trigger_tips, direction)
                // The old popup is dismissed before the new one replaces it, so only one tooltip
                // is ever open.
                captureB.toolTipWindow?.dismiss()
                val popup = KitToolTipPopupWindow(
                    captureD,
                    tips,
                    KitToolTipPopupWindow.LineType.MULTIPLELINE,
                    KitToolTipPopupWindow.Placement.ABOVE
                )
                popup.setTipClickListener { popup.dismiss() }
                popup.showAnchored(prefix)
                captureB.toolTipWindow = popup
                // The same hideTip runnable that is removed above is posted here, which ties each
                // tooltip to one 2000 ms timer.
                prefix.postDelayed(hideTip, 2000L)
            }
            Unit
        }
        2 -> run {
            val list = captureA as ArrayList<*>
            val layout = captureB as BaseOrderBookLayout
            @Suppress("UNCHECKED_CAST")
            val decimals = captureC as List<DecimalValue>
            val decimalCallback = captureD as DecimalSelectorCallback
            val index = p1 as Int
            // An index outside the list returns at once, with no layout, callback or listener
            // change.
            val decimal = (list.getOrNull(index) as String?) ?: return@run
            layout.changeDecimal(decimal, decimals)
            decimalCallback.setSelectedKey(decimal)
            // Saving the choice runs off the calling thread. The callback and listener below do
            // not wait for it.
            // Saved as this layout's symbol's order-book decimal (TradePrefs.saveSymbolDecimal, as the spot panel saves it).
            runOnWorkThreadImmediately({ TradePrefs.saveSymbolDecimal(layout.symbol, decimal, StorageManager.getInstance()) })
            val listener = layout.orderBookListener
            listener?.onSymbolChanged(decimal)
            Unit
        }
        else -> run {
            captureA as Ref.BooleanRef
            captureB as GridRepository
            captureC as NavDestination
            captureD as Bundle?
            val options = p1 as NavOptions
            // The flag is set before navigate is called, so it stays true even if navigation
            // throws.
            captureA.element = true
            captureB.navigate(captureC, captureD, options, emptyList())
            Unit
        }
    }

}
