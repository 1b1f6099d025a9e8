/*
 * Spot confirmation dialog that leaves initData empty and builds its title from the order side and
 * base asset.
 */
package com.landaza.spot.classic.dialog

import android.os.Bundle
import com.landaza.trade.sdk.R
import com.landaza.trade.sdk.dialog.OrderConfirmData
import com.landaza.trade.sdk.dialog.SecondaryConfirmDialog

class SpotSecondaryConfirmDialog: SecondaryConfirmDialog() {
    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * For example, isBuy false selects spot_trade_sell.
     */
    override fun formatTitle(data: OrderConfirmData): String {
        return if (data.isBuy) hostContext.resources.getString(R.string.spot_trade_buy, data.baseAsset) else hostContext.resources.getString(R.string.spot_trade_sell, data.baseAsset)
    }
}
