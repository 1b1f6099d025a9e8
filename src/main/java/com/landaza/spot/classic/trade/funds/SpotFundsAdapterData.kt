/*
 * Holds one funds snapshot posted by FundsObserver: base and quote assets (null when the user
 * lacks them), the other listed assets, the USDT free amount and the rates used.
 */
package com.landaza.spot.classic.trade.funds

import com.landaza.data.beans.Asset
import com.landaza.data.beans.CurrencyRate
import app.provider4.AssetConverter

data class SpotFundsAdapterData(
    val baseAsset: Asset?,
    val quoteAsset: Asset?,
    val otherAssets: ArrayList<Asset>,
    val usdtSymbol: String,
    val usdtFree: String,
    val fundsValuationRule: AssetConverter,
    val fiatCurrencyData: CurrencyRate?,
    val currencyData: CurrencyRate?,
    val btc2Usd: String
)
