/*
 * Parses a string into the UmPlaceOrderBBOType entry whose name matches exactly, or gives null.
 */
package com.landaza.finance.bean

fun String.toUmPlaceOrderBBOTypeOrNull(): UmPlaceOrderBBOType? {
    return UmPlaceOrderBBOType.entries.firstOrNull { it.name == this }
}
