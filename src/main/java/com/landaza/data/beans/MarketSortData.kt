/*
 * Pairs each market sort with how many items it shows and a function that reorders a list of
 * market items; fromList turns stored names into sorts, keeping only names that match an entry.
 * Every sort returns a new list and leaves its input unchanged.
 */
package com.landaza.data.beans

enum class MarketSortData(
    val displayCount: Int,
    val sort: (List<MarketItemViewData>) -> List<MarketItemViewData>,
) {
    Hot(100, { list -> sortByQuoteVolumeDesc(list) }),
    Gainers(50, { list -> sortByChangePercentDesc(list) }),
    /**
     * Ascending change percent puts the biggest fall first; items with equal values keep their
     * incoming order.
     */
    Losers(50, { list -> sortByChangePercentAsc(list) }),
    Newest(20, { list -> sortByTimeDesc(list) }),
    /**
     * Favorite has no count limit and keeps the incoming order as is.
     */
    Favorite(Integer.MAX_VALUE, { list -> list }),
    ;

    companion object {
        /** The sorts named in [list] (by their names; other entries are dropped), in the list's order. */
        fun fromList(list: List<*>): List<MarketSortData> =
            list.mapNotNull { name -> entries.firstOrNull { it.name == name } }

        private fun sortByChangePercentDesc(list: List<MarketItemViewData>): List<MarketItemViewData> =
            list.sortedByDescending { it.changePercentValue }

        private fun sortByChangePercentAsc(list: List<MarketItemViewData>): List<MarketItemViewData> =
            list.sortedBy { it.changePercentValue }

        private fun sortByTimeDesc(list: List<MarketItemViewData>): List<MarketItemViewData> =
            list.sortedByDescending { it.time }

        fun sortByQuoteVolumeDesc(list: List<MarketItemViewData>): List<MarketItemViewData> =
            list.sortedByDescending { it.quoteVolumeValue }
    }
}
