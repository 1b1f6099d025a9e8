/*
 * Subclasses supply loadRates, which getCurrencyRates calls when the rate holder's value is null
 * or empty, before returning CurrencyRateHolder.getInstance() again.
 */
package app.currency3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.currency4.CurrencyRateHolder

abstract class BaseCurrencyViewModel(app: Application) : AndroidViewModel(app) {
    fun getCurrencyRates(): CurrencyRateHolder {
        val rh = CurrencyRateHolder.getInstance()
        if (rh.value?.isEmpty() != false) {
            loadRates()
        }
        return CurrencyRateHolder.getInstance()
    }

    abstract fun loadRates()
}
