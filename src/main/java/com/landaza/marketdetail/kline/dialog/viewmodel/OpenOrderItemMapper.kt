/*
 * Turns a spot OpenOrder into a chart OpenOrderEntry. The type label is localized by the VIP
 * provider when one is found, and is the raw order type otherwise. Market orders show their stop
 * price and other orders their price. isLimit is always false for these entries.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import app.vip.provider.VipProviderLocator
import com.landaza.base.ext.AppContextHolder
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.isMarketOrder
import kline.OpenOrderEntry

object OpenOrderItemMapper {
    fun toOrderItem(order: OpenOrder): OpenOrderEntry {
        val typeText = VipProviderLocator.findVipData()
            ?.let { it.getLocalizedText(AppContextHolder.getApplication(), order.type) }
            ?: order.type

        return OpenOrderEntry(
            id = order.orderId,
            typeText = typeText,
            price = if (order.isMarketOrder()) order.stopPrice else order.price,
            amount = order.origQty,
            baseAsset = order.baseAsset,
            side = order.side,
            isLimit = false
        )
    }
}
