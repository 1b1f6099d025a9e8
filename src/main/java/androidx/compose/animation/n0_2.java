package androidx.compose.animation;

import app.format.NumberParser;
import app.grid.data.GridPendingLevel;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;
import com.landaza.data.beans.PortFolioLineChartBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * The app's orderings, merged under one class: {@link #a} selects the element type and the order.
 */
public final class n0_2 implements Comparator {
    public final int a;

    public n0_2(int kind) {
        this.a = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (this.a) {
            case 2:
                // Portfolio chart points by time, oldest first; a time that does not parse is 0.
                return ComparisonsKt.compareValues(time((PortFolioLineChartBean) o), time((PortFolioLineChartBean) o1));
            case 5:
                // Favorites by quote volume, smallest first.
                return ComparisonsKt.compareValues(((MarketItemViewData) o).getQuoteVolumeValue(), ((MarketItemViewData) o1).getQuoteVolumeValue());
            case 7:
                // Spot pairs by quote volume, smallest first.
                return ComparisonsKt.compareValues(NumberParser.parseDouble(((MarketPair) o).getQuoteVolume()), NumberParser.parseDouble(((MarketPair) o1).getQuoteVolume()));
            case 8:
                // The top spot pairs by quote volume, largest first.
                return ComparisonsKt.compareValues(NumberParser.parseDouble(((MarketPair) o1).getQuoteVolume()), NumberParser.parseDouble(((MarketPair) o).getQuoteVolume()));
            case 10:
                // Portfolio overview chart points by time, oldest first, as the chart's own order.
                return ComparisonsKt.compareValues(time((PortFolioLineChartBean) o), time((PortFolioLineChartBean) o1));
            case 11:
                // Grid buy levels from the highest price down, so both sides start nearest the
                // last price (the sell levels go up from the lowest).
                return ComparisonsKt.compareValues(((GridPendingLevel) o1).getPrice(), ((GridPendingLevel) o).getPrice());
            default:
                throw new IllegalArgumentException("n0_2: no ordering of kind " + this.a);
        }
    }

    private static Long time(PortFolioLineChartBean bean) {
        Long value = StringsKt.toLongOrNull(bean.getDt());
        return value != null ? value : 0L;
    }
}
