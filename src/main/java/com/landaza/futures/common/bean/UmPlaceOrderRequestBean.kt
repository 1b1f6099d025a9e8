/*
 * Carries the settings of one futures order request, mixing confirmation-dialog text with order
 * fields such as type, margin mode, scaled-order batches and chase offsets. Every constructor
 * field is mutable and defaulted, so callers can create it empty and set only what applies; it
 * extends FuturePlaceOrderRequestBean and implements OrderRequestSpec.
 */
package com.landaza.futures.common.bean

import com.landaza.finance.bean.FutureOrderType
import java.math.BigDecimal
import tradechain.OrderRequestSpec

open class UmPlaceOrderRequestBean(
    var dialogTitle: String? = "",
    var confirmButtonText: String? = "",
    var showAmount: String = "",
    var priceUnit: String = "",
    var amountUnit: String = "",
    var directionType: Int = 0,
    var needLoadingIntercept: Boolean = true,
    var orderType: FutureOrderType = FutureOrderType.DEFAULT,
    var totalDuration: Long? = null,
    var marginMode: String = "",
    //最优队列(Best Bid/Offer Queues)
    var bbo: String = "",
    //跟随价格类型
    var pegPriceType: String = "",
    //分批配置项
    var scaledOrderConfig: ScaledOrderConfig? = null,
    //分批订单详情
    var scaledOrderItemList: List<ScaledOrderItemRequestPo>? = null,
    //追单模式
    var chaseMode: String? = null,
    //追单偏移量
    var chaseOffset: String? = null,
    //追单偏移类型
    var chaseOffsetType: String? = null,
    var maxChaseOffset: String? = null,
    var maxChaseOffsetType: String? = null,
    //是否隐藏
    var hidden: Boolean? = null,
    var bid1Price: BigDecimal? = null,
    var ask1Price: BigDecimal? = null
) : FuturePlaceOrderRequestBean(), OrderRequestSpec {
    var coreTrackAsTpsl: Boolean = false
    var coreTrackStartAt: Long = 0L

    /**
     * Optional callback, null by default; nothing in this class calls it.
     */
    var onDropped: (() -> Unit)? = null
}
