/*
 * Orders raw elements by a kind fixed at construction. Kind 0 compares MarketPair createTime, and
 * any other kind compares AssetInfo asset code length. Both pass b before a, reversing
 * compareValues order, and elements of the wrong type for the kind throw ClassCastException.
 */
package app.market.data;

import app.response.AssetInfo;

import com.landaza.data.beans.MarketPair;

import comparison.CharCompareKt;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: return CharCompareKt.compareValues(
                    (((MarketPair) b).getCreateTime()), ((MarketPair)a).getCreateTime()
            );
            default: return CharCompareKt.compareValues(
                    ((AssetInfo) b).getAssetCode().length(),
                    ((AssetInfo) a).getAssetCode().length()
            );
        }
    }
}
