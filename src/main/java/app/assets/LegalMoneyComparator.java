/*
 * Compares assets by their BTC value parsed with parseDoubleOrZero, passing the second asset's
 * value first so the order is the reverse of compareValues. transformAssets sorts the valued
 * legal-money assets with it.
 */
package app.assets;

import app.format.FormatUtils;

import com.landaza.data.beans.Asset;

import comparison.CharCompareKt;

import java.util.Comparator;

public final class LegalMoneyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
        Double valueOf = Double.valueOf(FormatUtils.parseDoubleOrZero(((Asset) second).getBtcValue()));
        return CharCompareKt.compareValues(valueOf, Double.valueOf(FormatUtils.parseDoubleOrZero(((Asset) first).getBtcValue())));
    }
}
