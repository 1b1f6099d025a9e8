package com.landaza.futures.common.bean

/**
 * The answer to cancelling a futures order: the id of the cancelled order.
 */
data class FutureCancelResBean(
    val orderId: Long = 0L,
    val symbol: String? = null,
    val status: String? = null,
)
