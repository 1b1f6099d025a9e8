/*
 * Orders assets by asset code through compareValues; transformAssets uses it for the zero-amount
 * group at the end.
 */
package app.assets;

import com.landaza.data.beans.Asset;

import comparison.CharCompareKt;

import java.util.Comparator;

public final class AssetNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return CharCompareKt.compareValues(((Asset) first).getAsset(), ((Asset) second).getAsset());
    }
}
