package com.landaza.futures.trade.component

/**
 * The trade form's K-line data: GridTradeCallback kind 0 stores a list of its periods on the
 * market state's klinePeriods. No reader in the tree takes a member of a period.
 */
class KlinePatch {
    class KlinePeriod
}
