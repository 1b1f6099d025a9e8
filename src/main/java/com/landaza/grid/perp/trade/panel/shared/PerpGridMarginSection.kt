/*
 * Draws the margin block of a perpetual grid order form: an available-margin line with a tappable
 * plus icon, an initial-margin text field, and a percent slider. The section keeps no form state
 * of its own. It reads formState.investmentUsdt and formState.amountPercent and passes every edit
 * back through the caller's callbacks, so the caller must write them into the form state for the
 * display to change. The slider moves to whatever percent it is handed, and it reports only values
 * that differ from the last one it knows.
 */
package com.landaza.grid.perp.trade.panel.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.landaza.common.R
import com.landaza.grid.perp.trade.PerpGridSymbolQuote
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.ui.components.AsterSliderKt
import com.landaza.ui.components.AsterSliderStyle
import com.landaza.ui.components.AsterTextFieldKt
import com.landaza.ui.components.SuffixType

import icons.cachedBCirclePlus

import theme.LocalAppColors
import theme.LocalAppSpacing
import theme.LocalAppTypography

/**
 * Shared size for the plus icon, equal to the 14.dp default size the vector is built with.
 */
val iconSize = 14.dp

@Composable
fun PerpGridMarginPercentSlider(
    percent: Int,
    onPercentChange: (Int) -> Unit
) {
    // Built once, since remember has no keys, so the slider always sees the same style object; the
    // stops are 0, 25, 50, 75 and 100 percent.
    val style = remember {
        AsterSliderStyle(
            stops = listOf(0, 25, 50, 75, 100),
            unit = SuffixType.PercentSuffix.instance
        )
    }
    // The slider state is kept across recompositions and built from the style above.
    val sliderState = AsterSliderKt.rememberAsterSliderState(style, currentComposer as k_2, 0)

    // Keyed on percent, so the effect runs again only when the caller passes a different value. It
    // then moves the slider to that value, while a recomposition with the same percent leaves the
    // slider alone.
    LaunchedEffect(percent) {
        sliderState.stepToValue(percent)
    }

    // This resets to the incoming percent whenever the percent changes, so it always holds the
    // newest value, whether the caller pushed it in or the slider reported it.
    var lastKnownPercent by remember(percent) { mutableIntStateOf(percent) }

    AsterSliderKt.AsterSlider(
        sliderState,
        Modifier.fillMaxWidth() as j_2,
        false,
        { p: Int ->
            val newPercent = p.toInt()
            // Reports a value only once. With percent at 50, a drag that reports 50, 50, 75 calls
            // onPercentChange(75) a single time. When the caller then passes 75 back,
            // lastKnownPercent resets to 75, so if the slider reports the 75 it was stepped to, it
            // is not sent out again.
            if (newPercent != lastKnownPercent) {
                lastKnownPercent = newPercent
                onPercentChange(newPercent)
            }
        },
        currentComposer as k_2,
        0,
    )
}

@Composable
fun PerpGridMarginSection(
    formState: PerpGridFormState,
    derived: PerpGridFormDerived,
    markPrice: PerpGridSymbolQuote?,
    onInitialMarginChange: (String) -> Unit,
    onPercentChange: (Int) -> Unit,
    onPercentButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A Column that stacks the availability row, the text field and the slider, with medium
    // spacing between each.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.medium)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.common_avbl),
                style = LocalAppTypography.current.regularS,
                color = LocalAppColors.current.text.tertiary
            )
            Spacer(modifier = Modifier.width(LocalAppSpacing.current.small))
            Text(
                text = derived.availableMarginText?.let { "$it ${markPrice?.quoteAsset ?: ""}".trim() } ?: "--",
                style = LocalAppTypography.current.regularS,
                color = LocalAppColors.current.text.primary
            )
            Spacer(modifier = Modifier.width(LocalAppSpacing.current.small))
            // Circle with a plus sign, built once and cached
            val icon = cachedBCirclePlus ?: ImageVector.Builder(
                name = "BCirclePlus",
                defaultWidth = 14.dp,
                defaultHeight = 14.dp,
                viewportWidth = 14f,
                viewportHeight = 14f
            ).apply {
                group(translationX = 1.16665f, translationY = 1.16665f) {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(6.4167f, 3.5f)
                        horizontalLineTo(5.25f)
                        verticalLineTo(8.1667f)
                        horizontalLineTo(6.4167f)
                        verticalLineTo(3.5f)
                        close()
                    }
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(8.1667f, 6.4167f)
                        verticalLineTo(5.25f)
                        horizontalLineTo(3.5f)
                        verticalLineTo(6.4167f)
                        horizontalLineTo(8.1667f)
                        close()
                    }
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(10.5f, 5.8333f)
                        curveTo(10.5f, 3.256f, 8.4107f, 1.1667f, 5.8333f, 1.1667f)
                        curveTo(3.256f, 1.1667f, 1.1667f, 3.256f, 1.1667f, 5.8333f)
                        curveTo(1.1667f, 8.4107f, 3.256f, 10.5f, 5.8333f, 10.5f)
                        verticalLineTo(11.6667f)
                        curveTo(2.6117f, 11.6667f, 0f, 9.055f, 0f, 5.8333f)
                        curveTo(0f, 2.6117f, 2.6117f, 0f, 5.8333f, 0f)
                        curveTo(9.055f, 0f, 11.6667f, 2.6117f, 11.6667f, 5.8333f)
                        curveTo(11.6667f, 9.055f, 9.055f, 11.6667f, 5.8333f, 11.6667f)
                        verticalLineTo(10.5f)
                        curveTo(8.4107f, 10.5f, 10.5f, 8.4107f, 10.5f, 5.8333f)
                        close()
                    }
                }
            }.build().also { cachedBCirclePlus = it }
            // The black fills of the vector are recolored by the brand tint. Only the icon is
            // clickable, and it has no content description, so screen readers give it no label.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = LocalAppColors.current.brand.primary,
                modifier = Modifier
                    .size(iconSize)
                    .clickable(onClick = onPercentButtonClick)
            )
        }

        // The shared text field takes the placeholder (with the minimum initial margin when it is
        // known); it has no hint slot, keyboard type or error state of its own.
        AsterTextFieldKt.AsterTextField(
            formState.investmentUsdt,
            onInitialMarginChange,
            Modifier.fillMaxWidth() as j_2,
            null,
            derived.minInitialMarginText?.let {
                // When the minimum initial margin is known, it is formatted into the placeholder;
                // otherwise the field falls back to the generic placeholder string.
                stringResource(R.string.grid_form_initial_margin_placeholder, it)
            } ?: stringResource(R.string.grid_initial_margin_placeholder),
            true,
            false,
            true,
            false,
            1,
            1,
            null,
            null,
            null,
            null,
            currentComposer,
            0,
            0,
            0x4000 or 0x8000,
        )

        // The slider and the text field are separate inputs here, and any syncing between the
        // percent and the typed margin is left to the caller's callbacks.
        PerpGridMarginPercentSlider(
            percent = formState.amountPercent,
            onPercentChange = onPercentChange
        )
    }
}
