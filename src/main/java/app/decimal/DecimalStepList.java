/*
 * Picks a run of decimal step choices from a fixed list. The run starts at the entry matching a
 * requested scale and ends at a cutoff set by how large a value is. subListForScale finds the
 * start index, derives the end from the value's magnitude, and copies that slice into a new list.
 */
package app.decimal;

import com.landaza.finance.bean.DecimalValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DecimalStepList {

    /**
     * Ordered from the finest step to the coarsest, because the size cutoffs below drop entries
     * from the coarse end.
     */
    @NotNull
    public static final ArrayList<DecimalValue> decimalValues = CollectionsKt.arrayListOf(new DecimalValue[]{new DecimalValue("0.00000001", 8), new DecimalValue("0.0000001", 7), new DecimalValue("0.000001", 6), new DecimalValue("0.00001", 5), new DecimalValue("0.0001", 4), new DecimalValue("0.001", 3), new DecimalValue("0.01", 2), new DecimalValue("0.1", 1), new DecimalValue("1", 0), new DecimalValue("10", -10), new DecimalValue("50", -50), new DecimalValue("100", -100)});

    // Returns the steps starting at the given scale, cut off by the magnitude of the value (the
    // order books' decimal choices).
    @NotNull
    public static ArrayList<DecimalValue> subListForScale(int scale, @NotNull BigDecimal decimal) {
        ArrayList<DecimalValue> arrayList = decimalValues;
        Iterator<DecimalValue> it = arrayList.iterator();
        DecimalValue decimalValue;
        while (true) {
            if (!it.hasNext()) {
                decimalValue = null;
                break;
            }
            DecimalValue next = it.next();
            Integer value = next.getValue();
            if (value != null && value.intValue() == scale) {
                decimalValue = next;
                break;
            }
        }
        // With no match, decimalValue is null and indexOf returns -1, so the slice starts at index
        // 0.
        int indexOf = arrayList.indexOf(decimalValue);
        if (indexOf < 0) {
            indexOf = 0;
        }
        // The value is divided by 10 before banding: for 250, d is 25, which falls in the 10-to-50
        // band, so size is 12 - 2 = 10. Any d under 1e-5 keeps 3 entries.
        double d = decimal.doubleValue() / 10.0d;
        int size;
        if (d >= 100.0d) {
            size = arrayList.size();
        } else if (d >= 50.0d && d < 100.0d) {
            size = arrayList.size() - 1;
        } else if (d >= 10.0d && d < 50.0d) {
            size = arrayList.size() - 2;
        } else if (d >= 1.0d && d < 10.0d) {
            size = arrayList.size() - 3;
        } else if (d >= 0.1d && d < 1.0d) {
            size = arrayList.size() - 4;
        } else if (d >= 0.01d && d < 0.1d) {
            size = arrayList.size() - 5;
        } else if (d >= 0.001d && d < 0.01d) {
            size = arrayList.size() - 6;
        } else if (d >= 1.0E-4d && d < 0.01d) {
            size = arrayList.size() - 7;
        } else if (d >= 1.0E-5d && d < 1.0E-4d) {
            size = arrayList.size() - 8;
        } else if (d >= 1.0E-6d && d < 1.0E-5d) {
            size = arrayList.size() - 9;
        } else {
            size = arrayList.size() - 9;
        }
        // Keeps the end from falling below the start: if the match is at index 6 and size is 3,
        // size becomes 7 and the slice holds one entry.
        if (size < indexOf) {
            size = indexOf + 1;
        }
        // A new list is returned, so callers can change it without altering decimalValues.
        ArrayList<DecimalValue> arrayList2 = new ArrayList<>();
        arrayList2.addAll(arrayList.subList(indexOf, size));
        return arrayList2;
    }
}
