/*
 * Holds the current currency rate and falls back to the CurrencyRateHolder rate when none is set.
 * Rates passed to setValue have their currency saved under "recommendCurrency". mergeRate either
 * updates the current rate in place or replaces it without saving the currency.
 */
package app.currency4

import app.settings2.StorageManager
import com.landaza.data.beans.CurrencyRate
import com.landaza.util.model.ThrottledLiveData2

class CurrencyRateCache : ThrottledLiveData2<CurrencyRate>() {
    override fun getValue(): CurrencyRate? {
        var value = super.getValue()

        if (value == null) {
            val valueFromHolder = CurrencyRateHolder.getInstance().value
            if (valueFromHolder != null) {
                // A non-empty stored "recommendCurrency" wins, otherwise "defaultFiatCurrency" is
                // used. The fallback rate is returned but not stored in this cache.
                val recommendCurrencyValue = StorageManager.Initializer.getInstance().kvStore.getString("recommendCurrency", "")
                if (recommendCurrencyValue.length > 0) {
                    valueFromHolder.currency = recommendCurrencyValue
                } else {
                    val defaultFiatCurrencyValue = StorageManager.Initializer.getInstance().kvStore.getString("defaultFiatCurrency", "")
                    valueFromHolder.currency = defaultFiatCurrencyValue.toString()
                }
                value = valueFromHolder
            }
        }
        return value
    }

    override fun setValue(rate: CurrencyRate?) {
        if (rate != null) {
            rate.currency?.apply {
                StorageManager.Initializer.getInstance().kvStore.putString("recommendCurrency", this)
            }
        }

        super.setValue(rate)
    }

    fun mergeRate(rate: CurrencyRate) {
        val value = getValue()
        // Goes through the overriding getValue, so a fallback rate counts as current. For example,
        // if the current rate is USD and USD arrives, the four fields are copied in place. If EUR
        // arrives instead, the value is replaced with super.setValue, which skips the
        // "recommendCurrency" write.
        if (value != null && (rate.currency == value.currency)) {
            val valueCurrencyRate = value

            valueCurrencyRate?.contents = rate?.contents
            valueCurrencyRate?.icons = rate?.icons
            valueCurrencyRate?.rates = rate?.rates
            valueCurrencyRate?.symbols = rate?.symbols
        } else {
            super.setValue(rate)
        }
    }

    companion object {
        @JvmField
        var instance: CurrencyRateCache? = null
    }
}
