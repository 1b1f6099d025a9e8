package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.landaza.compose.components.common.AsterChipTabs

/**
 * A row of [titles] as chip tabs with [selectedIndex] marked ([AsterChipTabs]); a tapped tab is
 * reported to [onTabSelected].
 */
@Composable
fun TabBar(titles: List<String>, selectedIndex: Int, onTabSelected: (Int) -> Unit, modifier: Modifier) {
    val tabState = remember { mutableIntStateOf(selectedIndex) }
    // The caller owns the selection, so each composition shows the index it passes.
    tabState.intValue = selectedIndex
    AsterChipTabs(titles, tabState, modifier, onTabSelected = onTabSelected)
}
