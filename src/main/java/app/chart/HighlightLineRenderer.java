/*
 * Draws line charts like LineChartRenderer, with two additions. After each data set is drawn, the
 * shared render paint is reset to a fixed colour. After the default highlights are drawn, the
 * renderer takes only the first highlight and checks every visible, highlight-enabled data set for
 * the entry at that highlight's x. For each entry that passes the bounds check, it converts the
 * entry's position to pixels on that data set's axis.
 */
package app.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class HighlightLineRenderer extends LineChartRenderer {
    @Override
    public final void drawDataSet(@Nullable Canvas canvas, @Nullable ILineDataSet dataSet) {
        super.drawDataSet(canvas, dataSet);
        // mRenderPaint is a renderer field reused for later drawing, so this colour replaces
        // whatever the data set left on it.
        mRenderPaint.setColor(-16777216);
    }

    @Override
    public final void drawHighlighted(@Nullable Canvas canvas, @Nullable Highlight[] highlights) {
        // The base highlight drawing runs before the guard below, so it still gets null or empty
        // input.
        super.drawHighlighted(canvas, highlights);
        if (canvas == null || highlights == null || highlights.length == 0) {
            return;
        }
        ChartData lineData = mChart.getLineData();
        // Only the first highlight is used as the lookup point, even when several are passed.
        Highlight highlight = highlights[0];
        for (ILineDataSet dataSet : (List<ILineDataSet>) lineData.getDataSets()) {
            if (dataSet == null || !dataSet.isHighlightEnabled() || !dataSet.isVisible()) {
                continue;
            }
            Entry entryForXValue = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
            // Entries that isInBoundsX rejects, such as a missing match, are skipped before any
            // pixel conversion.
            if (!isInBoundsX(entryForXValue, dataSet)) {
                continue;
            }
            // Each data set uses the transformer of its own axis, because the left and right axes
            // can scale differently.
            Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
            double pixelX = transformer.getPixelForValues(entryForXValue.getX(), mAnimator.getPhaseY() * entryForXValue.getY()).x;
        }
    }

    public HighlightLineRenderer(LineDataProvider lineDataProvider, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(lineDataProvider, chartAnimator, viewPortHandler);
    }
}
