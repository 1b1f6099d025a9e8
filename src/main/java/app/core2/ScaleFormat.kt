package app.core2

import java.math.RoundingMode

/** The number in the text set to [scale] decimals with [mode]; text that is no number stays as it is. */
fun String.formatWithScale(scale: Int, mode: RoundingMode): String =
    trim().toBigDecimalOrNull()?.setScale(scale, mode)?.toPlainString() ?: this
