package app.futures.ui

import androidx.annotation.StringRes

/**
 * Sealed, so an exhaustive when must handle both GroupHeader and Holding.
 */
sealed interface PerpGridListItem {
    data class GroupHeader(
        @StringRes val titleRes: Int
    ) : PerpGridListItem

    data class Holding(
        val row: PerpGridAssetRowSpec
    ) : PerpGridListItem
}
