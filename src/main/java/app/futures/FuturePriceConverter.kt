package app.futures

import androidx.appcompat.widget.x_2
import app.format.FormatUtils
import app.log.LoganLogger
import com.landaza.data.beans.FutureMarketPair
import com.landaza.util.ext.StringExt
import locator.ServiceLocator
import app.currency.FutureTradeInfoBlock
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Converts futures prices with the index price of the contract that belongs to a currency.
 * Returns null if live data is unavailable.
 */
object FuturePriceConverter {
    // Currency -> contract whose index price is used for the conversion
    val currencySymbols = mapOf("HKD" to "HKDUSDT", "KRW" to "KRWUSDT")

    // Currency of the pair's exchange channel, or null for any other channel
    fun currencyOf(pair: FutureMarketPair?): String? {
        val ch = pair?.exchangeInfo?.channel
        return when {
            ch == "hkstock" -> "HKD"
            ch == "krstock" -> "KRW"
            else -> null
        }
    }

    // Formatted converted price followed by the currency
    fun formatConvertedPrice(price: String?, currency: String?): String? {
        val usdt = convertToUsdt(price, currency) ?: return null
        return x_2.p(FormatUtils.formatWithGroupingOption(2, usdt, true), " ", currency)
    }

    // Divides the amount by the contract's live index price for the currency.
    // Returns null if the amount is not positive or no valid index price is found.
    fun convertToUsdt(amount: String?, currency: String?): String? {
        if (currency == null || amount.isNullOrEmpty()) return null
        val stripped = StringExt.removeCommas(amount)
        // Zero, negative and unparseable amounts all return null, because parse failures come back
        // as zero.
        val parsed = parseOrZero(stripped)
        if (parsed <= BigDecimal.ZERO) return null

        val symbol = currencySymbols[currency] ?: return null
        val block = ServiceLocator.get(FutureTradeInfoBlock::class.java) ?: return null
        block.refreshIfDue()
        val indexRaw = block.value
            ?.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) }
            ?.indexPrice ?: return null
        // A zero or invalid index price returns null, which also keeps the division below from
        // throwing ArithmeticException.
        val rate = parseOrZero(indexRaw).takeIf { it > BigDecimal.ZERO } ?: return null

        // Two decimals, half up: 1000 / 7.8 = 128.205… gives "128.21"; toPlainString keeps
        // exponent notation out of the result.
        return parsed.divide(rate, 2, RoundingMode.HALF_UP).toPlainString()
    }

    // Parses a number, taking a comma as decimal separator; blank or invalid input gives zero
    private fun parseOrZero(value: String?): BigDecimal {
        if (value.isNullOrBlank() || value == "." || value == ",") return BigDecimal.ZERO
        // A comma is read as a decimal point: "12,5" gives 12.5, while "1,234,5" becomes
        // "1.234.5", fails and gives zero.
        val normalized = if (value.contains(",")) value.replace(",", ".") else value
        return try {
            BigDecimal(normalized)
        } catch (e: Exception) {
            // Bad input is logged and not rethrown, so callers only ever see zero.
            LoganLogger.logNonFatal("NumberParser", e)
            BigDecimal.ZERO
        }
    }
}
