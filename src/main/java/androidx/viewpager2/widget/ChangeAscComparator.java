package androidx.viewpager2.widget;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;

import java.util.Comparator;

import app.format.NumberParser;
import kotlin.comparisons.ComparisonsKt;

/**
 * The market lists' ascending change order; sortKind selects the element type: 4 compares market
 * items by their change value, 6 market pairs by their parsed change percent. Elements of another
 * type throw ClassCastException.
 */
public final class ChangeAscComparator implements Comparator<Object> {
    public final int sortKind;

    public ChangeAscComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public int compare(Object o, Object o1) {
        switch (sortKind) {
            case 4:
                return ComparisonsKt.compareValues(((MarketItemViewData) o).getChangePercentValue(),
                        ((MarketItemViewData) o1).getChangePercentValue());
            case 6:
                return ComparisonsKt.compareValues(NumberParser.parseDouble(((MarketPair) o).getChangePercent()),
                        NumberParser.parseDouble(((MarketPair) o1).getChangePercent()));
            default:
                throw new IllegalArgumentException("Unknown sort kind " + sortKind);
        }
    }
}
