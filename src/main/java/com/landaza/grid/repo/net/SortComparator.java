/*
 * A single raw Comparator whose integer kind picks both the element type that each argument is
 * cast to and the field that is compared. All ordering is delegated to
 * CasePredicate.compareValues. Cases that pass the second argument first give descending order.
 * Any kind outside 0 to 7 falls to the default branch, which casts to ClassDescriptor, so using it
 * on other element types throws ClassCastException.
 */
package com.landaza.grid.repo.net;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.notification.NotificationItem;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;

import comparison.CasePredicate;

import app.format.NumberParser;

import io.sentry.android.replay.f_2;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import sorting.SortableItem;

public final class SortComparator implements Comparator {
    /**
     * Set once in the constructor, so one instance sorts only one kind of element in one
     * direction.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    // Each kind selects the sort key and the sort direction.
    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // Timestamps arrive as strings; a null or non-numeric dt counts as 0, so "abc"
                    // sorts before "5" in this ascending order.
                    Long firstDt = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) first).getDt());
                    Long firstValue = firstDt != null ? firstDt.longValue() : 0L;
                    Long secondDt = kotlin.text.StringsKt.toLongOrNull(((PortFolioLineChartBean) second).getDt());
                    return CasePredicate.compareValues(firstValue, secondDt != null ? secondDt.longValue() : 0L);
                }
            case 1:
                // The second argument goes first, so the highest price comes first.
                return CasePredicate.compareValues(((MarketItemViewData) second).getPriceValue(), ((MarketItemViewData) first).getPriceValue());
            case 2:
                // Ascending by quote volume, the smallest volume first.
                return CasePredicate.compareValues(((MarketItemViewData) first).getQuoteVolumeValue(),
                        ((MarketItemViewData) second).getQuoteVolumeValue());
            case 3:
                // Quote volume strings are parsed to double, and the result is descending because
                // the second argument is passed first.
                return CasePredicate.compareValues(NumberParser.parseDouble(((FutureMarketPair) second).getQuoteVolume()),
                        NumberParser.parseDouble(((FutureMarketPair) first).getQuoteVolume()));
            case 4:
                // Descending by time, so the latest notification comes first.
                return CasePredicate.compareValues(((NotificationItem) second).getTime(), ((NotificationItem) first).getTime());
            case 5:
                // Descending by book time, so the latest grid comes first.
                return CasePredicate.compareValues(((OpenGrid) second).getBookTime(), ((OpenGrid) first).getBookTime());
            case 6:
                {
                    ((SortableItem) first).getClass();
                    Long zero = 0L;
                    ((SortableItem) second).getClass();
                    // Both keys are the same constant, so every pair compares equal and a stable
                    // sort keeps the input order; the getClass calls only dereference the
                    // arguments.
                    return CasePredicate.compareValues(zero, zero);
                }
            case 7:
                return CasePredicate.compareValues(((f_2) first).b, ((f_2) second).b);
            default:
                // Ascending by fully qualified name, compared as plain strings.
                return CasePredicate.compareValues(DescriptorUtilsKt.getFqNameSafe((ClassDescriptor) first).asString(),
                        DescriptorUtilsKt.getFqNameSafe((ClassDescriptor) second).asString());
        }
    }
}
