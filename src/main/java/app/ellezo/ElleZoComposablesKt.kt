/*
 * Draws a token swap screen in Compose and routes the user's actions back out through callbacks.
 * SwapPanel is the root: it reads an ElleZoUiState and passes its values to the header, the amount
 * cards, the info rows and the action button. It also holds three remembered flags that decide
 * whether a token picker dialog or the available-balance dialog is shown. When the user taps a
 * token, the picker reports the symbol through onFromTokenSelect or onToTokenSelect and then
 * closes by clearing its own flag. SwapAmountFields uses a custom Layout to stack the two cards
 * and center the reverse button over the gap between them.
 */
@file:JvmName("ElleZoComposablesKt")

package app.ellezo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.icons.ChevronLeftIcons
import app.swap.AmountInputField
import app.swap.SwapFocusableCard
import app.swap.SwapTitledCard
import app.swap.TokenIcon
import app.swap.TokenSelector
import app.theme2.LocalAsterColors
import app.theme2.LocalAsterTypography
import com.landaza.base.R as BaseR
import com.landaza.blockchain.R
import com.landaza.common.R as CommonR
import com.landaza.ui.components.button.AsterButton
import com.landaza.ui.components.dialog.CommonDialog

/**
 * Puts a tappable title on the left and the balance value with a MAX link on the right. SwapPanel
 * uses the title tap to open the cap explanation dialog and the MAX tap to fill the amount through
 * its caller.
 */
@Composable
fun AvailableBalanceRow(value: String, onTitleClick: () -> Unit, onMaxClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Copies body2 with textDecoration set to null, so any decoration the theme puts on body2
        // is dropped from this tappable title.
        Text(
            text = stringResource(CommonR.string.stable_swap_available_title),
            style = LocalAsterTypography.current.body2.copy(textDecoration = null),
            color = LocalAsterColors.current.textColors.secondary,
            modifier = Modifier.clickable(onClick = onTitleClick),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = value,
                color = LocalAsterColors.current.textColors.primary,
                style = LocalAsterTypography.current.body2,
            )
            // The padding comes after clickable, so the 2dp start padding is part of the tap area.
            Text(
                text = stringResource(CommonR.string.max),
                style = LocalAsterTypography.current.caption1,
                color = LocalAsterColors.current.textColors.link,
                modifier = Modifier
                    .clickable(onClick = onMaxClick)
                    .padding(start = 2.dp),
            )
        }
    }
}

/**
 * When feeIsFree is true, feeValue is ignored and the localized free text is shown in the buy
 * color. Otherwise feeValue is shown in the primary color. The label always has feeTitle formatted
 * into it.
 */
@Composable
fun FeeRow(uiState: ElleZoUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(CommonR.string.stable_swap_fee, uiState.feeTitle),
            color = LocalAsterColors.current.textColors.secondary,
            style = LocalAsterTypography.current.body2,
        )
        Text(
            text = if (uiState.feeIsFree) stringResource(CommonR.string.stable_swap_fee_free) else uiState.feeValue,
            color = if (uiState.feeIsFree) LocalAsterColors.current.textColors.buy else LocalAsterColors.current.textColors.primary,
            style = LocalAsterTypography.current.body2,
        )
    }
}

/**
 * A plain two-column row. SpaceBetween pushes the secondary-colored label to the start edge and
 * the primary-colored value to the end edge.
 */
@Composable
fun LabeledValueRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            color = LocalAsterColors.current.textColors.secondary,
            style = LocalAsterTypography.current.body2,
        )
        Text(
            text = value,
            color = LocalAsterColors.current.textColors.primary,
            style = LocalAsterTypography.current.body2,
        )
    }
}

/**
 * One tappable token row in the picker. The selected background is drawn only when selected is
 * true; Color.Unspecified makes the background modifier draw nothing.
 */
@Composable
fun CoinOptionItem(item: ElleZoTokenItem, selected: Boolean, onClick: () -> Unit) {
    val background = if (selected) LocalAsterColors.current.backgroundColors.interactiveBgSelected else Color.Unspecified
    // Clip comes before background and clickable, so both the highlight and the ripple follow the
    // 12dp rounded corners. Padding comes last, so the whole padded row is tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TokenIcon(item.logoUrl, R.drawable.dexwallet_ic_other_coin, 24)
        // weight(1f) gives the symbol all the leftover width, which pushes the balance column to
        // the end edge.
        Text(
            text = item.symbol,
            modifier = Modifier.weight(1f),
            style = LocalAsterTypography.current.subtitle6,
            color = LocalAsterColors.current.textColors.primary,
        )
        Column(horizontalAlignment = Alignment.End) {
            Text(text = item.balanceText, style = LocalAsterTypography.current.subtitle5, color = LocalAsterColors.current.textColors.primary)
            Text(text = item.fiatText, style = LocalAsterTypography.current.caption2, color = LocalAsterColors.current.textColors.secondary)
        }
    }
}

/**
 * The three flags are held with remember and not rememberSaveable, so an open picker or dialog
 * closes whenever this composition is recreated.
 */
@Composable
fun SwapPanel(
    uiState: ElleZoUiState,
    onBackClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    onMaxClick: () -> Unit,
    onReverseClick: () -> Unit,
    onFromTokenSelect: (String) -> Unit,
    onToTokenSelect: (String) -> Unit,
    onSwapClick: () -> Unit,
) {
    var fromPickerOpen by remember { mutableStateOf(false) }
    var toPickerOpen by remember { mutableStateOf(false) }
    var availableOpen by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAsterColors.current.backgroundColors.bg1)
            .statusBarsPadding(),
    ) {
        SwapHeader(onBackClick, onHistoryClick)

        // weight(1f) gives the scrolling area all the height left after the header and the button,
        // so the button stays pinned below it. The padding follows verticalScroll, so it scrolls
        // with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
        ) {
            SwapAmountFields(
                uiState = uiState,
                onAmountChange = onAmountChange,
                onFromTokenClick = {
                    if (uiState.fromTokenItems.isNotEmpty()) {
                        fromPickerOpen = true
                    }
                },
                onToTokenClick = {
                    if (uiState.toTokenItems.isNotEmpty()) {
                        toPickerOpen = true
                    }
                },
                onReverseClick = onReverseClick,
            )

            // The Box stacks the error text and the info rows in the same space. The rows' 32dp
            // top padding leaves room for the error under the cards, so showing or hiding it does
            // not shift the rows, as long as the message fits in that gap.
            Box(modifier = Modifier.fillMaxWidth()) {
                if (uiState.errorMessage.isNotEmpty()) {
                    Text(
                        text = uiState.errorMessage,
                        modifier = Modifier.padding(top = 4.dp),
                        color = LocalAsterColors.current.textColors.sell,
                        style = LocalAsterTypography.current.caption2,
                    )
                }
                Column(
                    modifier = Modifier.padding(top = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    LabeledValueRow(
                        label = stringResource(CommonR.string.swap_est_price),
                        value = uiState.estPriceText,
                    )
                    FeeRow(uiState)
                    AvailableBalanceRow(
                        value = uiState.availableText,
                        onTitleClick = { availableOpen = true },
                        onMaxClick = onMaxClick,
                    )
                }
            }
        }

        // ime union navigationBars uses the larger inset on each side. The button therefore sits
        // above the keyboard while it is open, and above the navigation bar otherwise.
        AsterButton(
            stringResource(CommonR.string.stable_swap_action),
            onSwapClick,
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp),
            enabled = uiState.canSwapEnabled,
        )
    }

    // The dialogs are placed after the Column but open in their own windows, so their position
    // here does not affect the layout. On a pick, the callback runs first and then the flag is
    // cleared.
    if (fromPickerOpen) {
        CoinSelectDialog(
            items = uiState.fromTokenItems,
            selectedId = uiState.fromSymbol,
            onSelect = { id ->
                onFromTokenSelect(id)
                fromPickerOpen = false
            },
            onDismiss = { fromPickerOpen = false },
        )
    }
    if (toPickerOpen) {
        CoinSelectDialog(
            items = uiState.toTokenItems,
            selectedId = uiState.toSymbol,
            onSelect = { id ->
                onToTokenSelect(id)
                toPickerOpen = false
            },
            onDismiss = { toPickerOpen = false },
        )
    }
    if (availableOpen) {
        // The message joins three localized lines with newlines: the platform cap, the personal
        // cap and the reset tip. Its lambda clears availableOpen when the user taps OK.
        CommonDialog(
            stringResource(CommonR.string.stable_swap_available_title),
            listOf(
                stringResource(CommonR.string.stable_swap_cap_platform, uiState.tooltipPlatformCap),
                stringResource(CommonR.string.stable_swap_cap_personal, uiState.tooltipPersonalCap),
                stringResource(CommonR.string.stable_swap_cap_reset_tip),
            ).joinToString(separator = "\n"),
            stringResource(CommonR.string.ok),
            { availableOpen = false },
            true,
        )
    }
}

/**
 * The title is centered in the Box, and the back and history icons are aligned to the start and
 * end edges. The title stays centered whatever the icon widths are.
 */
@Composable
fun SwapHeader(
    onBackClick: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(CommonR.string.stable_swap_title),
            modifier = Modifier.padding(vertical = 12.dp),
            color = LocalAsterColors.current.textColors.primary,
            style = LocalAsterTypography.current.title1,
        )
        // The padding follows clickable, so the tap target is 24dp plus 12dp on each side, 48dp in
        // all. The history icon gets 20 + 24 = 44dp.
        Icon(
            imageVector = ChevronLeftIcons.getChevronLeft(),
            contentDescription = "Back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onBackClick)
                .padding(12.dp)
                .size(24.dp),
            tint = LocalAsterColors.current.textColors.primary,
        )

        Icon(
            painter = painterResource(BaseR.drawable.icon_history),
            contentDescription = "History",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onHistoryClick)
                .padding(12.dp)
                .size(20.dp),
            tint = LocalAsterColors.current.textColors.primary,
        )
    }
}

/**
 * amountFocused is local state. AmountInputField's focus callback sets it, and it is passed to
 * SwapFocusableCard so the from card can reflect focus.
 */
@Composable
fun SwapAmountFields(
    uiState: ElleZoUiState,
    onAmountChange: (String) -> Unit,
    onFromTokenClick: () -> Unit,
    onToTokenClick: () -> Unit,
    onReverseClick: () -> Unit,
) {
    val cardSpacing = 8.dp
    var amountFocused by remember { mutableStateOf(false) }
    Layout(
        content = {
            SwapFocusableCard(stringResource(CommonR.string.convert_sell_from), amountFocused) {
                // When the from token is not selectable, the click handler is replaced with null
                // and isFromSelectable is passed along with it.
                TokenSelector(
                    uiState.fromLogoUrl,
                    uiState.fromSymbol,
                    if (uiState.isFromSelectable) onFromTokenClick else null,
                    uiState.isFromSelectable,
                )
                Spacer(Modifier.width(8.dp))
                AmountInputField(
                    uiState.amountText,
                    uiState.fromFiat,
                    CommonR.string.stable_swap_amount_hint,
                    onAmountChange,
                    { focused: Boolean -> amountFocused = focused },
                    Modifier.weight(1f),
                )
            }
            SwapTitledCard(stringResource(CommonR.string.swap_label_to)) {
                TokenSelector(
                    uiState.toLogoUrl,
                    uiState.toSymbol,
                    if (uiState.isToSelectable) onToTokenClick else null,
                    uiState.isToSelectable,
                )
                Spacer(Modifier.width(8.dp))
                // An empty toAmount is shown as "0", so the to card never shows a blank amount.
                Text(
                    text = if (uiState.toAmount.isEmpty()) "0" else uiState.toAmount,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    color = LocalAsterColors.current.textColors.primary,
                    textAlign = TextAlign.End,
                    style = LocalAsterTypography.current.h1,
                )
            }
            SwapReverseButton(
                enabled = uiState.isSwitchEnabled,
                onClick = if (uiState.isSwitchEnabled) onReverseClick else null,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        // Stacks the two cards with a gap and lays the reverse button over the gap.
        measurePolicy = remember {
            // The measurables come in content order: from card, to card, reverse button.
            // Reordering the content block would misplace them. remember has no keys, which works
            // because cardSpacing is a constant. The cards get the parent's constraints, and the
            // button gets empty Constraints so it keeps its own 32dp size.
            MeasurePolicy { measurables, constraints ->
                val spacing = cardSpacing.roundToPx()
                val fromCard = measurables[0].measure(constraints)
                val toCard = measurables[1].measure(constraints)
                val reverseButton = measurables[2].measure(Constraints())
                // The total height counts only the two cards and the gap. The button overlaps the
                // cards instead of adding height.
                val height = fromCard.height + spacing + toCard.height
                // Width is the maximum width allowed by the parent, which fillMaxWidth asks for.
                val width = constraints.maxWidth
                layout(width, height) {
                    fromCard.place(0, 0)
                    toCard.place(0, fromCard.height + spacing)
                    // Example: width 1000px, spacing 16px (8dp at density 2), from card 200px,
                    // button 64px. The button goes at x = (1000-64)/2 = 468 and y = 200 + 8 - 32 =
                    // 176, so its center sits at 208, the middle of the gap.
                    reverseButton.place(
                        (width - reverseButton.width) / 2,
                        fromCard.height + spacing / 2 - reverseButton.height / 2,
                    )
                }
            }
        },
    )
}

/**
 * Clip, background and border all use CircleShape, so the fill, the outline and the ripple from
 * the final clickable stay round.
 */
@Composable
fun SwapReverseButton(enabled: Boolean, onClick: (() -> Unit)?) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(LocalAsterColors.current.backgroundColors.interactiveBg)
            .border(1.dp, LocalAsterColors.current.lineColors.line, CircleShape)
            .then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is rotated 90 degrees. Its tint switches to the disabled color when enabled is
        // false, even if a click handler was passed.
        Icon(
            painter = painterResource(BaseR.drawable.icon_switch_coin),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .rotate(90f),
            tint = if (enabled) LocalAsterColors.current.textColors.link else LocalAsterColors.current.textColors.disabled,
        )
    }
}

/**
 * A full-width bottom sheet in a dialog listing the tokens. The row whose symbol matches selectedId is
 * highlighted.
 */
@Composable
fun CoinSelectDialog(
    items: List<ElleZoTokenItem>,
    selectedId: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the content fill the whole dialog window, so the scrim
    // Box covers the screen and the sheet spans the full width. Back press, an outside tap and a
    // scrim tap all call onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Each clickable gets its own interaction source with no indication, so tapping the scrim
        // or the sheet shows no ripple.
        val scrimInteractionSource = remember { MutableInteractionSource() }
        val sheetInteractionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = scrimInteractionSource, indication = null, onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .background(LocalAsterColors.current.backgroundColors.interactiveBg)
                    // Consumes taps on the sheet so they don't reach the scrim.
                    .clickable(interactionSource = sheetInteractionSource, indication = null, onClick = {})
                    .windowInsetsPadding(WindowInsets.navigationBars),
            ) {
                // Draws a 40x4dp bar centered in a 32dp strip. It is only decoration: nothing here
                // handles drags.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .size(40.dp, 4.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(LocalAsterColors.current.lineColors.line),
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(CommonR.string.select_coin),
                        style = LocalAsterTypography.current.title1,
                        color = LocalAsterColors.current.textColors.primary,
                    )
                }
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Tapping an item calls onSelect with its symbol and then onDismiss. Items are
                    // matched by symbol, so if two items share a symbol, both are highlighted.
                    items.forEach { item ->
                        CoinOptionItem(
                            item = item,
                            selected = item.symbol == selectedId,
                            onClick = {
                                onSelect(item.symbol)
                                onDismiss()
                            },
                        )
                    }
                }
                // Adds 48dp of empty space after the list, above the navigation bar padding.
                Spacer(Modifier.height(48.dp))
            }
        }
    }
}
