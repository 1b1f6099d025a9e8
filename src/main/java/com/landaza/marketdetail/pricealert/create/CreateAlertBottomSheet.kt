/*
 * Renders a modal sheet for creating or editing a price alert. It reads every field from the view
 * model's formState flow and sends each edit back through the view model's setters and
 * submitAlert. CreateAlertBottomSheet stacks a header, a symbol summary, a type picker, a price or
 * percent input, a slider kept in step with that input, a frequency picker, an error line and the
 * action buttons. Three local flags open single-choice pickers for type, period and frequency. A
 * non-null editingId marks an existing alert, and it switches the title, the button layout and
 * whether the symbol can be changed.
 */
package com.landaza.marketdetail.pricealert.create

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
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.k_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.landaza.common.R
import com.landaza.marketdetail.pricealert.component.AlertKindBadge
import com.landaza.marketdetail.pricealert.component.MarketIcon
import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType
import com.landaza.ui.components.AsterSliderKt
import com.landaza.ui.components.AsterSliderStyle
import com.landaza.ui.components.AsterSliderType
import com.landaza.ui.components.AsterTextField
import com.landaza.ui.components.button.AsterButton
import com.landaza.ui.components.button.AsterButtonType
import com.landaza.ui.components.dialog.showSelectOneBottomSheet
import icons.compose.ArrowRightIcon
import app.icons.CloseIcons
import theme.LocalAsterColors
import theme.LocalAsterTypography
import app.icons.ArrowDownIcons
import app.actions.ActionThunk
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * onSymbolClick is fired from the summary row. onDismiss comes from back press, a tap on the scrim
 * or the close icon. onDone is handed to both submit and delete so the view model can finish the
 * flow.
 */
@Composable
fun CreateAlertBottomSheet(
    state: CreateAlertViewModel,
    onSymbolClick: () -> Unit,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
) {
    // Each new formState value recomposes the whole sheet, and every field below reads this one
    // snapshot instead of keeping its own copy.
    val formState by state.formState.collectAsState()
    // Each picker flag survives recomposition and is true while its picker is shown. The flag is
    // cleared only by that picker's onDismiss.
    var showTypeSheet by remember { mutableStateOf(false) }
    var showPeriodSheet by remember { mutableStateOf(false) }
    var showFrequencySheet by remember { mutableStateOf(false) }

    // Turning off the platform default width and window decor fitting lets the dialog fill the
    // whole window. That way the scrim covers the screen and the sheet applies the insets itself.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // The scrim and the sheet get separate interaction sources and a null indication, so
        // neither shows a ripple when tapped.
        val dismissInteractionSource = remember { MutableInteractionSource() }
        val sheetInteractionSource = remember { MutableInteractionSource() }
        // A full-screen scrim at 60 percent black that calls onDismiss on any tap outside the
        // sheet. Bottom-centre alignment pins the sheet to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickable(interactionSource = dismissInteractionSource, indication = null, onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The sheet pads itself by the union of the keyboard and navigation bar insets, so its
            // fields and buttons stay above whichever of the two is taller.
            val colors = LocalAsterColors.current
            // Consumes clicks on the sheet so they do not reach the dismissing scrim.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(colors.surface.sheet)
                    .border(0.5.dp, colors.surface.outline.copy(alpha = 0.5f), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .clickable(interactionSource = sheetInteractionSource, indication = null) {}
                    .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars)),
            ) {
                // The title depends only on editingId: edit wording when an id is present, create
                // wording otherwise.
                SheetHeader(
                    stringResource(
                        if (formState.editingId != null) R.string.price_alert_edit_title else R.string.price_alert_create_title
                    ),
                    onDismiss,
                )
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        AlertSummary(formState, onSymbolClick)
                        // The type row shows the label through formatTypeLabel, so percent types
                        // carry a "(%)" suffix here just as in the picker.
                        SelectorRow(
                            stringResource(R.string.price_alert_field_type),
                            formatTypeLabel(formState.type),
                            onClick = { showTypeSheet = true },
                        )
                        // For percent types, the period picker and the percent field share one
                        // row. Their outer corners are rounded and a 2 dp gap separates them, so
                        // they read as one control. The picker is fixed at 140 dp and the field
                        // takes the rest.
                        if (formState.type.isPercent) {
                            Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Top) {
                                SelectorRow(
                                    stringResource(R.string.price_alert_field_period),
                                    stringResource(formState.period.labelRes),
                                    onClick = { showPeriodSheet = true },
                                    modifier = Modifier.width(140.dp),
                                    shape = RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp),
                                )
                                // Raw text goes straight to setPercentInput. The slider position
                                // below parses the same text again.
                                AsterTextField(
                                    value = formState.percentInput,
                                    onValueChange = state::setPercentInput,
                                    modifier = Modifier.weight(1f),
                                    label = stringResource(formState.type.labelRes),
                                    keyboardType = KeyboardType.Decimal,
                                    shape = RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp),
                                    trailing = { PrimaryText("%") },
                                )
                            }
                        } else {
                            // For price types, the field shows the quote asset as its suffix, and
                            // a null quote asset gives an empty suffix.
                            AsterTextField(
                                value = formState.priceInput,
                                onValueChange = state::setPriceInput,
                                modifier = Modifier.fillMaxWidth(),
                                label = stringResource(R.string.price_alert_field_price),
                                keyboardType = KeyboardType.Decimal,
                                trailing = { PrimaryText(formState.quoteAsset.orEmpty()) },
                            )
                        }
                    }

                    // The reach flag chooses between a bipolar slider centred on the last price
                    // and a one-sided 0 to 100 slider.
                    val reach = formState.type.isReach
                    // Keyed on reach, so the style is rebuilt only when the type flips between
                    // reach and non-reach, not on every keystroke.
                    val sliderStyle = remember(reach) {
                        if (reach) {
                            val customStops = emptyList<Int>()
                            val stops = if (customStops.isEmpty()) listOf(-25, 25) else customStops.sorted()
                            if (stops.first() != -25 || stops.last() != 25) {
                                throw IllegalArgumentException("bipolar stops must span -magnitude\u2026+magnitude")
                            }
                            // The bipolar track runs from -25 to +25 with labelled end stops,
                            // which matches the range the reach branch accepts below.
                            AsterSliderStyle(
                                type = AsterSliderType.Bipolar,
                                stops = stops,
                                showStopLabels = true,
                            )
                        } else {
                            // Non-reach types use a plain 0 to 100 track with no
                            // stop labels.
                            AsterSliderStyle(
                                stops = listOf(0, 100),
                                showStopLabels = false,
                            )
                        }
                    }
                    // The slider state is built from the current style. Its value is then moved
                    // from the input by the effect further down. For percent types, the text is
                    // parsed, rounded and clamped to 0..100: "12.6" gives 13, "150" gives 100, and
                    // unparsable text gives 0.
                    val sliderState = AsterSliderKt.rememberAsterSliderState(sliderStyle, currentComposer as k_2, 0)

                    // Slider position derived from the current input: percent directly, otherwise the
                    // distance of the target price from the last price, in percent.
                    val sliderPoints = if (formState.type.isPercent) {
                        (formState.percentInput.toDoubleOrNull() ?: 0.0).roundToInt().coerceIn(0, 100)
                    } else if (reach) {
                        // Reach points are the signed percent distance from the last price. With
                        // last 100 and target 110, (1.1 - 1) * 100 = 10. A target of 130 gives 30,
                        // which lies outside -25..25 and so resets to 0 instead of clamping.
                        val priceInput = formState.priceInput
                        val lastPrice = formState.lastPrice
                        // A null, zero or negative last price, or an unparsable target, leaves the
                        // slider at 0.
                        if (lastPrice != null && !(lastPrice <= 0.0)) {
                            val target = priceInput.toDoubleOrNull()
                            if (target != null) {
                                val points = ((target / lastPrice - 1.0) * 100).roundToInt()
                                if (points < -25 || points > 25) 0 else points
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                    } else {
                        // Rise and fall points are measured in the alert's direction, using ratio
                        // - 1 for rise and 1 - ratio for fall. With last 100 and target 90, a fall
                        // alert gives 10, while a rise alert gives -10, which falls outside 0..100
                        // and becomes 0.
                        val priceInput = formState.priceInput
                        val lastPrice = formState.lastPrice
                        val rise = formState.type.isRise
                        if (lastPrice != null && !(lastPrice <= 0.0)) {
                            val target = priceInput.toDoubleOrNull()
                            if (target != null) {
                                val ratio = target / lastPrice
                                val points = ((if (rise) ratio - 1.0 else 1.0 - ratio) * 100).roundToInt()
                                if (points < 0 || points > 100) 0 else points
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                    }
                    // Keyed on the derived points and the style, so typing in a field or switching
                    // type moves the slider to match the input.
                    LaunchedEffect(sliderPoints, sliderStyle) {
                        sliderState.stepToValue(sliderPoints)
                    }
                    // Each integer the slider reports goes to PercentChangeHandler together with
                    // the view model, the reach flag and a derived read of the current form state.
                    AsterSliderKt.AsterSlider(
                        sliderState,
                        Modifier.fillMaxWidth() as j_2,
                        true,
                        { points: Int -> PercentChangeHandler(state, reach, derivedStateOf { formState }).invoke(points) },
                        currentComposer as k_2,
                        0,
                    )
                    // The frequency row appears for every alert type.
                    SelectorRow(
                        stringResource(R.string.price_alert_field_frequency),
                        stringResource(formState.frequency.labelRes),
                        onClick = { showFrequencySheet = true },
                    )
                    // A null or whitespace-only message hides the error line entirely.
                    val errorMessage = formState.errorMessage?.takeUnless { it.isBlank() }
                    if (errorMessage != null) {
                        Text(
                            errorMessage,
                            color = colors.text.error,
                            style = LocalAsterTypography.current.small,
                        )
                    }
                }
                // The action area sits 24 dp below the form and 24 dp above the sheet's bottom
                // inset.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp, bottom = 24.dp),
                ) {
                    // When editing, delete and save sit side by side at equal width. Only save is
                    // gated by canSubmit, so delete stays enabled even while the form is invalid.
                    if (formState.editingId != null) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                            // Delete invokes ActionThunk with the view model and onDone. Closing
                            // the sheet is left to that call.
                            AsterButton(
                                text = stringResource(R.string.price_alert_delete),
                                onClick = { ActionThunk(8, state, onDone).invoke() },
                                modifier = Modifier.weight(1f),
                                type = AsterButtonType.Third,
                            )
                            // submitAlert receives onDone. Whether and when onDone runs is decided
                            // inside the view model.
                            AsterButton(
                                text = stringResource(R.string.price_alert_edit_confirm),
                                onClick = { state.submitAlert(onDone) },
                                modifier = Modifier.weight(1f),
                                enabled = formState.canSubmit(),
                            )
                        }
                    } else {
                        // When creating, one full-width button is shown, enabled by the same
                        // canSubmit check.
                        AsterButton(
                            text = stringResource(R.string.price_alert_create_confirm),
                            onClick = { state.submitAlert(onDone) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = formState.canSubmit(),
                        )
                    }
                }
            }
        }
    }

    // The pickers are composed after the Dialog. Each one highlights the value currently in
    // formState and passes the choice to the matching view model setter. Selecting an option does
    // not clear the flag here; only onDismiss does.
    if (showTypeSheet) {
        showSelectOneBottomSheet(
            title = stringResource(R.string.price_alert_select_type_title),
            options = AlertType.entries,
            isSelected = { it == formState.type },
            onSelect = state::setType,
            onDismiss = { showTypeSheet = false },
            itemContent = { PrimaryText(formatTypeLabel(it)) },
        )
    }
    // The period picker is the only one that shows an extra description under its title.
    if (showPeriodSheet) {
        showSelectOneBottomSheet(
            title = stringResource(R.string.price_alert_select_period_title),
            options = AlertPeriod.entries,
            isSelected = { it == formState.period },
            onSelect = state::setPeriod,
            onDismiss = { showPeriodSheet = false },
            itemContent = { PrimaryText(stringResource(it.labelRes)) },
            description = stringResource(R.string.price_alert_period_desc),
        )
    }
    if (showFrequencySheet) {
        showSelectOneBottomSheet(
            title = stringResource(R.string.price_alert_select_frequency_title),
            options = AlertFrequency.entries,
            isSelected = { it == formState.frequency },
            onSelect = state::setFrequency,
            onDismiss = { showFrequencySheet = false },
            itemContent = { PrimaryText(stringResource(it.labelRes)) },
        )
    }
}

/**
 * A 48 dp tappable field with the title above the value and a down arrow at the end. Width and
 * corners default to full width and 12 dp, and the split percent row overrides both.
 */
@Composable
fun SelectorRow(
    title: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    shape: Shape = RoundedCornerShape(12.dp),
) {
    val colors = LocalAsterColors.current
    val typography = LocalAsterTypography.current
    Row(
        modifier = modifier
            .height(48.dp)
            .clip(shape)
            .background(colors.surface.field)
            .clickable(onClick = onClick)
            .padding(start = 12.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the texts all the remaining width, which keeps the arrow pinned to the
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = colors.text.secondary, style = typography.label)
            Text(value, color = colors.text.primary, style = typography.body)
        }
        Icon(ArrowDownIcons.getArrowDown(), null, Modifier.size(16.dp), tint = colors.text.secondary)
    }
}

/**
 * Title above value with 2 dp between them; here the title uses primary text and the value
 * secondary.
 */
@Composable
fun LabeledText(
    title: String,
    value: String,
) {
    val colors = LocalAsterColors.current
    val typography = LocalAsterTypography.current
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(title, color = colors.text.primary, style = typography.caption)
        Text(value, color = colors.text.secondary, style = typography.small)
    }
}

/**
 * The title is centred across the full 54 dp box, and the close icon is aligned to the end of that
 * same box. This keeps the title centred whatever the icon's size. The icon carries the content
 * description "Close".
 */
@Composable
fun SheetHeader(title: String, onClose: () -> Unit) {
    val colors = LocalAsterColors.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(title, color = colors.text.primary, style = LocalAsterTypography.current.title)
        Icon(
            CloseIcons.getClose(),
            "Close",
            Modifier
                .align(Alignment.CenterEnd)
                .size(24.dp)
                .clickable(onClick = onClose),
            tint = colors.text.primary,
        )
    }
}

/**
 * Two layouts are used. The full summary appears only when both symbol and marketKind are present;
 * otherwise a prompt to pick a symbol is shown.
 */
@Composable
fun AlertSummary(formState: CreateAlertUiState, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        val editingId = formState.editingId
        val changePercent = formState.changePercent
        val marketType = formState.marketKind
        if (formState.symbol != null && marketType != null) {
            val colors = LocalAsterColors.current
            val typography = LocalAsterTypography.current
            // The symbol can be changed only while creating. When editing, the click is disabled
            // and the down arrow is hidden.
            Row(
                modifier = Modifier
                    .clickable(enabled = editingId == null, onClick = onClick)
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is drawn at 24 dp from iconUrl, with the base asset passed alongside.
                MarketIcon(formState.iconUrl, null, formState.baseAsset, 24.dp)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null displaySymbol is shown as an empty string.
                    Text(formState.displaySymbol ?: "", color = colors.text.primary, style = typography.bodyStrong)
                    AlertKindBadge(marketType, null)
                }
                if (editingId == null) {
                    Icon(ArrowDownIcons.getArrowDown(), null, Modifier.size(20.dp), tint = colors.text.secondary)
                }
            }
            // The weighted spacer pushes the price column to the far end of the row.
            Spacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.End) {
                val lastPrice = formState.lastPrice
                val pricePrecision = formState.pricePrecision
                // The last price is formatted with US grouping and exactly pricePrecision fraction
                // digits. With precision 2, 1234.5 becomes "1,234.50". A null price shows "--".
                val priceText = if (lastPrice != null) {
                    val numberInstance = NumberFormat.getNumberInstance(Locale.US)
                    numberInstance.minimumFractionDigits = pricePrecision
                    numberInstance.maximumFractionDigits = pricePrecision
                    numberInstance.format(lastPrice)
                } else {
                    "--"
                }
                Text(priceText, color = colors.text.primary, style = typography.bodyStrong)
                // The change shows two decimals, with a plus sign for non-negative values: 1.234
                // gives "+1.23%" and -0.5 gives "-0.50%". Zero counts as positive for both the
                // sign and the colour.
                Text(
                    (if (changePercent >= 0.0) "+" else "") + String.format(Locale.US, "%.2f", changePercent) + "%",
                    color = if (changePercent >= 0.0) colors.text.positive else colors.text.negative,
                    style = typography.captionStrong,
                )
            }
        } else {
            // With no symbol, the prompt row is clickable without any editingId check.
            val colors = LocalAsterColors.current
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.price_alert_select_symbol),
                    Modifier.weight(1f),
                    color = colors.text.tertiary,
                    style = LocalAsterTypography.current.body,
                )
                Icon(ArrowRightIcon, null, Modifier.size(20.dp), tint = colors.text.secondary)
            }
        }
    }
}

/**
 * Body-style text in the primary colour, used for input suffixes and picker items.
 */
@Composable
fun PrimaryText(text: String) {
    Text(text, color = LocalAsterColors.current.text.primary, style = LocalAsterTypography.current.body)
}

/**
 * Percent types get " (%)" appended to their label, so a label "X" becomes "X (%)". Other types
 * return the label unchanged.
 */
@Composable
fun formatTypeLabel(type: AlertType): String {
    val label = stringResource(type.labelRes)
    return if (type.isPercent) {
        "$label (%)"
    } else {
        label
    }
}
