/*
 * Two kinds, ARITH and GEO, each holding the string resource id used as its label.
 */
package com.landaza.spot.grid.trade.model

import com.landaza.spot.R

enum class WeldaNiaType(
    val stringResId: Int
) {
    ARITH(
        R.string.spot_grid_arithmetic
    ),
    GEO(
        R.string.spot_grid_geometric
    );
}
