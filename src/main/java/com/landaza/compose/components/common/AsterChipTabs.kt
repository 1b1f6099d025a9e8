/*
 * Draws a horizontal row of text chips in which tapping a chip writes its index into the shared
 * tabState and calls onTabSelected. Each chip reports its horizontal pixel range into itemBounds
 * when it is placed. When scrollable is true, an effect reads those ranges and scrolls so that the
 * selected chip is visible. AsterChipItem draws one chip and switches its background, text color
 * and typography by whether it is selected.
 */
package com.landaza.compose.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AsterThemeProviders

/**
 * Horizontal row of selectable text chips, optionally scrollable, followed by optional trailing content.
 * @param scrollable when true the chips scroll horizontally and the selected chip is kept in view
 * @param indicator content placed after the chips in the same row
 */
@Composable
@JvmName("AsterChipTabs")
fun AsterChipTabs(
    items: List<String>,
    tabState: MutableIntState,
    modifier: Modifier = Modifier,
    rowParams: PaddingValues = PaddingValues(16.dp, 16.dp, 16.dp, 12.dp),
    itemSpacing: Dp = 6.dp,
    scrollable: Boolean = true,
    onTabSelected: ((Int) -> Unit)? = null,
    indicator: (@Composable RowScope.() -> Unit)? = null
) {
    val scrollState = rememberScrollState()
    // Keyed on items, so the map starts empty when the list changes and ranges from an old list
    // cannot be matched to new indices.
    val itemBounds = remember(items) { mutableStateMapOf<Int, IntRange>() }

    if (scrollable) {
        // Keeps the selected chip inside the visible part of the row
        LaunchedEffect(tabState.intValue, scrollState.viewportSize) {
            val visible = scrollState.viewportSize
            // Before the first layout the viewport size is zero, so there is no visible width to
            // compare against yet.
            if (visible <= 0) return@LaunchedEffect
            // A chip that has not been placed yet has no range, and the effect waits until the
            // selection or the viewport size changes.
            val bounds = itemBounds[tabState.intValue] ?: return@LaunchedEffect
            val current = scrollState.value
            // Example with a viewport of 300: at scroll 0, a chip at 280..380 gives a target of
            // 80. At scroll 120, a chip at 20..100 gives a target of 20.
            val target = when {
                bounds.first < current -> bounds.first
                bounds.last > current + visible -> (bounds.last - visible).coerceAtLeast(0)
                else -> current
            }
            if (target != current) {
                scrollState.animateScrollTo(target)
            }
        }
    }

    Row(
        modifier = modifier.fillMaxWidth().padding(rowParams),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an indicator, the chips get the width left after the indicator is measured, so the
        // scrolling chips cannot push it out of the row.
        val chipsModifier = if (indicator != null) Modifier.weight(1f) else Modifier
        Row(
            modifier = if (scrollable) chipsModifier.horizontalScroll(scrollState) else chipsModifier,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEachIndexed { index, title ->
                AsterChipItem(
                    durs = title,
                    openTime = tabState.intValue == index,
                    shouldShowSuggestions = {
                        tabState.intValue = index
                        onTabSelected?.invoke(index)
                    },
                    openComponent = Modifier.onGloballyPositioned { coordinates ->
                        val left = coordinates.positionInParent().x.toInt()
                        // These positions are measured inside the scrolled row, so they can be
                        // compared directly with scrollState.value in the effect above.
                        itemBounds[index] = left..(left + coordinates.size.width)
                    }
                )
            }
        }
        // Runs in the outer RowScope, so the indicator sits after the chips and can use weight or
        // alignment there.
        indicator?.invoke(this)
    }
}

/**
 * Draws a single chip of fixed height whose click, background and label style depend on openTime.
 */
@Composable
fun AsterChipItem(
    durs: String,
    openTime: Boolean,
    shouldShowSuggestions: () -> Unit,
    openComponent: Modifier
) {
    val selectedBackground = if (openTime) {
        // The clip comes before the background, so the selected fill gets rounded corners.
        Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(AsterThemeProviders.LocalColors.current.backgroundColors.interactiveBgSelected)
    } else {
        Modifier
    }

    // The modifier order puts the click area and the background on the full 28dp box, while the
    // padding only insets the label.
    Box(
        modifier = openComponent
            .clickable(onClick = shouldShowSuggestions)
            .height(28.dp)
            .then(selectedBackground)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        val labelColor = if (openTime) {
            AsterThemeProviders.LocalColors.current.textColors.primary
        } else {
            AsterThemeProviders.LocalColors.current.textColors.secondary
        }
        val labelTypography = if (openTime) {
            AsterThemeProviders.LocalTypography.current.subtitle6
        } else {
            AsterThemeProviders.LocalTypography.current.body2
        }

        Text(text = durs, color = labelColor, style = labelTypography)
    }
}
