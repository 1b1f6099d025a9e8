/*
 * Row model pairing a group name with an optional pair, plus mutable display state for that row.
 */
package com.landaza.data.beans

data class DeliveryItemBean(
    var groupName: String = "",
    var pair: FutureMarketPair? = null,
) {
    /**
     * These body properties are outside the constructor, so equals, hashCode and copy ignore them.
     */
    var isFav = false
    var latestPriceCompare = 0
    var percentCompare = 0
    var contractText = ""
    var latestPriceText = ""
    var percentText = ""
}
