package com.landaza.compose.components.market

/**
 * Kotlin's named-argument copy of the Java [MarketListFilterData], as its Kotlin callers write it.
 * Like the class's own copy$default, it keeps the source's showEdit.
 */
fun MarketListFilterData.copy(
    symbolSort: MarketListFilterSort = this.symbolSort,
    volumeSort: MarketListFilterSort = this.volumeSort,
    priceSort: MarketListFilterSort = this.priceSort,
    priceChangeSort: MarketListFilterSort = this.priceChangeSort,
    clickCount: Int = this.clickCount,
): MarketListFilterData =
    MarketListFilterData(symbolSort, volumeSort, priceSort, priceChangeSort, showEdit, clickCount)
