package core

import app.core2.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/** [value] at [scale] decimals with thousands grouping (see [PriceFormatter.formatWithScale]). */
fun formatWithScale(value: String?, scale: Int, roundingMode: RoundingMode): String =
    PriceFormatter.formatWithScale(value, scale, roundingMode)

/**
 * A coin amount: at most 8 decimals, cut toward zero, without trailing zeros ("0.12300000" gives
 * "0.123"). A missing or unparsable amount gives "0".
 */
fun String?.formatCoinAmount(): String {
    val decimal = this?.trim()?.toBigDecimalOrNull() ?: return "0"
    val cut = decimal.setScale(8, RoundingMode.DOWN)
    return if (cut.signum() == 0) "0" else cut.stripTrailingZeros().toPlainString()
}

/**
 * [value] with at most [maxDecimals] decimals (cut toward zero) and at least [minDecimals]:
 * trailing zeros beyond [minDecimals] are dropped. An unparsable value gives "0" at [minDecimals].
 */
fun formatNoTrailingZeros(minDecimals: Int, maxDecimals: Int, value: String?): String {
    val decimal = value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val cut = decimal.setScale(maxDecimals, RoundingMode.DOWN).stripTrailingZeros()
    return cut.setScale(maxOf(minDecimals, cut.scale(), 0), RoundingMode.DOWN).toPlainString()
}
