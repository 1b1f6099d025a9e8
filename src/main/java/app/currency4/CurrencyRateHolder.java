/*
 * Creates one shared MutableLiveData of CurrencyRate on the first getInstance call and returns
 * that same object on every later call.
 */
package app.currency4;

import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.CurrencyRate;

public final class CurrencyRateHolder extends MutableLiveData<CurrencyRate> {

    public static CurrencyRateHolder instance = null;

    public static CurrencyRateHolder getInstance() {
        if (instance == null)
            instance = new CurrencyRateHolder();
        return instance;
    }

}
