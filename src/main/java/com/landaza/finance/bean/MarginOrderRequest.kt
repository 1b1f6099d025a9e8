/*
 * Margin variant of OrderRequest that adds the position type, borrow mode and borrow figures, and
 * decides which quantity field a margin order sends. For market orders, exactly one of
 * getRequestAmount and getRequestQuoteOrderQty is meant to carry a value. Which one depends on
 * side, marketType and whether the percentage bar set the size. Limit-style orders always send
 * amount as the base quantity and no quote quantity.
 */
package com.landaza.finance.bean

class MarginOrderRequest(var positionType: String = "",
                         var borrowMode: String = "",
                         var requiredBorrowAmount: String = "",
                         var totalPrice: String = "") : OrderRequest() {

    fun getRequestSideEffectType(): String = this.borrowMode


    /**
     * Non-market orders send amount as is. Market orders send it only for a manual buy by amount
     * or a sell by amount. A sell by total with the percentage bar instead sends the base balance
     * times the percentage; for example, baseAssetFree "2" and percentString "50" give 2 × 0.5 =
     * 1. Every other market case gives "".
     */
    fun getRequestAmount(): String {
        return when {
            !isMarket() -> amount
            isMarket() && isBuy() && isAmount() && !isCalculatedByPercentageBar() -> amount
            isMarket() && isSell() && isAmount() -> amount
            isMarket() && isSell() && isTotal() && isCalculatedByPercentageBar() -> getAmountByPercentage()
            else -> ""
        }
    }

    /**
     * Mirror of getRequestAmount. A market buy by total sends amount. A market buy by amount with
     * the percentage bar sends quoteAssetFree times the percentage, formatted to tickSize
     * decimals. A manual market sell by total sends amount. Non-market orders get "".
     */
    fun getRequestQuoteOrderQty(): String {
        return when {
            !isMarket() -> ""
            isMarket() && isBuy() && isAmount() && isCalculatedByPercentageBar() -> getQuoteOrderQtyByPercentage()
            isMarket() && isBuy() && isTotal() -> amount
            isMarket() && isSell() && isTotal() && !isCalculatedByPercentageBar() -> amount
            else -> ""
        }
    }

    /**
     * Only the exact text MARGIN_BUY counts as borrowing; any other borrowMode, including blank,
     * does not.
     */
    fun isBorrowingMode(): Boolean = this.borrowMode == "MARGIN_BUY"

    override fun toString(): String {
        return "MarginOrderRequest(" +
                "positionType = $positionType" +
                ",borrowMode = $borrowMode"+
                ",tradeSide = $tradeSide" +
                ",symbol = $symbol" +
                ",baseAsset = $baseAsset" +
                ",quoteAsset = $quoteAsset" +
                ",price = $price" +
                ",stopPrice = $stopPrice" +
                ",ocoLimitPrice = $ocoLimitPrice" +
                ",latestPrice = $latestPrice" +
                ",placeOrderType = $placeOrderType" +
                ",amount = $amount" +
                ",marketType = $marketType" +
                ",requiredBorrowAmount = $requiredBorrowAmount"+
                ",totalPrice = $totalPrice" +
                ")"
    }


    companion object {
        const val STOP_LIMIT_TIME_IN_FORCE: String = "GTC"
    }

}
