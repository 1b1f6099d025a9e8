/*
 * Turns a price and amount into display text in a chosen currency, using a rate map and a symbol
 * map. formatAmount picks the decimal count, multiplies rate, amount and price, and formats the
 * result with or without a symbol and with one of two FormatUtils routines. formatCurrencyRate is
 * a shortcut that takes both maps from a CurrencyRate and fixes the flags. Any failure leaves the
 * placeholder text as the result.
 */
package app.market3

import android.content.Context
import app.format.FormatUtils
import app.format.NumberParser
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.util.HashMap

object CurrencyFormatter
{
	fun formatAmount(context: Context, selectedCurrency: String, price: String, amount: String, exchangeRates: Map<String, Double>, currencySymbols: Map<String, String>, showCurrencySymbol: Boolean, rmResources: Boolean, decimalPlaces: Int): String
	{
		// Only bit 0x40 of the incoming value matters; the parameter is then reused as the actual
		// digit count.
		var decimalPlaces = decimalPlaces
		// flag 0x40 selects two decimal places, otherwise four are used
		if (decimalPlaces and 0x40 == 0x40)
		{
			decimalPlaces = 2
		}
		else
		{
			decimalPlaces = 4
		}

		// Fallback text kept if the resource lookup fails; it is returned for empty or unsupported
		// input and after any exception.
		var result = "--"

		try
		{
			result = context.applicationContext.resources.getString(R.string.placeholder)
		}catch (e: Exception){}

		// Default pattern used when the resource is missing; String.format puts the number in
		// place of %1$s.
		var formatCurrency = "\$%1\$s"

		try
		{
			formatCurrency = context.resources.getString(R.string.format_dollar)
		}catch (e: Exception){}
		
		try
		{
			// USD is always accepted even without map entries; any other currency needs both a
			// rate and a symbol.
			val canConvert = (selectedCurrency == "USD" || (exchangeRates.containsKey(selectedCurrency) && currencySymbols.containsKey(selectedCurrency)))

			if (amount.isEmpty() || selectedCurrency.isEmpty() || !canConvert)
				return result

			var rate = exchangeRates[selectedCurrency]
			var symbol = currencySymbols[selectedCurrency]

			// For USD, missing entries fall back to a rate of 1.0 and the symbol "$".
			if (selectedCurrency == "USD"){
				rate = exchangeRates[selectedCurrency] ?: 1.0
				symbol = currencySymbols[selectedCurrency] ?: "$"
			}

			// Example: rate 7.0, amount "2", price "0.05" gives 0.7, which is below 1, so six
			// decimal places are used.
			val conversion = NumberParser.parseDouble(rate?.toString()) * NumberParser.parseDouble(amount) * NumberParser.parseDouble(price)

			// values below one are shown with more decimal places
			if (!(conversion >= 1.0))
			{
				// Written as !(x >= 1.0) so that NaN also selects six places, since every
				// comparison with NaN is false.
				decimalPlaces = 6
			}

			// The USD branch formats price * amount without the rate and uses the format pattern
			// instead of the symbol map; the rate only affects the digit count through conversion.
			if (selectedCurrency == "USD")
			{
				result = when
				{
					showCurrencySymbol ->
					{
						if (rmResources)
						{
							// rmResources chooses formatWithModeDefault with HALF_UP rounding;
							// otherwise formatDoubleDigits is used.
							String.format(formatCurrency, FormatUtils.formatWithModeDefault(((NumberParser.parseDouble(price) * NumberParser.parseDouble(amount)))
								.toString(), decimalPlaces, java.math.RoundingMode.HALF_UP, 4))
						}
						else
						{
							String.format(formatCurrency, FormatUtils.formatDoubleDigits(decimalPlaces, (NumberParser.parseDouble(price) * NumberParser.parseDouble(amount))))
						}
					}
					rmResources ->
					{
						FormatUtils.formatWithModeDefault(((NumberParser.parseDouble(price) * NumberParser.parseDouble(amount)))
							.toString(), decimalPlaces, java.math.RoundingMode.HALF_UP, 4)
					}
					else ->
					{
						FormatUtils.formatDoubleDigits(decimalPlaces, (NumberParser.parseDouble(price) * NumberParser.parseDouble(amount)))
					}
				}
			}
			else
			{
				when
				{
					showCurrencySymbol ->
					{

						result = if (rmResources)
						{
							// Symbols longer than two characters get a space before the number, as
							// in "CHF 1.23", while shorter ones attach directly, as in "€1.23".
							if ((symbol?.length ?: 0) > 2)
							{
								"$symbol " + FormatUtils.formatWithModeDefault(conversion.toString(), decimalPlaces, java.math.RoundingMode.HALF_UP, 4)
							}
							else
							{
								symbol + FormatUtils.formatWithModeDefault(conversion.toString(), decimalPlaces, java.math.RoundingMode.HALF_UP, 4)
							}
						}
						else
						{
							if ((symbol?.length ?: 0) > 2)
							{
								"$symbol " + FormatUtils.formatDoubleDigits(decimalPlaces, conversion)
							}
							else
							{
								symbol + FormatUtils.formatDoubleDigits(decimalPlaces, conversion)
							}
						}
					}
					rmResources ->
					{
						result = FormatUtils.formatWithModeDefault(conversion.toString(), decimalPlaces, java.math.RoundingMode.HALF_UP, 4)
					}
					else ->
					{
						result = FormatUtils.formatDoubleDigits(decimalPlaces, conversion)
					}
				}
			}
		}
		catch (rate: Exception)
		{
			// Only logs the exception, and only when debugging is enabled; result still holds the
			// placeholder, because each branch assigns it only as its last step.
			val msg = rate.toString()

			if (AppConfig.debugEnabled)
			{
				b1_2.c("AppLog", msg)
			}
			
		}
		

		return result
	}
		
		
	// Returns an empty string when the rate map is null or empty; otherwise it shows the symbol
	// and uses rounded formatting. The flag 1216 has bit 0x40 set, so two decimal places are used,
	// or six when the converted value is below 1.
	fun formatCurrencyRate(context: Context, currency: String, price: String, amount: String, value: CurrencyRate): String
	{
			
		if (!value.rates.isNullOrEmpty())
		{
			return formatAmount(context = context, selectedCurrency = currency, price = price, amount = amount, exchangeRates = value.rates, currencySymbols = value.symbols, true, true, 1216)
		}
		else
		{
			return ""
		}
		
	}
}
