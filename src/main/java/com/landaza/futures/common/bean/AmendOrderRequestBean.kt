/*
 * Mutable amend-order parameters; every field is nullable and defaults to an empty string.
 */
package com.landaza.futures.common.bean

class AmendOrderRequestBean(
    var orderId: String? = "",
    var price: String? = "",
    var quantity: String? = "",
    var side: String? = "",
    var symbol: String? = "",
)
