package com.landaza.grid.perp.detail

import app.grid.trend.PerpGridMetricSpec

/**
 * trades is a mutable ArrayList, so equals and hashCode follow its current contents.
 */
data class PerpGridOrderHistoryUi(
    val summaryRows: List<PerpGridMetricSpec>,
    val trades: ArrayList<PerpGridMatchedTradeUi>,
)
