/*
 * Holds the data the futures funds page uses to value balances: ticker prices, trade infos,
 * balances and a currency rate. The static updateBalances adds the positions' live unrealized PnL
 * into each balance's unrealizedProfit and marginBalance, changing them in place.
 * accumulateUsdValue converts one asset amount to USD and adds it to a running total. When the
 * pair-based conversion returns "0", it falls back to tickerPrices, which must be set beforehand.
 * It then passes the price to convertAmountByRate, which converts with currencyRate through
 * CurrencyFormatter.
 */
package com.landaza.futures.common.funds

import android.util.Log
import app.core2.PriceFormatter
import app.format.FormatUtils
import app.format.NumberParser
import app.market3.CurrencyFormatter
import pair.SymbolUtils
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.data.beans.TickerPriceBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.util.AppConfig
import com.landaza.util.ext.nullToZero
import com.landaza.util.model.BaseViewModel
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.RoundingMode

class FutureFundsViewModel : BaseViewModel() {
    /**
     * Only read as a fallback in accumulateUsdValue; while null, a non-USD asset whose pair
     * conversion gives "0" is converted at a price of "0".
     */
    var tickerPrices: List<TickerPriceBean>? = null
    var tradeInfos: List<FutureTradeInfo>? = null
    /** The balance list the funds page's balance observer (ConnectResultObserver's case 4) stores as it arrives; null until then. */
    var balanceList: List<*>? = null
    /**
     * Its rates and symbols are passed to CurrencyFormatter in convertAmountByRate; it stays
     * default-constructed until replaced.
     */
    var currencyRate = CurrencyRate()
    /** Digits of the amounts shown in the display currency (the funds header's two). */
    var displayPrecision = 2

    companion object {
        /**
         * 用未实现盈亏更新钱包
         */
        @JvmStatic
        fun updateBalances(
            positions: List<FuturePosition>,
            balances: List<FutureBalance>,
        ) {
            // Positions are matched by collateral equal to the balance asset. A balance with no
            // match gets unrealizedProfit "0.0", and its margin equals its wallet balance.
            balances.forEach { balance ->
                //根据抵押币过滤
                val items =
                    positions.filter { balance.asset == it.collateral }
                // Unparseable PnL strings count as zero in this Double sum.
                var totalProfit = 0.0
                items.forEach {
                    totalProfit += FormatUtils.parseDoubleOrZero(it.unrealizedLivePnl)
                }
                //差别是 marginBalance 增加了 未实现盈亏
                val walletBalance = PriceFormatter.formatWithScale(
                    balance.walletBalance,
                    4, RoundingMode.DOWN
                )
                val livePnLTxtResult = PriceFormatter.formatWithScale(
                    totalProfit.toString(),
                    4, RoundingMode.DOWN
                )
                // Both parts are cut to scale 4 with rounding down before adding, e.g. wallet
                // 100.123456 and PnL 1.75 give 100.1234 + 1.75 = 101.8734.
                val marginBalanceTxt =
                    NumberParser.parseDouble(walletBalance) + NumberParser.parseDouble(livePnLTxtResult)

                if (AppConfig.debugEnabled) {
                    Log.d("FutureFundsViewModel", "update unrealized profit from ${balance.unrealizedProfit} to ${totalProfit.toString()} in ${balance.asset}")
                }
                // Stores the unrounded Double sum, while marginBalance was built from the rounded
                // parts.
                balance.unrealizedProfit = totalProfit.toString()
                if (AppConfig.debugEnabled) {
                    Log.d("FutureFundsViewModel", "update margin balance from ${balance.marginBalance} to ${marginBalanceTxt.toString()} in ${balance.asset}")
                }
                balance.marginBalance = marginBalanceTxt.toString()
            }
        }
    }
    
    /**
     * 累计USD价值
     */
    fun accumulateUsdValue(
        amount: String,
        asset: String,
        currentTotal: BigDecimal,
    ): BigDecimal {
        // 数额为空 或者是 usd
        if (amount.isEmpty()) return currentTotal
        // A non-numeric amount makes toBigDecimal throw NumberFormatException here.
        val convertedAmount = if (amount.isEmpty() || amount.toBigDecimal().equals(0)) {
            BigDecimal.ZERO
        } else if (asset.equals("USD",true)){
            amount.toBigDecimalOrNull().nullToZero()
        } else {
            // 需要转换为USD
            var marketData = PriceFormatter.convertToUsdViaPairs(null, asset)
            // 换算结果为0时，用ticker价格重新换算
            if ("0" == marketData) {
                if (AppConfig.debugEnabled) {
                    Log.d("FutureFundsViewModel", "market data convert $asset to 0 usd, use ticker price to reconvert")
                }
                if (tickerPrices == null) {
                    if (AppConfig.debugEnabled) {
                        b1_2.e("FutureFundsViewModel", "but ticker price pairs is null")
                    }
                    marketData = "0"
                } else {
                    // The fallback tries the ASSET+BUSD ticker first, then ASSET+USD, then the
                    // reverse BUSD+ASSET pair.
                    val busdSymbol = SymbolUtils.buildSymbol(asset, "BUSD")
                    var ticker = tickerPrices?.firstOrNull { it.symbol.equals(busdSymbol, true) }
                    if (ticker == null) {
                        val usdSymbol = SymbolUtils.buildSymbol(asset, "USD")
                        ticker = tickerPrices?.firstOrNull { it.symbol.equals(usdSymbol, true) }
                        if (ticker == null) {
                            if (AppConfig.debugEnabled) {
                                Log.d("FutureFundsViewModel", "cannot find $usdSymbol in ticker price pairs")
                            }
                            // 反向交易对，价格取倒数
                            val reverseSymbol = "BUSD$asset"
                            // The reverse pair's price is inverted, e.g. price 4.0 gives 0.25 USD
                            // per unit of asset; a zero or unparseable price leaves "0".
                            val reverseTicker = tickerPrices?.firstOrNull { it.symbol.equals(reverseSymbol, true) }
                            marketData = "0"
                            if (reverseTicker != null) {
                                if (AppConfig.debugEnabled) {
                                    Log.d("FutureFundsViewModel", "use reverse symbol pair $reverseSymbol with price ${reverseTicker.price}")
                                }
                                val price = FormatUtils.parseDoubleOrZero(reverseTicker.price)
                                if (price != 0.0) {
                                    marketData = (1.0 / price).toString()
                                }
                            }
                        }
                    }
                    // A forward ticker, once found, supplies the price, and a null price becomes
                    // "0".
                    if (ticker != null) {
                        marketData = ticker.price ?: "0"
                    }
                }
            }
            // An unparseable formatter result becomes zero here.
            convertAmountByRate(amount, marketData).nullToZero()
        }
        if (AppConfig.debugEnabled) {
            Log.d(
                "FutureFundsViewModel",
                "convert $asset to $convertedAmount usd"
            )
        }
        // 计算新的总价值
        val newTotal = (convertedAmount.nullToZero() + currentTotal).nullToZero()
        if (AppConfig.debugEnabled) {
            Log.d(
                "FutureFundsViewModel",
                "accumulate $newTotal busd"
            )
        }
        return (newTotal)
    }
    
    /**
     * 根据汇率转换金币数量到目标货币
     */
    fun convertAmountByRate(
        amount: String,
        marketData: String,
    ): BigDecimal? {
        if (AppConfig.debugEnabled) {
            Log.d("FutureFundsViewModel", "usd: $marketData")
        }
        // Formats the amount at the given USD price with currencyRate, with zero decimal places
        // and no currency symbol, so the result can be parsed as a number.
        var format = CurrencyFormatter.formatAmount(
            AppContextHolder.application, "USD",
            amount, marketData,
            currencyRate.rates, currencyRate.symbols,
            showCurrencySymbol = false, rmResources = false, decimalPlaces = 0
        )
        // Every comma becomes a dot, so output using a comma decimal separator still parses as
        // BigDecimal.
        if (format.contains(",")) {
            format = format.replace(",", ".")
        }
        // Empty output gives zero, and unparseable output gives null, which callers turn into zero
        // with nullToZero.
        return if (format.isEmpty()) {
            BigDecimal(0)
        } else {
            format.toBigDecimalOrNull()
        }
    }
    
}
