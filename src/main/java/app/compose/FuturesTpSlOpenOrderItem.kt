/*
 * Renders one open take-profit/stop-loss order as a Compose block with three rows and a bottom
 * divider. The first row shows the TP and SL triggers, the second the TP order, amount and SL
 * order, and the third the estimated profit and loss beside a cancel button. Every value is shown
 * as given in the item's strings. isNullEmpty decides when a value falls back to the tertiary
 * color instead of its rise, fall or primary color. pnlColor picks rise or fall from the sign of
 * the parsed number. Tapping cancel passes the whole item back through onClick.
 */
@file:JvmName("FuturesTpSlOpenOrderItem")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.landaza.common.R
import com.landaza.util.ext.clearChar
import format.parseDouble
import theme.AppTheme
import theme.LocalAppColors

@Composable
fun openOrderItem(
    item: FuturesTpSlOpenOrderItemData,
    onClick: (FuturesTpSlOpenOrderItemData) -> Unit
) {
    val globalTextW = AppTheme.typography.caption
    // Despite its name, primaryTextColor is the body TextStyle used for every value, while down is
    // the tertiary color used for titles and for values that are "--" or blank.
    val primaryTextColor = AppTheme.typography.body
    val down = AppTheme.colors.text.tertiary

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp)
    ) {
        Row {
            // A set TP trigger shows in the rise color, while "--" or a blank string drops it to
            // tertiary.
            TitleValueColumn(
                text = stringResource(R.string.tp_trigger),
                label = item.tpTrigger,
                textStyle = globalTextW,
                labelStyle = primaryTextColor,
                labelColor = if (item.tpTrigger.isNullEmpty()) down else AppTheme.colors.text.rise
            )
            // The weighted spacer takes all leftover width, which pushes the SL column to the
            // right edge.
            Spacer(Modifier.weight(1f))
            // This mirrors the TP column but uses the fall color, so a set SL trigger reads as a
            // loss-side price.
            TitleValueColumn(
                alignment = Alignment.End,
                text = stringResource(R.string.sl_trigger),
                label = item.slTrigger,
                textStyle = globalTextW,
                labelStyle = primaryTextColor,
                labelColor = if (item.slTrigger.isNullEmpty()) down else AppTheme.colors.text.fall
            )
        }
        Spacer(Modifier.height(6.dp))
        Row {
            TitleValueColumn(
                text = stringResource(R.string.tp_order),
                label = item.tpOrderValue,
                textStyle = globalTextW,
                labelStyle = primaryTextColor,
                labelColor = if (item.tpOrderValue.isNullEmpty()) down else AppTheme.colors.text.primary
            )
            // This spacer and the one after the amount column have equal weight, so they split the
            // leftover width evenly on either side of it.
            Spacer(Modifier.weight(1f))
            // No labelColor is passed, so the amount always uses the default primary color, even
            // when it is "--".
            TitleValueColumn(
                alignment = Alignment.CenterHorizontally,
                text = stringResource(R.string.format_amount_coin, item.amountUnit),
                label = item.amount,
                textStyle = globalTextW,
                labelStyle = primaryTextColor
            )
            Spacer(Modifier.weight(1f))
            TitleValueColumn(
                alignment = Alignment.End,
                text = stringResource(R.string.sl_order),
                label = item.slOrderValue,
                textStyle = globalTextW,
                labelStyle = primaryTextColor,
                labelColor = if (item.slOrderValue.isNullEmpty()) down else AppTheme.colors.text.primary
            )
        }
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                // The title is formatted with priceUnit, so both PnL figures below are in that
                // unit.
                Text(
                    stringResource(R.string.estimated_pnl_format, item.priceUnit),
                    color = down,
                    style = globalTextW
                )
                Spacer(Modifier.height(2.dp))
                Row {
                    // Each PnL is colored on its own, so a positive TP and a negative SL show in
                    // rise and fall colors side by side.
                    Text(
                        item.tpEstimatedPnl,
                        color = pnlColor(item.tpEstimatedPnl, down),
                        style = primaryTextColor
                    )
                    Text(" / ", color = down, style = primaryTextColor)
                    Text(
                        item.slEstimatedPnl,
                        color = pnlColor(item.slEstimatedPnl, down),
                        style = primaryTextColor
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            // clickable comes before padding in the chain, so the 12dp horizontal padding is also
            // part of the tap area of this 32dp-high cancel button.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .background(AppTheme.colors.background.button, RoundedCornerShape(8.dp))
                    .clickable { onClick.invoke(item) }
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.cancel),
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.button
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        // The 1dp full-width line separates this item from the next when items are stacked.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppTheme.colors.line.divider)
        )
    }
}

/**
 * Stacks a title over a value with a 2dp gap. The default colors are read from LocalAppColors when
 * the function is composed.
 */
@Composable
@JvmName("TitleValueColumn")
fun TitleValueColumn(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    text: String,
    label: String,
    textStyle: TextStyle,
    textColor: Color = LocalAppColors.current.text.tertiary,
    labelStyle: TextStyle,
    labelColor: Color = LocalAppColors.current.text.primary
) {
    Column(modifier = modifier, horizontalAlignment = alignment) {
        Text(text, color = textColor, style = textStyle)
        Spacer(Modifier.height(2.dp))
        Text(label, color = labelColor, style = labelStyle)
    }
}

// "--" marks a value that is not available
fun String.isNullEmpty(): Boolean {
    // The "--" check runs on the untrimmed string, so " --" returns false, while "", " " and "--"
    // all return true.
    return this == "--" || this.trim().isEmpty()
}

/**
 * This function must be composable because it reads LocalAppColors.current.
 */
@Composable
fun pnlColor(pnl: String, defaultColor: Color): Color {
    return if (pnl.isNullEmpty()) {
        defaultColor
    } else {
        // The text goes through clearChar and parseDouble before the sign test. A parsed value of
        // exactly 0.0 counts as rise, so a zero PnL shows in the rise color.
        val value = parseDouble(pnl.clearChar())
        when {
            value >= 0.0 -> {
                LocalAppColors.current.text.rise
            }

            else -> {
                LocalAppColors.current.text.fall
            }
        }
    }
}
