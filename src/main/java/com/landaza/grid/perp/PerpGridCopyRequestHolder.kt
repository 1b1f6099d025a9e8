package com.landaza.grid.perp

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A grid the user asked to copy from outside the trade screen, waiting for the perpetual grid
 * trade form to take it. The form reads the id, sets it back to null so it is applied once, and
 * fills itself from that grid's detail.
 */
object PerpGridCopyRequestHolder {
    /** Strategy id of the grid to copy; null when nothing is pending. */
    @JvmField
    val pendingGridId = MutableStateFlow<String?>(null)
}
