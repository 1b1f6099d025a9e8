/*
 * Orders Currency objects by comparing their getPair() values with compareTo.
 */
package app.currency2;

import com.landaza.data.beans.Currency;

import java.util.Comparator;

public final class CurrencyPairComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Currency) first).getPair().compareTo(((Currency) second).getPair());
    }
}
