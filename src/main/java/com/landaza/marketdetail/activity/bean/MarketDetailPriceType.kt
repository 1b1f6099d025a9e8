/*
 * Lists the three price bases a market detail screen can show. It restores the saved choice for a
 * component owner from the key-value store and maps each constant to a localized label.
 */
package com.landaza.marketdetail.activity.bean

import android.content.Context
import com.landaza.common.R
import app.settings2.StorageManager

enum class MarketDetailPriceType {
    LastPrice,
    MarkPrice,
    IndexPrice;

    companion object {
        fun fromPreferences(componentOwner: String): MarketDetailPriceType {
            var str: String = ""
            // Only the "future" and "shield" owners have a stored key. Any other owner keeps the
            // empty string and ends up with LastPrice.
            if (componentOwner == "future") {
                str = StorageManager.Initializer.getInstance().kvStore
                    .getString("umMarketDetailPriceType", "")
            } else if (componentOwner == "shield") {
                str = StorageManager.Initializer.getInstance().kvStore
                    .getString("ShieldMarketDetailPriceType", "")
            }
            var aValues: Array<MarketDetailPriceType> = values()
            var length: Int = aValues.size
            var i: Int = 0
            var anEnum: MarketDetailPriceType = LastPrice
            // The linear scan has no break, and LastPrice stays when nothing matches. For example,
            // a stored "MarkPrice" yields MarkPrice, while an unknown or empty string yields
            // LastPrice.
            while (i < length) {
                var value: MarketDetailPriceType = aValues[i]
                var name: String? = value.name
                if (name == str) {
                    anEnum = value
                }
                i += 1
            }
            return anEnum
        }
    }

    /**
     * Last and mark price labels come from the common module's resources, and the index price
     * label from the market detail module's resources.
     */
    fun getString(context: Context): String {
        if ((this == LastPrice) as Boolean) {
            var string: String = context.getString(R.string.last_price)
            return string
        } else if ((this == MarkPrice) as Boolean) {
            var string2: String = context.getString(R.string.future_mark_price)
            return string2
        } else if ((this == IndexPrice) as Boolean) {
            var string3: String =
                context.getString(com.landaza.marketdetail.R.string.market_detail_index_price)
            return string3
        } else {
            // No constant reaches this, since each of the three has its own branch.
            throw NoWhenBranchMatchedException()
        }
    }
}
