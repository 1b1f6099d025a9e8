/*
 * Turns an amount into fiat text using a CurrencyRate's per-currency rates and display symbols.
 * The instance methods check the rate map and quantity first. They then hand off to
 * formatWithSymbol, which multiplies rate, quantity and amount, or to formatAmount, which only
 * wraps an already computed number in a symbol or dollar format. formatConverted first converts a
 * quantity priced in another base currency by dividing by that base's rate. Inside
 * formatWithSymbol and formatConverted, exceptions are caught and logged only in debug, so callers
 * receive a placeholder or empty string instead.
 */
package app.core2

import android.content.Context
import app.format.FormatUtils
import app.format.NumberParser
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2

class CurrencyFormatter {
    /**
     * Returns "" when the entity has no rates. Otherwise it formats with checkNotZero false, so an
     * empty quantity still reaches formatWithSymbol, which then returns its placeholder.
     */
    fun formatRate(
        context: Context, currency: String,
        amount: String, nowQuantity: String,
        entity: CurrencyRate,
        hasSymbol: Boolean
    ): String {
        val rates = entity.rates
        return if (rates.isNullOrEmpty()) {
            return ""
        } else {
            formatWithSymbol(
                this,
                context,
                currency,
                amount,
                nowQuantity,
                entity.rates,
                entity.symbols,
                hasSymbol,
                false
            )
        }
    }

    /**
     * Like formatRate, but it also returns "" for an empty or literal "0" nowQuantity; a value
     * such as "0.0" passes this check. It passes checkNotZero true, which selects the
     * formatFixedDigits path.
     */
    fun formatRateChecked(
        context: Context, currency: String,
        amount: String, nowQuantity: String,
        entity: CurrencyRate,
        hasSymbol: Boolean
    ): String {
        val rates = entity.rates
        if (rates.isNullOrEmpty()) return ""
        return if (nowQuantity.isNotEmpty() && nowQuantity != "0") {
            formatWithSymbol(
                this,
                context,
                currency,
                amount,
                nowQuantity,
                entity.rates,
                entity.symbols,
                hasSymbol,
                true
            )
        } else {
            ""
        }
    }

    fun formatConverted(
        context: Context,
        currency: String,
        base: String,
        quantity: String,
        nowQuantity: String,
        entity: CurrencyRate,
        hasSymbol: Boolean
    ): String {
        // without a rate for the base, fall back to the plain rate conversion
        if (!entity.rates.keys.contains(base)) {
            // Here quantity fills the amount slot, so the result becomes rate × nowQuantity ×
            // quantity in the target currency.
            return formatRateChecked(context, currency, quantity, nowQuantity, entity, hasSymbol)
        }

        val rates = entity.rates
        var assetUnit = ""
        if (!rates.isNullOrEmpty()) {
            val currencyRates = entity.rates
            val symbols = entity.symbols
            try {
                // Returns "" unless currency is non-empty and present in both maps and base has a
                // rate. A thrown exception also leaves "".
                if (currency.isNotEmpty() && currencyRates.containsKey(currency) && symbols.containsKey(currency) && currencyRates.containsKey(
                        base
                    )
                ) {
                    val currencyRate = NumberParser.parseDouble(currencyRates[currency].toString())
                    val targetCurrencyValue = symbols[currency]
                    // quantity in base converted to the target currency
                    val targetPrice =
                        1 / currencyRates[base]!! * NumberParser.parseDouble(quantity) * currencyRate
                    assetUnit = formatAmount(
                        context,
                        currency,
                        targetPrice,
                        if (targetPrice >= 1) {
                            2
                        } else {
                            6
                        },
                        targetCurrencyValue,
                        hasSymbol
                    )
                }
            } catch (e: Exception) {
                // Logs only when debug is enabled; otherwise the error is dropped and the empty
                // assetUnit is returned.
                e.toString().let {
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsterLog", it)
                    }
                }
            }
        }
        return assetUnit
    }

    companion object {
        /**
         * The class has no fields, so every call through this shared instance behaves the same as
         * through any other.
         */
        @JvmField
        val instance = CurrencyFormatter()

        /**
         * 价值转为法币或加密货币表示。 最后是法币货币单位，返回 价值+法币单位。 紧跟在价值后的文本是加密货币单位。 用于加密货币数量显示。
         *
         * @param len       数值的小数部分精度，如 $2.23 时为 2 ，0.04234 时为 6
         * @param asset     法币，或用以显示单位的加密货币
         * @param hasSymbol 开启法币显示，采用普通单位表示
         */
        @JvmStatic
        fun formatAmount(
            context: Context,
            currency: String,
            quantity: Double, len: Int,
            asset: String?, hasSymbol: Boolean
        ): String {
            var assetUnit = ""
            // For USD the number goes into the format_dollar string when hasSymbol is set, and
            // otherwise stands alone. For other currencies with hasSymbol the asset text is
            // prefixed, with a space only when it is longer than two characters: asset "abc" gives
            // "abc 1.50" while "x" gives "x1.50".
            if (currency == "USD") //for users show `$1234.56`
            {
                assetUnit = if (hasSymbol) context.getString(
                    R.string.format_dollar,
                    FormatUtils.formatFixedDigits(quantity.toString(), len, false)
                ) else FormatUtils.formatFixedDigits(quantity.toString(), len, false)
            } else if (hasSymbol) {
                assetUnit = if (asset != null && asset.length > 2) {
                    asset.toString() + " " + FormatUtils.formatFixedDigits(quantity.toString(), len, false)
                } else {
                    asset.toString() + FormatUtils.formatFixedDigits(quantity.toString(), len, false)
                }
            } else {
                assetUnit = FormatUtils.formatFixedDigits(quantity.toString(), len, false)
            }
            return assetUnit
        }

        /**
         * crypto value price to local currency
         */
        @JvmStatic
        fun formatWithSymbol(
            formatter: CurrencyFormatter,
            context: Context,
            currency: String,
            amount: String, nowQuantity: String,
            rates: Map<String, Double>,
            symbols: Map<String, String>,
            hasSymbol: Boolean, checkNotZero: Boolean
        ): String {
            // Starts as the placeholder resource, or "--" if that lookup throws. It is returned
            // unchanged whenever the input checks below fail or an exception is caught.
            var assetUnit = "--"
            try {
                assetUnit = context.applicationContext.resources.getString(R.string.placeholder)
            } catch (e: Exception) {
            }
            // This default dollar pattern is replaced by the format_dollar resource when that
            // resolves. String.format puts the number at %1$s.
            var dollarFormat = "\$%1\$s"
            try {
                dollarFormat = context.resources.getString(R.string.format_dollar)
            } catch (e: Exception) {
            }
            try {
                // Requires a non-empty nowQuantity and a currency present in both rates and
                // symbols. amount is parsed without a prior check.
                if (nowQuantity.isNotEmpty() && currency.isNotEmpty() && rates.containsKey(currency) && symbols.containsKey(
                        currency
                    )
                ) {
                    val currencyRate = rates[currency]
                    val targetCurrencyValue = symbols[currency]
                    // Example: rate 7.0, nowQuantity "2" and amount "0.05" give 0.7, which is
                    // below 1, so six digits; a price of 35.0 would give two.
                    val targetPrice =
                        NumberParser.parseDouble(currencyRate?.toString()) * NumberParser.parseDouble(nowQuantity) * NumberParser.parseDouble(amount)
                    val digits = if (targetPrice >= 1) {
                        2
                    } else {
                        6
                    }

                    // For USD the shown number is nowQuantity × amount without the rate, while
                    // digits still come from targetPrice, which includes it.
                    if (currency == "USD") {
                        if (hasSymbol) {
                            // checkNotZero selects formatFixedDigits on the text form; otherwise
                            // formatDoubleDigits takes the double.
                            if (!checkNotZero) {
                                assetUnit = String.format(
                                    dollarFormat,
                                    FormatUtils.formatDoubleDigits(
                                        digits,
                                        NumberParser.parseDouble(nowQuantity) * NumberParser.parseDouble(amount)
                                    )
                                )
                            } else {
                                assetUnit = String.format(
                                    dollarFormat,
                                    FormatUtils.formatFixedDigits(
                                        (NumberParser.parseDouble(nowQuantity) * NumberParser.parseDouble(amount)).toString(),
                                        digits, false
                                    )
                                )
                            }
                        } else if (checkNotZero) {
                            assetUnit = FormatUtils.formatFixedDigits(
                                (NumberParser.parseDouble(nowQuantity) * NumberParser.parseDouble(amount)).toString(),
                                digits, false
                            )
                        } else {
                            assetUnit = FormatUtils.formatDoubleDigits(
                                digits,
                                NumberParser.parseDouble(nowQuantity) * NumberParser.parseDouble(amount)
                            )
                        }
                    } else if (hasSymbol) {
                        if (checkNotZero) {
                            // Same spacing rule as formatAmount: a symbol longer than two
                            // characters is followed by a space before the number.
                            assetUnit = if (targetCurrencyValue != null && targetCurrencyValue.length > 2) {
                                targetCurrencyValue + " " + FormatUtils.formatFixedDigits(targetPrice.toString(), digits, false)
                            } else {
                                targetCurrencyValue + FormatUtils.formatFixedDigits(targetPrice.toString(), digits, false)
                            }
                        } else {
                            assetUnit = if (targetCurrencyValue != null && targetCurrencyValue.length > 2) {
                                targetCurrencyValue + " " + FormatUtils.formatDoubleDigits(digits, targetPrice)
                            } else {
                                targetCurrencyValue + FormatUtils.formatDoubleDigits(digits, targetPrice)
                            }
                        }
                    } else if (checkNotZero) {
                        assetUnit = FormatUtils.formatFixedDigits(targetPrice.toString(), digits, false)
                    } else {
                        assetUnit = FormatUtils.formatDoubleDigits(digits, targetPrice)
                    }
                }
            } catch (e: Exception) {
                e.toString().let {
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsterLog", it)
                    }
                }
            }
            return assetUnit
        }

        /**
         * Formats a zero amount with the symbol of [currency]
         */
        @JvmStatic
        fun formatSymbolOnly(context: Context, currency: String, entity: CurrencyRate): String {
            // A missing symbol becomes "", so a currency without one yields only zero formatted to
            // two digits. USD goes through format_dollar regardless of the symbol map.
            return CurrencyFormatter.formatAmount(
                context,
                currency,
                0.0, 2,
                entity.symbols[currency] ?: "", true
            )
        }
    }

}
