/*
 * Bottom tab entry made of a tag, a title prefix and a mutable count that starts at zero.
 */
package com.landaza.futures.common.data

data class FuturesBottomTabTitle(
    val tag: String,
    val titlePrefix: String,
    var count: Int = 0
)
