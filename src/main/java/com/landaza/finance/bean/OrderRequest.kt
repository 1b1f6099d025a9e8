/*
 * Holds an order form's inputs as strings and turns them into request fields: type, side, price,
 * stop price and quantities. placeOrderType, marketType and tradeSide drive every is-check, so
 * they must be set before any getter is read. isParamsValid checks only that the fields each order
 * type needs are non-blank; it does not check numeric ranges. A non-blank percentString other than
 * "0" switches quantities to a share of the free balances.
 */
package com.landaza.finance.bean

import com.landaza.finance.widgets.PercentSelectedView
import decimal.DecimalMath
import app.format.FormatUtils
import app.format.NumberParser
import tradechain.OrderRequestSpec

/**
 * tickSize is the decimal count used for quote-side percentage quantities, and
 * minTradeDecimalCount is the one used for base-side quantities. percentString holds a
 * whole-number percent.
 */
open class OrderRequest constructor(var tradeSide: Int = 0,   // 1 = buy, 2 = sell
                                    var symbol: String = "",
                                    var baseAsset: String = "",
                                    var quoteAsset: String = "",
                                    var price: String = "",  //限价委托使用此price，空字符表示没有此参数
                                    var stopPrice: String = "",
                                    var ocoLimitPrice: String = "", //OCO 限价单价格
                                    var latestPrice: String = "",
                                    var placeOrderType: String = "",
                                    var amount: String = "",
                                    var marketType: String = "",
                                    var percentString: String = "",
                                    var baseAssetFree: String = "",
                                    var quoteAssetFree: String = "",
                                    var tickSize: Int = 8,
                                    var minTradeDecimalCount: Int = 4,
                                    var tif:String?=null
) : OrderRequestSpec {

    /**
     * A market order whose marketType is blank or unknown reports "amount". Non-market orders
     * report "".
     */
    fun getTrackMarketType(): String = if (isMarket()) {
        if (isTotalMarket()) "total" else "amount"
    } else ""

    /**
     * Any tradeSide other than 1, including the default 0, reports SELL.
     */
    fun getTrackPositionSide(): String = if (isBuy()) "BUY" else "SELL"

    /**
     * OCO, STOP_MARKET and POST_ONLY map to "" here, even though isParamsValid accepts them.
     */
    fun getRequestType(): String = when (placeOrderType) {
        "LIMIT" -> "LIMIT"
        "MARKET" -> "MARKET"
        "STOP_LIMIT" -> getRequestStopLimitType()
        else -> ""
    }

    /**
     * For OCO, the price field goes out as the stop-limit price, while ocoLimitPrice goes out as
     * the main price in getRequestPrice.
     */
    fun getRequestStopLimitPrice(): String {
        return if (isOco()) price else ""
    }

    /**
     * oco使用GTC
     */
    fun getRequestStopLimitTimeInForce(): String {
        return if (isOco()) "GTC" else ""
    }

    fun getRequestStopLimitType(): String {
        return when (placeOrderType) {
            "STOP_LIMIT" -> {
                // A buy whose stop is at or above the latest price is a stop-loss; for example,
                // stop 105 against latest 100. A buy with stop 95 is take-profit. A sell is a
                // stop-loss when the stop is at or below the latest price.
                if (if (isBuy()) NumberParser.parseDouble(stopPrice) >= NumberParser.parseDouble(latestPrice) else NumberParser.parseDouble(stopPrice) <= NumberParser.parseDouble(latestPrice)) "STOP_LOSS_LIMIT" else "TAKE_PROFIT_LIMIT"
            }
            else -> ""
        }
    }

    /**
     * STOP_MARKET orders get "" here despite requiring a stopPrice in validation.
     */
    fun getRequestStopPrice(): String {
        return if (isStopLimit() || isOco()) this.stopPrice else ""
    }

    fun getRequestSymbol(): String = this.symbol

    /**
     * Example: baseAssetFree "3" and percentString "25" give 3 × 0.25 = 0.75, formatted to
     * minTradeDecimalCount decimals (4 by default).
     */
    fun getAmountByPercentage(): String =
            FormatUtils.formatFixedDigits(DecimalMath.multiply(this.baseAssetFree, getPercentage()), minTradeDecimalCount, false)


    fun getQuoteOrderQtyByPercentage(): String =
            FormatUtils.formatFixedDigits(DecimalMath.multiply(this.quoteAssetFree, getPercentage()), tickSize, false)


    /**
     * Without a bar selection this returns the Percent0 value. With one, percentString must be
     * integer text, or toInt throws NumberFormatException (for example on "12.5"). "50" becomes
     * "0.5".
     */
    fun getPercentage(): String =
            if (!this.isCalculatedByPercentageBar()) PercentSelectedView.Percent.Percent0.percentValue2 else (this.percentString.toInt() / 100.0).toString()


    fun getRequestSide(): String = if (tradeSide == 1) "BUY" else "SELL"

    fun getRequestPrice(): String = if (isOco()) this.ocoLimitPrice else this.price

    /**
     * Any placeOrderType not listed, including blank, is invalid.
     */
    fun isParamsValid(): Boolean {
        return when (placeOrderType) {
            "MARKET" -> this.isMarketParamsValid()
            "STOP_MARKET" -> this.isStopMarketParamsValid()
            "OCO" -> this.isOcoParamsValid()
            "LIMIT" -> this.isLimitParamsValid()
            "STOP_LIMIT" -> this.isStopLimitParamsValid()
            "POST_ONLY"-> this.isPostOnlyParamsValid()
            else -> false
        }
    }


    /**
     * A blank or "0" percentString both mean no percentage was picked.
     */
    fun isCalculatedByPercentageBar(): Boolean = this.percentString.isNotBlank() && this.percentString != "0"

    /**
     * Market orders need no price or latestPrice, since they fill at market.
     */
    fun isMarketParamsValid(): Boolean =
            this.symbol.isNotBlank() && this.amount.isNotBlank()


    fun isStopMarketParamsValid(): Boolean =
            this.symbol.isNotBlank() && this.stopPrice.isNotBlank() && this.amount.isNotBlank()


    /**
     * OCO needs both legs' prices plus latestPrice.
     */
    fun isOcoParamsValid(): Boolean =
            this.symbol.isNotBlank()
                    && this.ocoLimitPrice.isNotBlank()
                    && this.stopPrice.isNotBlank()
                    && this.amount.isNotBlank()
                    && this.price.isNotBlank()
                    && this.latestPrice.isNotBlank()

    fun isLimitParamsValid(): Boolean =
            this.symbol.isNotBlank()
                    && this.price.isNotBlank()
                    && this.amount.isNotBlank()
                    && this.latestPrice.isNotBlank()

    fun isStopLimitParamsValid(): Boolean =
            this.stopPrice.isNotBlank() &&
                    this.price.isNotBlank() &&
                    this.amount.isNotBlank() &&
                    this.symbol.isNotBlank() &&
                    this.latestPrice.isNotBlank()

    fun isPostOnlyParamsValid(): Boolean =
            this.symbol.isNotBlank()
                    && this.price.isNotBlank()
                    && this.amount.isNotBlank()
                    && this.latestPrice.isNotBlank()

    fun isMarket(): Boolean = this.placeOrderType == "MARKET"

    fun isOco(): Boolean = this.placeOrderType == "OCO"

    fun isLimit(): Boolean = this.placeOrderType == "LIMIT"

    fun isStopLimit(): Boolean = this.placeOrderType == "STOP_LIMIT"

    fun isTotalMarket(): Boolean = this.isMarket() && this.isTotal()

    /**
     * A blank marketType is neither total nor amount, so both checks fail.
     */
    fun isTotal(): Boolean = "MARKET_TOTAL" == this.marketType

    fun isAmount(): Boolean = "MARKET_AMOUNT" == this.marketType

    fun isBuy(): Boolean = this.tradeSide == 1

    /**
     * The default tradeSide 0 is neither buy nor sell.
     */
    fun isSell(): Boolean = this.tradeSide == 2
}
