/*
 * Pairs an order spec with an optional copy source, and a null source stays null in the pair.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.marketplace.PerpGridCopySource
import com.landaza.grid.perp.trade.panel.PerpGridOrderSpec

internal fun PerpGridOrderSpec.withCopySource(source: PerpGridCopySource?): Pair<PerpGridOrderSpec, PerpGridCopySource?> =
    Pair(this, source)
