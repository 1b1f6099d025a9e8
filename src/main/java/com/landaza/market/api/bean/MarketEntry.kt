/*
 * Lists the entry points from which market selection is reached, and gives each one a boolean
 * check with a JVM getter named explicitly. Some checks group several entries, and the groups
 * differ.
 */
package com.landaza.market.api.bean

enum class MarketEntry {
    Home,

    Markets,

    SpotTrading,

    FuturesTrading,

    SpotMarketDetail,

    FuturesMarketDetail,

    ShieldTrading,

    AlertPicker,

    PerpGridTrading,
    /**
     * The semicolon ends the constant list so that properties can follow.
     */
    ;

    @get:JvmName("isHome")
    val isHome: Boolean
        get() = this == Home

    @get:JvmName("isMarkets")
    val isMarkets: Boolean
        get() = this == Markets

    /**
     * PerpGridTrading is not counted here even though its name mentions trading, so it returns
     * false from isTrading.
     */
    @get:JvmName("isTrading")
    val isTrading: Boolean
        get() = this == SpotTrading || this == FuturesTrading || this == ShieldTrading

    @get:JvmName("isSpotTrading")
    val isSpotTrading: Boolean
        get() = this == SpotTrading

    @get:JvmName("isFuturesTrading")
    val isFuturesTrading: Boolean
        get() = this == FuturesTrading

    @get:JvmName("isShieldTrading")
    val isShieldTrading: Boolean
        get() = this == ShieldTrading

    @get:JvmName("isSpotMarketDetail")
    val isSpotMarketDetail: Boolean
        get() = this == SpotMarketDetail

    @get:JvmName("isFuturesMarketDetail")
    val isFuturesMarketDetail: Boolean
        get() = this == FuturesMarketDetail

    @get:JvmName("isAlertPicker")
    val isAlertPicker: Boolean
        get() = this == AlertPicker

    @get:JvmName("isPerpGridTrading")
    val isPerpGridTrading: Boolean
        get() = this == PerpGridTrading

    /**
     * Example: FuturesMarketDetail, AlertPicker and PerpGridTrading give true, while Home, Markets
     * and the three isTrading entries give false.
     */
    @get:JvmName("isSymbolCallbackEntry")
    val isSymbolCallbackEntry: Boolean
        get() = isSpotMarketDetail || isFuturesMarketDetail || isAlertPicker || isPerpGridTrading
}
