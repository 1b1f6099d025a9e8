package currency

import android.content.Context
import app.format.FormatUtils
import java.math.BigDecimal

/** An amount shown in the user's display currency. */
object CurrencyDisplay {
    /**
     * [amount] times [rate] (the display currency's rate to the amount's unit) at [precision] digits,
     * cut toward zero, followed by the [currency] code; "--" when either number is unreadable.
     */
    @JvmStatic
    fun convert(context: Context, currency: String, amount: String, rate: String, precision: Int): String {
        val value = amount.trim().toBigDecimalOrNull()?.multiply(rate.trim().toBigDecimalOrNull() ?: return "--") ?: return "--"
        val text = FormatUtils.formatGroupedDigits(value.toPlainString(), precision, false)
        return if (currency.isEmpty()) text else "$text $currency"
    }
}
