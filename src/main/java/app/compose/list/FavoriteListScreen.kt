/*
 * Shows an editing screen for market favourites. Rows can be checked, moved to the top, dragged
 * into a new order, or deleted in bulk after a confirmation dialog. FavoriteList keeps its own
 * state list, seeded from items, plus a map from symbol to checked flag. It renders TopBar,
 * ColumnHeader, a LazyColumn of FavoriteRow, and SelectionBar. Each reorder or delete hands a
 * snapshot copy of the list to onChange. Symbols act both as lazy item keys and as checked-map
 * keys, so they must be unique.
 */
@file:JvmName("FavoriteListScreen")

package app.compose.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.landaza.common.R
import com.landaza.compose.components.common.DialogContent
import com.landaza.compose.components.market.MarketLabelKt
import com.landaza.compose.components.market.TradingType
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.market.R as MarketR
import com.landaza.ui.components.button.AsterButton
import com.landaza.ui.components.button.AsterButtonType
import com.landaza.ui.components.Checkbox
import kotlin.math.roundToInt
import app.theme2.AsterThemeProviders

/**
 * Bottom bar with a select-all toggle on the left and a delete button on the right. It holds no
 * state: selected and enabled come from the caller, and taps are reported back through the
 * callbacks.
 */
@Composable
fun SelectionBar(
    selected: Boolean,
    onSelectAll: (Boolean) -> Unit,
    enabled: Boolean,
    onDelete: () -> Unit,
) {
    val colors = AsterThemeProviders.colorsLocal.current
    val typo = AsterThemeProviders.typographyLocal.current
    val dividerColor = colors.lineColors.line
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.backgroundColors.bg1)
            .drawBehind {
                // top divider line
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole weighted area is clickable and reports the inverse of selected. Tapping the
        // label does the same as tapping the box.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable { onSelectAll(!selected) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onCheckedChange is null, so the checkbox only displays state and taps fall through
            // to the enclosing clickable row.
            Checkbox(
                checked = selected,
                onCheckedChange = null
            )
            Text(
                text = stringResource(id = R.string.ms_selecte_all),
                color = colors.textColors.primary,
                style = typo.body1
            )
        }
        AsterButton(
            text = stringResource(id = R.string.delete),
            onClick = onDelete,
            type = AsterButtonType.Third,
            enabled = enabled
        )
    }
}

/**
 * Header labels for the list columns. The two trailing 24 dp boxes with 32 dp spacing match the
 * icon sizes and spacing in FavoriteRow, so the headers line up above the top and sort icons.
 */
@Composable
fun ColumnHeader() {
    val colors = AsterThemeProviders.colorsLocal.current
    val typo = AsterThemeProviders.typographyLocal.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.fav_pair),
            color = colors.textColors.third,
            style = typo.btnLink4,
            modifier = Modifier.weight(1f)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.top),
                    color = colors.textColors.third,
                    maxLines = 1,
                    style = typo.btnLink4,
                )
            }
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.sort),
                    color = colors.textColors.third,
                    maxLines = 1,
                    style = typo.btnLink4,
                )
            }
        }
    }
}

/**
 * Fixed row height shared by FavoriteRow layout and the drag maths in FavoriteList, which converts
 * it to pixels to decide when a dragged row crosses a neighbour.
 */
val ItemHeight = 60.dp

/**
 * One favourite row: checkbox, symbol title with market label, a move-to-top icon and a drag
 * handle. modifier carries the caller's drag visuals for the whole row. dragModifier goes only on
 * the sort icon, so drags start from that handle alone.
 */
@Composable
fun FavoriteRow(
    item: MarketFavoriteItem,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    onMoveToTop: () -> Unit,
    highlighted: Boolean,
    modifier: Modifier,
    dragModifier: Modifier,
) {
    val colors = AsterThemeProviders.colorsLocal.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .background(if (highlighted) colors.backgroundColors.interactiveBgHover else Color.Transparent)
            .padding(vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = checked, onCheckedChange = onToggle)
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SymbolTitle(item)
            // Any type other than "spot" is labelled as perpetual.
            MarketLabelKt.MarketLabel(
                if (item.type == "spot") TradingType.Spot else TradingType.Perpetual,
                null, null, currentComposer as k_2, 0
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = MarketR.drawable.market_ic_deposit_s24),
                contentDescription = "Move to top",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onMoveToTop),
                tint = colors.textColors.primary
            )
            Icon(
                painter = painterResource(id = MarketR.drawable.market_ic_sort_fav_icon),
                contentDescription = "Sort",
                modifier = dragModifier.size(24.dp),
                tint = colors.textColors.primary
            )
        }
    }
}

/**
 * Owns the editing state and wires the rows, selection bar and delete dialog together. The list is
 * copied from items only on first composition. After that, this local list is the source of truth,
 * and every change is reported through onChange as a fresh copy.
 */
@Composable
fun FavoriteList(
    items: List<MarketFavoriteItem>,
    onEdit: () -> Unit,
    onChange: (List<MarketFavoriteItem>) -> Unit
) {
    val colors = AsterThemeProviders.colorsLocal.current
    // A state list makes moves and removals recompose the LazyColumn, and the remember keeps edits
    // across recompositions.
    val list = remember { mutableStateListOf<MarketFavoriteItem>().apply { addAll(items) } }
    val checked = remember { mutableStateMapOf<String, Boolean>() }
    // Derived on every recomposition from the map. Delete is enabled while at least one symbol is
    // marked true.
    val anyChecked = checked.values.any { it }
    // An empty list never counts as all checked, so the select-all box is clear when nothing
    // remains.
    val allChecked = list.isNotEmpty() && list.all { checked[it.symbol] == true }
    // Symbol of the row being dragged, or null when no drag is active. Rows compare against it to
    // decide highlight, z-order and translation.
    val draggedKey = remember { mutableStateOf<String?>(null) }
    // Finger movement in pixels not yet absorbed by swapping rows. It is reset to 0 at drag start
    // and end.
    val dragOffset = remember { mutableFloatStateOf(0f) }

    val density = LocalDensity.current
    val itemHeightPx = with(density) { ItemHeight.toPx() }
    val showDeleteDialog = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundColors.bg1)
            .systemBarsPadding()
    ) {
        TopBar(title = stringResource(id = R.string.edit_favorites), onBack = onEdit)
        ColumnHeader()
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = 16.dp)) {
            // Keying by symbol keeps each row's composition and gesture handler attached to its
            // item while it moves.
            items(list, key = { it.symbol }) { item ->
                val isDragging = draggedKey.value == item.symbol
                val isChecked = checked[item.symbol] == true
                FavoriteRow(
                    item = item,
                    checked = isChecked,
                    onToggle = { value -> checked[item.symbol] = value },
                    onMoveToTop = {
                        val from = list.indexOf(item)
                        if (from > 0) {
                            list.removeAt(from)
                            list.add(0, item)
                            onChange(list.toList())
                        }
                    },
                    highlighted = isDragging,
                    modifier = Modifier
                        .zIndex(if (isDragging) 1f else 0f)
                        .graphicsLayer {
                            // The translation only shifts drawing, not layout. Slot positions stay
                            // with the list order, and the residual offset moves the row visually
                            // under the finger.
                            if (isDragging) {
                                translationY = dragOffset.floatValue
                                shadowElevation = 8.dp.toPx()
                            }
                        },
                    dragModifier = Modifier.pointerInput(Unit) {
                        // onDragEnd and onDragCancel both clear the drag state and report the
                        // current order. A cancelled drag still keeps any swaps already made.
                        detectDragGestures(
                            onDragStart = {
                                draggedKey.value = item.symbol
                                dragOffset.floatValue = 0f
                            },
                            onDragEnd = {
                                draggedKey.value = null
                                dragOffset.floatValue = 0f
                                onChange(list.toList())
                            },
                            onDragCancel = {
                                draggedKey.value = null
                                dragOffset.floatValue = 0f
                                onChange(list.toList())
                            },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                dragOffset.floatValue += dragAmount.y
                                val fromIndex = list.indexOfFirst { it.symbol == draggedKey.value }
                                if (fromIndex >= 0) {
                                    // Rounding swaps once the offset passes half a row. With a row
                                    // height of 120 px, fromIndex 2 and an offset of 130 px:
                                    // 130/120 ≈ 1.08 rounds to 1, so toIndex is 3. The coercion
                                    // keeps the target inside 0 to size-1 at both ends.
                                    val toIndex =
                                        ((dragOffset.floatValue / itemHeightPx).roundToInt() + fromIndex).coerceIn(
                                            0,
                                            list.size - 1
                                        )
                                    if (toIndex != fromIndex) {
                                        val moved = list.removeAt(fromIndex)
                                        list.add(toIndex, moved)
                                        // Subtracting the rows moved keeps the row under the
                                        // finger. In the example, 130 − 1×120 leaves 10 px of
                                        // translation from the new slot.
                                        dragOffset.floatValue -= (toIndex - fromIndex) * itemHeightPx
                                    }
                                }
                            }
                        )
                    }
                )
            }
        }
        // Select-all writes every current symbol into the map. Deselecting stores false rather
        // than removing entries, which still counts as unchecked.
        SelectionBar(
            selected = allChecked,
            onSelectAll = { value ->
                list.forEach { checked[it.symbol] = value }
            },
            enabled = anyChecked,
            onDelete = { showDeleteDialog.value = true }
        )
    }
    // The dialog is shown only after the delete button is tapped, and either dialog action hides
    // it again.
    if (showDeleteDialog.value) {
        DialogContent(
            stringResource(id = MarketR.string.market_del_fav_dialog_title),
            stringResource(id = MarketR.string.market_del_fav_dialog_msg),
            stringResource(id = R.string.delete),
            stringResource(id = R.string.cancel),
            {
                // Checked rows are removed, then the whole map is cleared so no stale flags
                // linger. The new list is reported before the dialog closes.
                list.removeAll { checked[it.symbol] == true }
                checked.clear()
                onChange(list.toList())
                showDeleteDialog.value = false
            },
            { showDeleteDialog.value = false },
            null
        )
    }
}

/**
 * Header bar with the back icon pinned to the start and the title centred over the full width,
 * independent of the icon.
 */
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    val colors = AsterThemeProviders.colorsLocal.current
    val typo = AsterThemeProviders.typographyLocal.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 16.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_left),
            contentDescription = "Back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(24.dp)
                .clickable { onBack() },
            tint = colors.textColors.primary
        )
        Text(
            text = title,
            color = colors.textColors.primary,
            textAlign = TextAlign.Center,
            style = typo.subtitle4,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Renders the symbol on one line. A spot symbol containing a slash is split into a large base part
 * and a smaller, dimmer remainder.
 */
@Composable
fun SymbolTitle(item: MarketFavoriteItem) {
    val colors = AsterThemeProviders.colorsLocal.current
    val typo = AsterThemeProviders.typographyLocal.current
    val text: AnnotatedString =
        if (item.type == "spot" && item.symbol.contains("/")) {
            buildAnnotatedString {
                withStyle(SpanStyle(color = colors.textColors.primary, fontSize = 16.sp)) {
                    // The split happens at the first slash. "BTC/USDT" gives "BTC" at 16 sp in
                    // primary colour.
                    append(item.symbol.substringBefore("/"))
                }
                withStyle(SpanStyle(color = colors.textColors.third, fontSize = 12.sp)) {
                    // Everything after the first slash, with the slash added back. "BTC/USDT"
                    // gives "/USDT" at 12 sp in the third text colour, and "A/B/C" gives "/B/C".
                    append("/" + item.symbol.substringAfter("/", item.symbol))
                }
            }
        } else {
            buildAnnotatedString {
                withStyle(SpanStyle(color = colors.textColors.primary, fontSize = 16.sp)) {
                    append(item.symbol)
                }
            }
        }

    Text(
        text = text,
        maxLines = 1,
        style = typo.body2,
    )
}
