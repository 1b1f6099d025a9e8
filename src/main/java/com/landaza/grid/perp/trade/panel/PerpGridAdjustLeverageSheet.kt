/*
 * Shows a bottom-anchored dialog where the user picks a leverage value and confirms it. The main
 * composable keeps the choice in one state value and passes it to a stepper, a slider and a
 * remaining-notional box. Each of these reports changes through onSelect, which writes back to
 * that state, so all three stay in step. Stepped, typed and dragged values go through
 * GridLevels.clampToLimit against the grid of stops and the context's maximum leverage. Only the
 * confirm button passes the selection to the caller's onSelect; the back key, an outside tap and
 * the close icon just call onDismiss.
 */
package com.landaza.grid.perp.trade.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.landaza.common.R
import grid.calc.GridLevels
import com.landaza.grid.model.MarginMode
import app.grid.data.GridLeverageContext
import com.landaza.ui.components.AsterSliderKt
import com.landaza.ui.components.AsterSliderStyle
import com.landaza.ui.components.SuffixType
import com.landaza.ui.components.button.AsterButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import app.format.NumberFormatter
import app.icons.CloseIcons
import java.math.BigDecimal
import java.math.RoundingMode
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppSpacing
import theme.LocalAppTypography

@Composable
fun PerpGridAdjustLeverageSheet(
    caseIndex: Int,
    mode: MarginMode,
    symbol: String?,
    context: GridLeverageContext?,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // The starting selection is caseIndex raised to at least 1, so 0 or a negative value opens at
    // 1. remember has no key, so a later caseIndex change does not reset it.
    var selected by remember { mutableIntStateOf(caseIndex.coerceAtLeast(1)) }
    // The grid is rebuilt on every recomposition from the current selection and maximum leverage.
    // Both the stepper and the slider receive it as their list of allowed stops.
    val grid = GridLevels.buildGridCounts(selected.coerceAtLeast(1), context?.maxLeverage)

    // Re-clamps the current selection whenever the leverage limits change.
    LaunchedEffect(context) {
        // The effect is keyed on context. It runs on the first composition and again whenever a
        // different context instance arrives, so a lowered maximum pulls the selection back inside
        // the new limit.
        val current = selected
        // This takes the same inputs as grid above, but it is evaluated inside the effect so it
        // uses the context the effect was launched with.
        val adjustedGrid = GridLevels.buildGridCounts(selected.coerceAtLeast(1), context?.maxLeverage)
        selected = GridLevels.clampToLimit(current, adjustedGrid, context?.maxLeverage)
    }

    // usePlatformDefaultWidth = false lets the sheet span the full screen width instead of the
    // platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // The outside box and the sheet each have their own interaction source, and both set
        // indication to null, so neither tap shows a ripple.
        val outsideInteraction = remember { MutableInteractionSource() }
        val sheetInteraction = remember { MutableInteractionSource() }
        // This full-screen box turns any tap outside the sheet into a dismiss and pins the sheet
        // to the bottom edge.
        Box(
            modifier = Modifier.fillMaxSize()
                .clickable(interactionSource = outsideInteraction, indication = null, onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = CornerRadius, topEnd = CornerRadius))
                    .background(LocalAppColors.current.background.surface)
                    // Consumes clicks so that taps on the sheet do not dismiss it.
                    .clickable(interactionSource = sheetInteraction, indication = null, onClick = {})
                    .windowInsetsPadding(WindowInsets.navigationBars)
            ) {
                AdjustLeverageTitle(onDismiss = onDismiss)

                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = LocalAppSpacing.current.medium,
                            top = LocalAppSpacing.current.medium,
                            end = LocalAppSpacing.current.medium,
                            bottom = LocalAppSpacing.current.large
                        ),
                    verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.medium)
                ) {
                    // The stepper and the slider both write to the same selected state. The slider
                    // notices changes it did not emit itself and moves its thumb to match.
                    LeverageStepper(
                        caseIndex = selected,
                        grid = grid,
                        target = context?.maxLeverage,
                        onSelect = { selected = it }
                    )
                    PerpGridLeverageSlider(
                        selected = selected,
                        grid = grid,
                        target = context?.maxLeverage,
                        onSelect = { selected = it }
                    )
                    OpenableNotionalInfo(
                        caseIndex = selected,
                        oiRemainingByLeverage = context?.oiRemainingByLeverage,
                        symbol = symbol
                    )
                    LeverageTips(mode = mode)
                    // The button is enabled only while selected > 0. Clearing the stepper field,
                    // or typing text that does not parse, sets the selection to 0 and disables
                    // confirm.
                    AsterButton(
                        text = stringResource(R.string.confirm),
                        onClick = { onSelect(selected) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = selected > 0
                    )
                }
            }
        }
    }
}

@Composable
fun AdjustLeverageTitle(onDismiss: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(TopBarHeight)
            .padding(horizontal = LocalAppSpacing.current.medium)
    ) {
        Text(
            text = stringResource(R.string.dialog_adjust_leverage_title),
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            color = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title
        )
        Icon(
            imageVector = CloseIcons.getClose(),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).size(IconSize).clickable(onClick = onDismiss),
            tint = LocalAppColors.current.text.primary
        )
    }
}

@Composable
private fun PerpGridLeverageSlider(
    selected: Int,
    grid: List<Int>,
    target: Int?,
    onSelect: (Int) -> Unit
) {
    // Keyed on grid and target, so the style is rebuilt whenever the stops or the limit change.
    // grid must not be empty, because last() throws on an empty list.
    val style = remember(grid, target) {
        val maximumGridLeverage = grid.last()
        // Leverage values above the allowed maximum are shown as disabled.
        val disabledSliderRange = target
            ?.takeIf { it < maximumGridLeverage }
            ?.let { (it + 1)..maximumGridLeverage }
            ?: 0..0
        // The leverage suffix is the text suffix ("x").
        AsterSliderStyle(
            stops = grid,
            unit = SuffixType.TextSuffix(),
            showStops = false,
            disabledRange = disabledSliderRange
        )
    }
    val sliderState = AsterSliderKt.rememberAsterSliderState(style, currentComposer as k_2, 0)
    // This holds the last value the slider itself emitted or was given. The selected effect below uses it to
    // skip pushing that same value back into the slider while it is being dragged.
    var reportedBySlider by remember { mutableIntStateOf(selected) }

    LaunchedEffect(style) {
        // A selection below style.minStop is raised to it here. This way a cleared field
        // (selection 0) still puts the thumb on a valid grid value.
        sliderState.setValueInternal(if (selected < style.minStop) style.minStop else selected)
    }

    // Say the stepper sets 20 while reportedBySlider is 10. The values differ, so the thumb moves
    // to 20 and reportedBySlider becomes 20. A drag to 30 records 30 before it calls onSelect, so
    // this check finds the values equal and skips.
    LaunchedEffect(selected) {
        if (selected != reportedBySlider) {
            sliderState.setValueInternal(if (selected < style.minStop) style.minStop else selected)
            reportedBySlider = selected
        }
    }

    AsterSliderKt.AsterSlider(
        sliderState,
        Modifier.fillMaxWidth() as j_2,
        true,
        { newValue: Int ->
            val clamped = GridLevels.clampToLimit(newValue, grid, target)
            // This must be set before onSelect. The effect that the new selection triggers then
            // finds the two values equal and does not reset the slider mid-drag.
            reportedBySlider = clamped
            onSelect(clamped)
        },
        currentComposer as k_2,
        0,
    )
}

@Composable
fun LeverageStepper(
    caseIndex: Int,
    grid: List<Int>,
    target: Int?,
    onSelect: (Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(RowHeight)
            .clip(LocalAppShapes.current.input)
            .background(LocalAppColors.current.background.field)
            .padding(horizontal = LocalAppSpacing.current.small),
        horizontalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = LMinusIcon,
            contentDescription = null,
            modifier = Modifier.size(StepIconSize).clickable {
                // This requests one below the current value and lets clampToLimit decide the
                // result. At 1 the request is 0, and the result depends on that function.
                onSelect(GridLevels.clampToLimit(caseIndex - 1, grid, target))
            },
            tint = LocalAppColors.current.text.primary
        )
        // The transformation is remembered without keys, so it is created once. It reads only the
        // text it is handed on each call.
        val suffixTransformation = remember {
            // Shows the leverage with a trailing multiplier sign.
            VisualTransformation { text ->
                val original = text.text
                TransformedText(
                    AnnotatedString(if (original.isEmpty()) original else original + "x"),
                    object : OffsetMapping {
                        // Each original offset maps to itself because the "x" is only appended
                        // after the digits.
                        override fun originalToTransformed(offset: Int): Int = offset

                        // A transformed offset past the digits is pulled back to the end of the
                        // original text. For example, "25" shows as "25x", and offset 3 maps back
                        // to 2.
                        override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(original.length)
                    }
                )
            }
        }
        // A selection of 0 or less shows as an empty field, not as "0".
        BasicTextField(
            value = if (caseIndex > 0) caseIndex.toString() else "",
            onValueChange = { text ->
                onSelect(text.toIntOrNull()?.let { GridLevels.clampToLimit(it, grid, target) } ?: 0)
            },
            modifier = Modifier.weight(1f),
            textStyle = LocalAppTypography.current.numeric.copy(
                color = LocalAppColors.current.text.primary,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            visualTransformation = suffixTransformation,
            cursorBrush = SolidColor(LocalAppColors.current.brand.primary)
        )
        Icon(
            imageVector = LPlusIcon,
            contentDescription = null,
            modifier = Modifier.size(StepIconSize).clickable {
                onSelect(GridLevels.clampToLimit(caseIndex + 1, grid, target))
            },
            tint = LocalAppColors.current.text.primary
        )
    }
}

@Composable
fun LeverageTips(mode: MarginMode) {
    // As an expression, this when must cover every MarginMode value, so each mode needs its own
    // list of three tips.
    val tips = when (mode) {
        MarginMode.CROSS -> listOf(
            R.string.cross_leverage_tip_one,
            R.string.cross_leverage_tip_two,
            R.string.cross_leverage_tip_three
        )
        MarginMode.ISOLATED -> listOf(
            R.string.isolated_leverage_tip_one,
            R.string.isolated_leverage_tip_two,
            R.string.isolated_leverage_tip_three
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.extraSmall)) {
        tips.forEach { tip ->
            Row {
                // The bullet is a separate Text in the Row, so a wrapped tip keeps its lines in
                // the column to the right of the bullet.
                Text(
                    text = "\u2022  ",
                    color = LocalAppColors.current.text.tertiary,
                    style = LocalAppTypography.current.body
                )
                Text(
                    text = stringResource(tip),
                    color = LocalAppColors.current.text.tertiary,
                    style = LocalAppTypography.current.body
                )
            }
        }
    }
}

@Composable
private fun OpenableNotionalInfo(
    caseIndex: Int,
    oiRemainingByLeverage: Map<Int, BigDecimal?>?,
    symbol: String?
) {
    // Picks the first leverage bracket that covers the selection, else the last one.
    val value = oiRemainingByLeverage
        ?.takeIf { it.isNotEmpty() }
        ?.let { map ->
            val keys = map.keys.toList()
            // The keys are taken in the map's own iteration order, so "first" depends on that
            // order. With keys [20, 50, 125], a selection of 30 picks 50 and a selection of 150
            // falls back to 125. A null or empty map, or a key that maps to null, leaves value
            // null and shows "--".
            map[keys.firstOrNull { caseIndex <= it } ?: keys.last()]
        }
    val text = value?.let {
        // The amount is passed with 0 and RoundingMode.DOWN, so any rounding goes toward zero.
        val grouped = NumberFormatter.formatGroupedOptional(it, 0, RoundingMode.DOWN)
        // When a symbol is given, it follows the formatted amount after one space. Otherwise only
        // the amount is shown.
        symbol?.let { value -> "$grouped $value" } ?: grouped
    } ?: "--"

    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(AppTheme.shapes.card)
            .border(1.dp, AppTheme.colors.border.primary, AppTheme.shapes.card)
            .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.position_remaining_openable_notional_value),
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        Text(
            text = text,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.value
        )
        Text(
            text = stringResource(R.string.position_max_openable_value_tips),
            color = AppTheme.colors.text.tertiary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption
        )
    }
}

/**
 * This holds the minus vector after it is first built, so the getter below builds it once and then
 * returns the same instance.
 */
private var lMinusCache: ImageVector? = null

private val LMinusIcon: ImageVector
    get() {
        lMinusCache?.let { return it }
        return ImageVector.Builder(
            name = "LMinus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // The minus is a rectangle 16 units wide and 1.5 high, centred on y = 12 in the
                // 24-unit viewport.
                moveTo(4f, 11.25f)
                horizontalLineTo(20f)
                verticalLineTo(12.75f)
                horizontalLineTo(4f)
                close()
            }
        }.build().also { lMinusCache = it }
    }

/**
 * This holds the plus vector the same way lMinusCache holds the minus vector.
 */
private var lPlusCache: ImageVector? = null

private val LPlusIcon: ImageVector
    get() {
        lPlusCache?.let { return it }
        return ImageVector.Builder(
            name = "LPlus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // The path traces the outline of a cross. Each arm is 1.5 units thick and runs
                // from 4 to 20, meeting at the centre of the 24-unit viewport.
                moveTo(11.25f, 4f)
                horizontalLineTo(12.75f)
                verticalLineTo(11.25f)
                horizontalLineTo(20f)
                verticalLineTo(12.75f)
                horizontalLineTo(12.75f)
                verticalLineTo(20f)
                horizontalLineTo(11.25f)
                verticalLineTo(12.75f)
                horizontalLineTo(4f)
                verticalLineTo(11.25f)
                horizontalLineTo(11.25f)
                close()
            }
        }.build().also { lPlusCache = it }
    }

private val TopBarHeight = 54.dp
private val IconSize = 24.dp
/**
 * The top corners of the sheet use the same 24 dp radius as the close icon's size.
 */
private val CornerRadius = IconSize
private val RowHeight = 48.dp
private val StepIconSize = 20.dp
