package com.landaza.futures.common.bean

import com.google.gson.annotations.Expose

/**
 * The answer to cancelling a futures order: the id of the cancelled order.
 */
data class FutureCancelResBean(
    @Expose val orderId: Long = 0L,
    @Expose val symbol: String? = null,
    @Expose val status: String? = null,
)
