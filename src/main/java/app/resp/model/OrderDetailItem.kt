package app.resp.model

import com.landaza.data.beans.CurrencyRate
import com.landaza.finance.base.extensions.FormatExtensionsKt
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.UmPlaceOrderBBOType

/**
 * Reading a lateinit field before it is set throws. isLimitOrder needs orderType, and
 * formatPriceText needs pricePlaceholder whenever hasPriceHint is true.
 */
open class OrderDetailItem {
    lateinit var symbol: String
    var leverage = 0
    lateinit var sumQty: String
    lateinit var orderType: String
    var openOrders: MutableList<OpenOrder>? = null
    lateinit var clientOrderId: String
    lateinit var orderPrice: String
    @JvmField var pricePrecision: Int = 0
    lateinit var symbolName: String

    lateinit var side: String
    lateinit var time: String
    lateinit var orderId: String

    @JvmField var quantityPrecision: Int = 0

    var hasPriceHint = false
    lateinit var pricePlaceholder: String

    lateinit var price: String
    lateinit var quantity: String

    lateinit var quoteAssetName: String
    lateinit var totalPrice: String
    var isSell: Boolean = false
    @JvmField var currencyRate: CurrencyRate? = null
    @JvmField var bboType: UmPlaceOrderBBOType? = null /// 单边盘口挂单类型

    /** Free balances of the quote and base asset, as the server's decimal strings. */
    var quoteFree: String = ""
    var baseFree: String = ""

    /** Best bid (displayText) and best ask (unit) of the order book. */
    var displayText: String = ""
    var unit: String = ""

    /** The prices the BBO order types place at, per side. */
    var buyBboPrice: String = ""
    var sellBboPrice: String = ""

    /** The market label shown in the price field. */
    var hint: String = ""

    /** The selected pair's assets, last price and trading steps, copied in when a pair is chosen. */
    @JvmField
    var baseAsset: String = ""
    @JvmField
    var quoteAsset: String = ""
    @JvmField
    var lastPrice: String? = ""
    @JvmField
    var limitStepSize: String? = ""
    @JvmField
    var tickSize: String? = ""
    @JvmField
    var isEtf: Boolean = false
    /** The pair's minimum order value; the order book panel blanks it when no pair is chosen (nothing else sets it). */
    var minOrderValue: String = ""

    /** The place-order view's names: the BBO prices per side, the last price, the side (1 = sell). */
    val buyPrice: String get() = buyBboPrice
    val sellPrice: String get() = sellBboPrice
    val latestPrice: String get() = lastPrice.orEmpty()
    val orderSide: Int get() = if (isSell) 1 else 0

    /** The order book's names for the pair: prices in the quote asset, amounts in the base asset. */
    val priceUnit: String get() = quoteAsset
    val amountUnit: String get() = baseAsset
    val selectedPair: String get() = symbol
    /** The user's open orders on the pair, which the order book marks. */
    val openOrderData: MutableList<OpenOrder>? get() = openOrders
    /**
     * Only the exact uppercase strings "LIMIT" and "POST_ONLY" count.
     */
    fun isLimitOrder(): Boolean = this.orderType == "LIMIT"
                || this.orderType == "POST_ONLY"

    /**
     * With no hint this returns "" without touching pricePlaceholder. Mode 1 truncates at the
     * start, and any other mode truncates at the end.
     */
    fun formatPriceText(mode: Int): String {
        if (!hasPriceHint) return ""
        return if (mode == 1) {
            FormatExtensionsKt.truncateStart(pricePrecision, pricePlaceholder)
        } else {
            FormatExtensionsKt.truncateEnd(pricePrecision, pricePlaceholder)
        }
    }
}
