/*
 * Comparator whose mode picks the rule: mode 0 orders price-level lists by descending first
 * element, and any other mode compares a_2 objects by (b + 1) × f × a ascending.
 */
package com.landaza.marketdetail.depth.vm;

import java.util.ArrayList;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;
    public SortComparator(int mode) {
        this.mode = mode;
    }
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                ArrayList arrayList2 = (ArrayList) obj2;
                float floatValue = ((Number) arrayList.get(0)).floatValue();
                float floatValue2 = ((Number) arrayList2.get(0)).floatValue();
                // Reversed from the price-level comparator: 5.0 vs 3.0 gives -1, so the higher
                // price sorts first; equal prices also give -1.
                return (floatValue >= floatValue2 ? 1 : 0) > 0 ? -1 : 1;
            default:
                io.sentry.android.core.anr.a_2 first = (io.sentry.android.core.anr.a_2) obj;
                io.sentry.android.core.anr.a_2 second = (io.sentry.android.core.anr.a_2) obj2;
                float f = (first.b + 1.0f) * first.f * first.a;
                return Float.compare(f, (second.b + 1.0f) * second.f * second.a);
        }
    }
}
