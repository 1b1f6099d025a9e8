/*
 * Orders grid asset holdings by the declaration order of their group enum, ascending.
 */
package com.landaza.grid.repo

import app.grid.data.GridAssetHolding
import java.util.Comparator

class AssetHoldingsComparator : Comparator<GridAssetHolding> {
    override fun compare(a: GridAssetHolding, b: GridAssetHolding): Int =
        compareValues(a.group.ordinal, b.group.ordinal)
}
