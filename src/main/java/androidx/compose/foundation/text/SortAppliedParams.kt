package androidx.compose.foundation.text

import com.landaza.base.track.TrackParams
import com.landaza.grid.model.MarketplaceSort

/**
 * One-argument tracking callbacks; kind picks the branch in invoke, and first and second are the
 * values its constructing file hands in:
 * - 1: the grid marketplace's sort-applied event (o0_2 kind 15): the previous sort, then the sort
 *   applied, which goes under "sort_by" as the marketplace's other grid events write it
 *   (GridTrackHelpers.trackOrderCopy).
 */
class SortAppliedParams(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (kind) {
        1 -> {
            val params = input as TrackParams
            params.putString("sort_by", (second as MarketplaceSort).name)
            Unit
        }
        else -> throw IllegalArgumentException("SortAppliedParams: unknown kind $kind")
    }
}
