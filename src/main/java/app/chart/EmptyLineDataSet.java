/*
 * A final LineDataSet built by passing null for both entries and label.
 */
package app.chart;

import com.github.mikephil.charting.data.LineDataSet;

public final class EmptyLineDataSet extends LineDataSet {
    protected EmptyLineDataSet() {
        super(null, null);
    }
}
