package com.landaza.finance.bean

import com.landaza.finance.constants.FinanceTrackConstants.DfSource

/**
 * Holds the WeldaNia, Spot and Margin dfSource values, in that order.
 */
val tradeScope = arrayOf(
    DfSource.WeldaNia.dfSource,
    DfSource.Spot.dfSource,
    DfSource.Margin.dfSource,
)
