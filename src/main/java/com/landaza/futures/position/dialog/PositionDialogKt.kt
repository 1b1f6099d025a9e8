/*
 * Builds the Compose sheet for reversing a futures position. ReversePositionSheet derives
 * direction, leverage, size and base asset from a FuturePosition and packs them into two
 * FuturePositionCardData cards, one for the current side and one for the flipped side. It stacks a
 * header, the two order summaries joined by colored dividers and a gradient-bordered title, a tips
 * line and a confirm button. The smaller composables only draw what they are given; the button is
 * the one place that changes state, setting a remembered flag and then calling the supplied
 * callback with true. A null position still renders, with a short direction, leverage "1", zero
 * size and an empty asset name.
 */
@file:JvmName("PositionDialogKt")

package com.landaza.futures.position.dialog

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.landaza.base.ext.getResString
import com.landaza.common.R
import com.landaza.finance.bean.FuturePosition
import format.formatDecimal
import format.formatPrice
import icons.ReverseIcon
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.Theme
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

// ---- position content subviews ----

@Composable
@JvmName("VerticalDivider")
fun VerticalDivider(height: Dp, color: Color): Unit {
    // The canvas is 2dp wide, and the line runs down its horizontal centre with a stroke as wide
    // as the canvas, so it fills the whole strip; height sets its length.
    Canvas(modifier = Modifier.width(2.dp).height(height)) {
        drawLine(
            color = color,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = size.width,
        )
    }
}

/**
 * Shows the symbol with the perpetuals label and a margin-mode and direction tag pair on the left,
 * and on the right the roiPercent string under the future_last label.
 */
@Composable
fun PositionHeader(position: FuturePosition, roiPercent: String): Unit {
    // In BOTH mode the direction comes from the side field
    val side = if (position.positionSide == "BOTH") position.side else position.positionSide
    // Any side other than LONG or BUY, including null, counts as short; ReversePositionSheet
    // applies the same rule, so the header and the cards agree on direction.
    val isLong = side == "LONG" || side == "BUY"
    val marginMode = stringResource(if (position.isolated) R.string._isolated else R.string._cross)
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = "${position.symbol}  ${stringResource(R.string.perpetuals)}",
                    color = Theme.colors.base.textPrimary,
                    style = Theme.typography.title,
                )
                // Long positions draw both tags in the sell color and short positions in the buy
                // color.
                val tagColor = if (isLong) Theme.colors.base.sell else Theme.colors.base.buy
                val direction = getResString(
                    if (isLong) R.string.future_long_to_short else R.string.future_short_to_long
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = marginMode, color = tagColor, style = Theme.typography.caption)
                    // A 1dp by 10dp bar separates the margin-mode tag from the direction tag.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(10.dp)
                            .background(Theme.colors.line.divider, RectangleShape)
                    )
                    Text(text = direction, color = tagColor, style = Theme.typography.caption)
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = getResString(R.string.future_last),
                    color = Theme.colors.base.textSecondary,
                    style = Theme.typography.caption,
                )
                // The position's price precision is passed for both precision arguments of
                // formatPrice, and the value formatted is the roiPercent string rather than a
                // number taken from position.
                Text(
                    text = formatPrice(position.getPricePrecision(), position.getPricePrecision(), roiPercent),
                    color = Theme.colors.base.textPrimary,
                    style = Theme.typography.emphasis,
                )
            }
        }
    }
}

/**
 * Places label at the left in the secondary text color and value at the right in the primary
 * color; OrderSummary uses it for the size row and the order-price row.
 */
@Composable
fun InfoRow(label: String, value: String): Unit {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            color = LocalAppColors.current.base.textSecondary,
            style = LocalAppTypography.current.body,
        )
        Text(
            text = value,
            color = LocalAppColors.current.base.textPrimary,
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
fun ReverseTips(): Unit {
    val text = buildAnnotatedString {
        // The style range reads length right after the title is appended, so addStyle has to come
        // before the space and tips text are added; moving it later would color the whole message.
        append(stringResource(R.string.future_reverse_tips_title))
        // only the title part is highlighted
        addStyle(SpanStyle(color = LocalAppColors.current.base.textPrimary), 0, length)
        append(" ")
        append(stringResource(R.string.future_reverse_tips))
    }
    // Text outside the styled span keeps this secondary color.
    Text(
        text = text,
        color = LocalAppColors.current.base.textSecondary,
        style = LocalAppTypography.current.caption,
    )
}

/**
 * Draws one card in a rounded box whose 30% alpha border, badge and leverage text follow
 * longData.isLong, with buy colors when true and sell colors when false.
 */
@Composable
fun OrderSummary(longData: FuturePositionCardData, isIsolated: Boolean): Unit {
    val shape = RoundedCornerShape(16.dp)
    val isBuy = longData.isLong
    val borderColor = if (isBuy) LocalAppColors.current.base.buy else LocalAppColors.current.base.sell
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, borderColor.copy(alpha = 0.3f), shape)
            .padding(16.dp)
    ) {
        val sideLabel = stringResource(
            if (isBuy) R.string.string_direction_buy else R.string.string_direction_sell
        )
        val badgeColor = if (isBuy) LocalAppColors.current.badge.buy else LocalAppColors.current.badge.sell
        val leverageColor = if (isBuy) LocalAppColors.current.base.buy else LocalAppColors.current.base.sell
        // isIsolated picks close wording when true and open wording when false;
        // ReversePositionSheet passes true for the current-side card and false for the flipped
        // card.
        val action = if (isBuy) {
            stringResource(
                if (isIsolated) R.string.future_close_long_at_market_price
                else R.string.future_open_long_at_market_price
            )
        } else {
            stringResource(
                if (isIsolated) R.string.future_close_short_at_market_price
                else R.string.future_open_short_at_market_price
            )
        }
        val sideName = stringResource(if (isBuy) R.string.future_long else R.string.future_short)
        // For example, a short card with leverage "20" reads as the short label followed by "20x".
        val leverageText = "$sideName ${longData.leverage}x"
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SideBadge(sideLabel, badgeColor)
                Text(
                    text = action,
                    color = LocalAppColors.current.base.textPrimary,
                    style = LocalAppTypography.current.emphasis,
                )
            }
            Text(
                text = leverageText,
                color = leverageColor,
                style = LocalAppTypography.current.body,
            )
        }
        Spacer(Modifier.height(8.dp))
        // The size row shows the formatted size followed by the symbol field, which
        // ReversePositionSheet fills with the base asset, for example "0.50 BTC".
        InfoRow(stringResource(R.string.future_position_size), "${longData.size} ${longData.symbol}")
        Spacer(Modifier.height(8.dp))
        // The price row shows the fixed market label rather than a number.
        InfoRow(stringResource(R.string._order_price), stringResource(R.string.future_market))
    }
}

/**
 * Both parameters are colors: the border is a horizontal gradient from leverage to size, and
 * ReversePositionSheet passes the current-side color first and the reversed-side color second.
 */
@Composable
@JvmName("ReverseTitle")
fun ReverseTitle(leverage: Color, size: Color): Unit {
    val shape = RoundedCornerShape(12.dp)
    val brush = Brush.horizontalGradient(listOf(leverage, size))
    Row(
        modifier = Modifier
            .clip(shape)
            .border(1.dp, brush, shape)
            .padding(start = 8.dp, top = 4.dp, end = 12.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same reverse icon appears on both sides of the title text.
        Icon(
            imageVector = ReverseIcon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalAppColors.current.base.textSecondary,
        )
        Text(
            text = stringResource(R.string.future_title_reverse_position),
            color = LocalAppColors.current.base.textPrimary,
            style = LocalAppTypography.current.caption,
        )
        Icon(
            imageVector = ReverseIcon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalAppColors.current.base.textSecondary,
        )
    }
}

/**
 * errorTips is read only for the header's right-hand value, with an empty string when it is null,
 * and the header shows only for a non-null position; longData is the confirm callback.
 */
@Composable
fun ReversePositionSheet(
    position: FuturePosition?,
    errorTips: State<String>?,
    longData: Function1<Boolean, Unit>?,
): Unit {
    // Remembered across recompositions and only ever set to true here, so once pressed the button
    // stays disabled while this sheet remains in composition.
    var showReversePrompt: Boolean by remember { mutableStateOf(false) }
    // With a null position, side is null, so isLong is false and the sheet treats the position as
    // short.
    val side = if (position?.positionSide == "BOTH") position?.side else position?.positionSide
    val isLong = side == "LONG" || side == "BUY"
    val leverage = position?.leverage?.toString() ?: "1"
    // Uses the absolute position amount, so a short of -0.5 shows as 0.5. It passes stepSize, or 2
    // when there is no position, with RoundingMode.DOWN so any rounding goes toward zero.
    val size = formatDecimal(
        BigDecimal.valueOf(if (position != null) abs(position.positionAmount) else 0.0),
        position?.stepSize ?: 2,
        RoundingMode.DOWN,
    )
    // Removes the collateral text from the symbol to get the base asset; for example, symbol
    // BTCUSDT with collateral USDT gives BTC. Every occurrence is removed, and a null symbol gives
    // an empty string.
    val baseAsset = if (position != null) position.symbol?.replace(position.collateral, "") ?: "" else ""
    // closeData keeps the current direction and openData flips it; both share leverage, size and
    // asset, so the flipped order shows the same size as the current one.
    val closeData = FuturePositionCardData(isLong, leverage, size, baseAsset)
    val openData = FuturePositionCardData(!isLong, leverage, size, baseAsset)
    val sellColor = LocalAppColors.current.base.sell
    val buyColor = LocalAppColors.current.base.buy
    // currentColor follows the held side and reverseColor the opposite side; they color the
    // dividers and the title border, so the column shades from one side to the other.
    val currentColor = if (isLong) buyColor else sellColor
    val reverseColor = if (isLong) sellColor else buyColor
    // The colors above are read outside AppTheme(false), from whatever LocalAppColors the caller
    // provides.
    AppTheme(false) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (position != null) {
                PositionHeader(position, errorTips?.value ?: "")
                Spacer(Modifier.height(16.dp))
            }
            OrderSummary(closeData, true)
            VerticalDivider(12.dp, currentColor)
            ReverseTitle(currentColor, reverseColor)
            VerticalDivider(12.dp, reverseColor)
            OrderSummary(openData, false)
            Spacer(Modifier.height(12.dp))
            ReverseTips()
            Spacer(Modifier.height(16.dp))
            // The click sets the flag before calling longData with true, so the button disables on
            // the next recomposition even when the callback is null.
            Button(
                onClick = {
                    showReversePrompt = true
                    longData?.invoke(true)
                },
                enabled = !showReversePrompt,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.future_title_reverse_position))
            }
        }
    }
}

/**
 * Draws side centred in a 16dp square filled with color.
 */
@Composable
@JvmName("SideBadge")
fun SideBadge(side: String, color: Color): Unit {
    Box(
        modifier = Modifier.size(16.dp).background(color, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = side,
            color = LocalAppColors.current.base.textPrimary,
            style = LocalAppTypography.current.badge,
        )
    }
}
