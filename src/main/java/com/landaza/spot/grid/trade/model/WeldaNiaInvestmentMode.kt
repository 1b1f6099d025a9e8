/*
 * Two investment modes, SINGLE and BOTH, with no data attached to either.
 */
package com.landaza.spot.grid.trade.model

enum class WeldaNiaInvestmentMode {
    SINGLE,
    BOTH
}
