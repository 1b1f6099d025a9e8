/*
 * Tells the RecyclerView diff when two pair-chooser entries are the same row and when that row
 * must be redrawn; the lone AllPairs entry matches itself, and asset filters match by base and
 * quote.
 */
package com.landaza.spot.classic.orders.pairchooser

import androidx.recyclerview.widget.DiffUtil
import com.landaza.spot.classic.orders.filter.Filter

class FilterDiffCallback : DiffUtil.ItemCallback<Filter.FilterBuilder>() {
    override fun areItemsTheSame(
        oldItem: Filter.FilterBuilder,
        newItem: Filter.FilterBuilder
    ): Boolean = when {
        oldItem is Filter.FilterBuilder.AllPairs && newItem is Filter.FilterBuilder.AllPairs -> {
            true
        }

        oldItem is Filter.FilterBuilder.AssetPairFilter && newItem is Filter.FilterBuilder.AssetPairFilter -> {
            oldItem.quote == newItem.quote && oldItem.base == newItem.base
        }
        else -> false
    }

    /**
     * Any difference that equals sees makes the matched row rebind.
     */
    override fun areContentsTheSame(
        oldItem: Filter.FilterBuilder,
        newItem: Filter.FilterBuilder
    ): Boolean =
        oldItem == newItem
}
