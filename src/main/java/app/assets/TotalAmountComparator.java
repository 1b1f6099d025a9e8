/*
 * Compares assets by their total amount parsed with parseDoubleOrZero, passing the second asset's
 * value first so the order is the reverse of compareValues. transformAssets sorts zero-BTC-value
 * assets with it.
 */
package app.assets;

import app.format.FormatUtils;

import com.landaza.data.beans.Asset;

import comparison.CharCompareKt;

import java.util.Comparator;

public final class TotalAmountComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
        Double valueOf = Double.valueOf(FormatUtils.parseDoubleOrZero(((Asset) second).getTotalAmount()));
        return CharCompareKt.compareValues(valueOf, Double.valueOf(FormatUtils.parseDoubleOrZero(((Asset) first).getTotalAmount())));
    }
}
