/*
 * Holds one page of strategy history rows, the next page, and an end flag.
 */
package com.landaza.grid.repo

import app.grid.data.GridStrategy

data class GridHistoryPage(
    val rows: List<GridStrategy>,
    val nextPage: Int,
    val exhausted: Boolean,
)
