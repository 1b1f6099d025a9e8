/*
 * Orders price levels ascending by their first element, read as a Number: it returns 1 when the
 * first price is greater or equal and -1 otherwise, so 5.0 vs 3.0 gives 1.
 */
package com.landaza.marketdetail.depth.vm;

import java.util.ArrayList;
import java.util.Comparator;

public final class PriceLevelComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        ArrayList arrayList2 = (ArrayList) obj2;
        float floatValue = ((Number) arrayList.get(0)).floatValue();
        float floatValue2 = ((Number) arrayList2.get(0)).floatValue();
        return (floatValue >= floatValue2 ? 1 : 0) > 0 ? 1 : -1;
    }
}
