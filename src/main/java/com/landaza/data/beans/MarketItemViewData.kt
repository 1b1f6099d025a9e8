/*
 * Holds one market row's display data, with preformatted strings alongside numeric fields that
 * default to 0.0. isFavorite is the only var, so a row's favourite state can change in place. The
 * companion builds placeholder rows lazily, and defaultFutures is copied from defaultSpot, so
 * reading it first also builds defaultSpot.
 */
package com.landaza.data.beans

data class MarketItemViewData(
    val symbol: String,
    val symbolDisplay: String,
    val baseAsset: String,
    val quoteAsset: String,
    val isFutures: Boolean,
    val isShield: Boolean = false,
    var isFavorite: Boolean,
    val isFavoriteEnabled: Boolean = true,
    val showFavorite: Boolean = true,
    val iconUrl: String,
    val volume: String,
    val priceChangePercentage: String,
    val leverage: String,
    val price: String,
    val label: String,
    val time: Long,
    val quoteVolume: String,
    val originPrice: String,
    val futuresSubType: List<FuturesSubType> = emptyList(),
    val quoteVolumeValue: Double = 0.0,
    val changePercentValue: Double = 0.0,
    val priceValue: Double = 0.0,
    val estimatedFiatPrice: String = "",
    /** Set on the pairs the favourites tab recommends while the user has no favourites. */
    val isRecommend: Boolean = false
) {
    /**
     * Categories a futures row can carry in futuresSubType, which defaults to an empty list.
     */
    enum class FuturesSubType {
        Stock,
        HkStock,
        Metal,
        PreLaunch,
        Crypto,
        Meme,
        Top,
        AI,
        Forex,
        RocketLaunch
    }

    companion object {
        /**
         * Built once on first access, with favourites both disabled and hidden and a time of 0.
         */
        val defaultSpot: MarketItemViewData by lazy {
            MarketItemViewData(
                symbol = "BTC/USDT",
                symbolDisplay = "BTC/USDT",
                baseAsset = "BTC",
                quoteAsset = "USDT",
                isFutures = false,
                isFavorite = false,
                isFavoriteEnabled = false,
                showFavorite = false,
                iconUrl = "https://s2.coinmarketcap.com/static/img/coins/64x64/1.png",
                volume = "Vol 93.89B USDT",
                priceChangePercentage = "3.18",
                leverage = "100x",
                price = "115,323.11",
                label = "1.5x points",
                time = 0,
                quoteVolume = "93890000000",
                originPrice = "115323.11"
            )
        }

        /**
         * Only symbol, isFutures and isFavoriteEnabled change; showFavorite stays false, so the
         * favourite stays hidden.
         */
        val defaultFutures: MarketItemViewData by lazy {
            defaultSpot.copy(
                symbol = "BTCUSDT",
                isFutures = true,
                isFavoriteEnabled = true
            )
        }
    }
}
