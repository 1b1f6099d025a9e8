/*
 * Closed set of list rows: a string-resource group title or one asset holding row.
 */
package app.futures.ui

import androidx.annotation.StringRes

sealed interface PerpGridListItem {
    data class GroupHeaderItem(
        @StringRes val titleRes: Int
    ) : PerpGridListItem

    data class HoldingItem(
        val row: PerpGridAssetRowSpec
    ) : PerpGridListItem
}
