/*
 * Holds one point of a portfolio line chart as parsed from JSON. Each value is kept as text under
 * the key named in its SerializedName. Every field defaults to an empty string except gridPnl and
 * gridBalance, which default to null, so a missing grid value stays distinct from an empty one.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class PortFolioLineChartBean(
    @field:JsonField @field:SerializedName("period")
    var period: String = "",

    @field:JsonField @field:SerializedName("futureUid")
    var futureUid: String = "",

    /**
     * 净值
     */
    @field:JsonField @field:SerializedName("balance")
    var balance: String = "",

    /**
     * 净盈亏
     */
    @field:JsonField @field:SerializedName("pnl")
    var pnl: String = "",

    /**
     * 合约净值
     */
    @field:JsonField @field:SerializedName("perpBalance")
    var perpBalance: String = "",

    /**
     * 合约仓位盈亏
     */
    @field:JsonField @field:SerializedName("perpPnl")
    var perpPnl: String = "",

    /**
     * 现货净值
     */
    @field:JsonField @field:SerializedName("spotBalance")
    var spotBalance: String = "",

    /**
     * 现货仓位盈亏
     */
    @field:JsonField @field:SerializedName("spotPnl")
    var spotPnl: String = "",

    /**
     * 日期
     */
    @field:JsonField @field:SerializedName("dt")
    var dt: String = "",

    /**
     * 交易盾盈亏
     */
    @field:JsonField @field:SerializedName("shieldTradePnl")
    var shieldTradePnl: String = "",

    /**
     * 永续交易盈亏
     */
    @field:JsonField @field:SerializedName("perpTradePnl")
    var perpTradePnl: String = "",

    /**
     * 网格交易盈亏
     */
    @field:JsonField @field:SerializedName("gridPnl")
    var gridPnl: String? = null,

    /**
     * 网格交易净值
     */
    @field:JsonField @field:SerializedName("gridBalance")
    var gridBalance: String? = null
)
