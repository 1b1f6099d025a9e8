/*
 * Enumerates two filter strip modes: dropdowns or hiding other pairs.
 */
package com.landaza.grid.perp.account

enum class PerpGridFilterStrip {
    DROPDOWNS,
    HIDE_OTHER_PAIRS
}
