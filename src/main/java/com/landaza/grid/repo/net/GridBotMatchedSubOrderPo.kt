/*
 * Holds one executed sub-order: deal time, side, order type, and price, quantity, total and fee
 * with its asset, all as nullable strings.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * Since every parameter has a default, an omitted dealTime reads as 0L and side as empty.
 */
data class GridBotMatchedSubOrderPo(
    @a_2 @c("dealTime") val dealTime: Long = 0L,
    @a_2 @c("side") val side: String = "",
    @a_2 @c("orderType") val orderType: String? = null,
    @a_2 @c("avgPrice") val avgPrice: String? = null,
    @a_2 @c("executedQty") val executedQty: String? = null,
    @a_2 @c("totalAmount") val totalAmount: String? = null,
    @a_2 @c("feeAmount") val feeAmount: String? = null,
    @a_2 @c("feeAsset") val feeAsset: String? = null,
)
