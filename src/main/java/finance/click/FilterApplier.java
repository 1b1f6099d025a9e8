/*
 * Implements the five-argument CurrencyPriceFunction by casting its arguments to a View, two
 * Dates, a FutureMarketPair and a String, then returning Unit.INSTANCE without using them.
 */
package finance.click;

import functions.CurrencyPriceFunction;

import android.view.View;

import com.landaza.data.beans.FutureMarketPair;

import java.util.Date;

import kotlin.Unit;

public final class FilterApplier implements CurrencyPriceFunction {
    @Override // functions.CurrencyPriceFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        View view = (View) obj;
        Date startDate = (Date) obj2;
        Date endDate = (Date) obj3;
        FutureMarketPair pair = (FutureMarketPair) obj4;
        String value = (String) obj5;
        return Unit.INSTANCE;
    }
}
