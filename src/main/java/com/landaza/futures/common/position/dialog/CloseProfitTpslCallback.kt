/*
 * Reacts to a TPSL tab value by rewiring the parent dialog's buttons and binding a mode-0 instance
 * to the confirm button, so the confirm path runs only after that binding. The confirm click first
 * sends an $AppClick event that says which unit modes are percentages. It then builds a stop order
 * request from the fragment's position, triggers it through the fragment's tab config and reloads
 * the fragment's data.
 */
package com.landaza.futures.common.position.dialog

import android.view.View

import analytics.TrackingProvider
import click.ClickBinder
import app.kline.FuturesPlaceOrderRequest
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.trade.FuturesPlaceOrderSource
import com.landaza.futures.common.trade.FuturesPlaceOrderType
import com.landaza.futures.common.trade.PositionSide

/**
 * Mode 0 handles the confirm click: it tracks the event and places the order, whose success closes the dialog.
 * Any other mode reacts to a tab value.
 */
class CloseProfitTpslCallback(
    val fragment: FutureCloseProfitFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    public override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val defaultUnitMode = fragment.defaultUnitMode
                // Both modes are checked against "REFERENCE_PERCENTAGE": both percentage gives
                // "both", only the default gives "trigger_price", only the current gives "price",
                // and neither gives "none".
                val percentType = if (defaultUnitMode == "REFERENCE_PERCENTAGE" && fragment.unitMode == "REFERENCE_PERCENTAGE") {
                    "both"
                } else if (defaultUnitMode == "REFERENCE_PERCENTAGE" && fragment.unitMode != "REFERENCE_PERCENTAGE") {
                    "trigger_price"
                } else if (defaultUnitMode != "REFERENCE_PERCENTAGE" && fragment.unitMode == "REFERENCE_PERCENTAGE") {
                    "price"
                } else {
                    "none"
                }
                val pairs = arrayOf(
                    Pair("module", "futures_tpsl"),
                    Pair("\$element_id", "place_order_percent"),
                    Pair("df_source", fragment.getQuoteCurrency()),
                    Pair("type", percentType),
                    Pair("pageName", fragment.getPriceUnit()),
                )
                val event = TrackingProvider.create(AppContextHolder.get()).resolve("\$AppClick")
                for (pair in pairs) {
                    event.addProperty(pair.second, pair.first)
                }
                event.pending = true
                event.send()

                // The click is tracked even when there is no position or binding. The order is
                // placed only when both exist; its success closes the dialog (UmCloseProfitFragment.closeAndRefresh).
                val position = fragment.position;
                if (position == null) return;
                fragment.binding ?: return;
                val symbol = position.symbol;
                // A limit order type on the fragment maps to STOP_LIMIT, and anything else maps to
                // STOP_MARKET.
                val type = if (fragment.orderType.isLimit) FutureOrderType.STOP_LIMIT else FutureOrderType.STOP_MARKET;
                // PositionSide.valueOf throws IllegalArgumentException when position.positionSide
                // matches no constant name, after the click has already been tracked.
                fragment.getTabConfig().trigger(
                    FuturesPlaceOrderRequest(
                        symbol,
                        type,
                        FuturesPlaceOrderSource.Tpsl,
                        PositionSide.valueOf(position.positionSide),
                        FuturesPlaceOrderType.Normal,
                        15344
                    )
                );
                // Data is reloaded as soon as the request has been handed to trigger.
                fragment.loadData();
            }

            else -> {
                // Any other tab value leaves the parent's buttons as they are.
                if (value != "TAB_TPSL") {
                    return;
                }

                fragment.getParentTpslFragment();
                // Each step looks the parent up again, and a null parent or button skips that step
                // silently.
                fragment.getParentTpslFragment()?.getCancelButton()?.visibility = View.GONE;
                fragment.getParentTpslFragment()?.getConfirmButton()?.visibility = View.VISIBLE;
                fragment.getParentTpslFragment()?.getConfirmButton()?.text = ViewExt.getStringOrEmpty(R.string.confirm);
                fragment.getParentTpslFragment()?.getConfirmButton()?.isEnabled = true;
                fragment.getParentTpslFragment()?.getConfirmButton()?.let {
                    // Every "TAB_TPSL" value binds a new confirm handler in mode 0.
                    ClickBinder.bind(it, CloseProfitTpslCallback(fragment, 0));
                }
            }

        }
    }
}
