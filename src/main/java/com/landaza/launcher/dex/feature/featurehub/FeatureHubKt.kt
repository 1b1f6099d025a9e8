/*
 * Composables for the feature hub's shortcuts section. ShortcutsSection draws a header whose
 * actions depend on isEditing, then shows either a read-only four-column FlowRow
 * (FeatureItemsRows) or an editable grid (FeatureItemsGrid). In the grid, a long press starts a
 * drag and the pointer movement accumulates into an offset that moves only the dragged card. On
 * release, the slot whose recorded root bounds contain the card's shifted center is reported
 * through onMove. The grid never reorders its own list; it shows the new order only when the
 * caller passes in updated items. FeatureItemPlaceholder fills null slots, and TabbedContent
 * stacks a row of tab titles above a content slot.
 */
@file:JvmName("FeatureHubKt")

package com.landaza.launcher.dex.feature.featurehub

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.landaza.common.R
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import theme.AppTheme
import kotlin.math.roundToInt

/**
 * Edit-mode grid in which null entries are empty slots that can still receive a drop; all drag
 * state is remembered across recompositions and belongs to this composable alone.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeatureItemsGrid(
    items: List<FeatureItem?>,
    onSelect: (FeatureItem) -> Unit,
    onMove: (from: Int, to: Int) -> Unit
) {
    // The grid renders this local copy, and the check below replaces it with the incoming list
    // only while nothing is dragged, so a list that arrives mid-gesture cannot shift indices under
    // the finger.
    val itemsState = remember { mutableStateOf(items) }
    // Cards are matched with ==, so every card equal to the dragged item is drawn as dragged.
    val draggedState = remember { mutableStateOf(null as FeatureItem?) }
    // Pointer movement in pixels added up since the drag started; it is reset to zero at start,
    // end and cancel.
    val offsetState = remember { mutableStateOf(Offset.Zero) }
    // Maps a list index to that slot's bounds in root coordinates; entries are overwritten on each
    // placement and never removed.
    val itemBounds = remember { mutableStateMapOf<Int, Rect>() }
    
    // Update items when they change externally
    if (draggedState.value == null && itemsState.value != items) {
        itemsState.value = items
    }
    
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        maxItemsInEachRow = 4
    ) {
        // The index is the position in the local copy and also serves as the bounds key and the
        // gesture key.
        itemsState.value.forEachIndexed { index, item ->
            val isDragged = item != null && item == draggedState.value
            if (item != null) {
                val badge: @Composable () -> Unit = {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
                // The badge passed to the card is a Menu icon, and the dragged card gets zIndex 1
                // so it is drawn above its neighbours while it moves.
                FeatureHubKt2.FeatureItemCard(
                    item,
                    { onSelect(item) },
                    (Modifier
                        .weight(1f, true)
                        .zIndex(if (isDragged) 1f else 0f)
                        .onGloballyPositioned {
                            // Bounds are refreshed on every layout, so the drop lookup always uses
                            // current positions.
                            itemBounds[index] = it.boundsInRoot()
                        }
                        .then(
                            if (isDragged) {
                                // The lambda form of offset reads the state during placement, so
                                // the card follows the finger without recomposing the grid.
                                Modifier.offset {
                                    IntOffset(
                                        offsetState.value.x.roundToInt(),
                                        offsetState.value.y.roundToInt()
                                    )
                                }
                            } else {
                                Modifier
                            }
                        )
                        .pointerInput(index) {
                            // Requiring a long press before the drag leaves plain taps to the
                            // card's click. For example, if the card at index 2 has its center at
                            // (150, 40) and the drag offset is (100, 0), the point (250, 40) is
                            // tested; if index 3's bounds contain it, onMove(2, 3) is called. A
                            // drop outside every slot or back on the card itself does nothing. If
                            // bounds overlap, the first matching map entry wins.
                            detectDragGesturesAfterLongPress(
                                onDragStart = {
                                    draggedState.value = itemsState.value[index]
                                    offsetState.value = Offset.Zero
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    offsetState.value += dragAmount
                                },
                                onDragEnd = {
                                    // Drop target is the slot under the dragged item's center
                                    val target = itemBounds[index]?.center?.plus(offsetState.value)?.let { point ->
                                        itemBounds.entries.firstOrNull { it.value.contains(point) }?.key
                                    }
                                    if (target != null && target != index) {
                                        // This only notifies the caller. Clearing draggedState
                                        // just below lets the sync check adopt the reordered list
                                        // that comes back.
                                        onMove(index, target)
                                    }
                                    draggedState.value = null
                                    offsetState.value = Offset.Zero
                                },
                                onDragCancel = {
                                    itemsState.value = items
                                    draggedState.value = null
                                    offsetState.value = Offset.Zero
                                }
                            )
                        }) as androidx.compose.ui.j_2,
                    true,
                    false,
                    badge as (k_2, Int) -> Unit,
                    currentComposer as k_2,
                    0,
                    0
                )
            } else {
                // Placeholders record their bounds too, so an empty slot is a valid drop target.
                FeatureItemPlaceholder(
                    Modifier
                        .weight(1f, true)
                        .onGloballyPositioned {
                            itemBounds[index] = it.boundsInRoot()
                        }
                )
            }
        }
    }
}
/**
 * Read-only layout; each click reports the item together with its position in the list.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeatureItemsRows(
    items: List<FeatureItem>,
    onItemClick: (FeatureItem, Int) -> Unit
) {
    // An empty list emits nothing at all, not even an empty FlowRow.
    if (items.isEmpty()) return
    
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        maxItemsInEachRow = 4
    ) {
        items.forEachIndexed { index, item ->
            FeatureHubKt2.FeatureItemCard(
                item,
                { onItemClick(item, index) },
                Modifier.weight(1f, true) as androidx.compose.ui.j_2,
                true,
                false,
                null,
                currentComposer as k_2,
                0,
                0
            )
        }
        
        // Fill remaining space to ensure proper 4-column grid
        val itemsInLastRow = items.size % 4
        // For example, 6 items leave 6 % 4 = 2 in the last row, so 2 weighted spacers are added
        // and those cards keep the width of cards in full rows. With 8 items the remainder is 0
        // and nothing is added.
        if (itemsInLastRow > 0) {
            repeat(4 - itemsInLastRow) {
                Spacer(modifier = Modifier.weight(1f, true))
            }
        }
    }
}

/**
 * Stateless: the caller owns isEditing and both lists. View mode shows items, while edit mode
 * shows the nullable categoryItems, where nulls become empty slots.
 */
@Composable
fun ShortcutsSection(
    items: List<FeatureItem>,
    isEditing: Boolean,
    categoryItems: List<FeatureItem?>,
    onStartEdit: () -> Unit,
    onCancelEdit: () -> Unit,
    onDoneEdit: () -> Unit,
    onItemClick: (FeatureItem, Int) -> Unit,
    onEditItemClick: (FeatureItem) -> Unit,
    onMoveItem: (from: Int, to: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 12.dp)
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.feature_hub_shortcuts),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.subtitle
            )
            // While editing, the header shows Cancel and Save; otherwise it shows only Edit.
            if (isEditing) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.cancel),
                        modifier = Modifier.clickable(onClick = onCancelEdit),
                        color = AppTheme.colors.text.secondary,
                        style = AppTheme.typography.label
                    )
                    // A 1dp-wide, 10dp-high vertical divider between the two header actions.
                    Divider(
                        modifier = Modifier.height(10.dp).width(1.dp),
                        color = AppTheme.colors.border.secondary
                    )
                    Text(
                        text = stringResource(id = R.string.feature_hub_save),
                        modifier = Modifier.clickable(onClick = onDoneEdit),
                        color = AppTheme.colors.accent.primary,
                        style = AppTheme.typography.label
                    )
                }
            } else {
                Text(
                    text = stringResource(id = R.string._edit),
                    modifier = Modifier.clickable(onClick = onStartEdit),
                    color = AppTheme.colors.accent.primary,
                    style = AppTheme.typography.label
                )
            }
        }
        
        Spacer(modifier = Modifier.height(8.dp))
        
        // Items
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        ) {
            // Only one of the two layouts is composed at a time, so the grid's remembered drag
            // state is dropped whenever editing ends.
            if (isEditing) {
                FeatureItemsGrid(
                    items = categoryItems,
                    onSelect = onEditItemClick,
                    onMove = onMoveItem
                )
            } else {
                FeatureItemsRows(
                    items = items,
                    onItemClick = onItemClick
                )
            }
        }
        
        Spacer(modifier = Modifier.height(16.dp))
        // A full-width line that closes the section below the trailing spacer.
        Divider(color = AppTheme.colors.line.secondary, thickness = 1.dp)
    }
}

/** An empty slot of the edit grid: it holds a card's place (its 48dp icon frame) so that an item can be dropped there. */
@Composable
fun FeatureItemPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.height(48.dp))
}

/**
 * The tab titles in one row above the content slot. ShieldBiFunction kind 1 recomposes it with the
 * tabs and the content it was given.
 */
@Composable
fun TabbedContent(tabs: List<String>, content: @Composable () -> Unit) {
    // The titles are plain Text with no click handling, and the content is always composed below
    // them.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            tabs.forEach { title ->
                Text(text = title, color = AppTheme.colors.text.secondary, style = AppTheme.typography.label)
            }
        }
        content()
    }
}
