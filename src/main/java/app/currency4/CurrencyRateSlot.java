/*
 * A MutableLiveData of CurrencyRate with a public static instance field that starts as null.
 */
package app.currency4;

import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.CurrencyRate;

import org.jetbrains.annotations.Nullable;

public final class CurrencyRateSlot extends MutableLiveData<CurrencyRate> {

    @Nullable public static CurrencyRateSlot instance = null;

}
