/*
 * Stores the tab's ordinal, so reordering PerpGridTopTab shifts every stored index.
 */
package com.landaza.grid.perp.trade

import androidx.compose.runtime.MutableIntState

fun selectTopTab(selectedIndex: MutableIntState, topTab: PerpGridTopTab) {
    selectedIndex.intValue = topTab.ordinal
}
