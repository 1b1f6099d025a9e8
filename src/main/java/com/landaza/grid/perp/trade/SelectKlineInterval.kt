/*
 * Selects a chart interval item, ignoring the identical instance and setting
 * KViewInterval.currentActive when the item has an interval.
 */
package com.landaza.grid.perp.trade

import com.landaza.finance.bean.KViewInterval
import com.landaza.finance.bean.TypeOptionItem

internal fun PerpGridTradeViewModel.selectKlineInterval(item: TypeOptionItem) {
    if (_klineInterval.value === item) return
    item.interval?.let { KViewInterval.currentActive = it }
    _klineInterval.value = item
}
