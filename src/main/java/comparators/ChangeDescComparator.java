package comparators;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;

import java.util.Comparator;

import app.format.NumberParser;
import kotlin.comparisons.ComparisonsKt;

/**
 * The market lists' descending change order (the reverse of
 * androidx.viewpager2.widget.ChangeAscComparator); sortKind selects the element type: 5 compares
 * market items by their change value, 7 market pairs by their parsed change percent. Elements of
 * another type throw ClassCastException.
 */
public final class ChangeDescComparator implements Comparator<Object> {
    public final int sortKind;

    public ChangeDescComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public int compare(Object o, Object o1) {
        switch (sortKind) {
            case 5:
                return ComparisonsKt.compareValues(((MarketItemViewData) o1).getChangePercentValue(),
                        ((MarketItemViewData) o).getChangePercentValue());
            case 7:
                return ComparisonsKt.compareValues(NumberParser.parseDouble(((MarketPair) o1).getChangePercent()),
                        NumberParser.parseDouble(((MarketPair) o).getChangePercent()));
            default:
                throw new IllegalArgumentException("Unknown sort kind " + sortKind);
        }
    }
}
