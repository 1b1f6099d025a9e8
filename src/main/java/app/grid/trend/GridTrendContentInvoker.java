/*
 * Captures the arguments for one call to PerpGridMetricCell.MetricValueRow and replays them when
 * this two-argument function is invoked. The first invoke argument is cast to k_2 and forwarded,
 * and the second is read as a Number. All fields are set once in the constructor, and invoke
 * returns Unit.
 */
package app.grid.trend;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.text.v0_2;

import com.landaza.grid.perp.metric.PerpGridMetricAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridTrendContentInvoker implements Function2 {
    public final PerpGridMetricSpec spec;
    public final j_2 modifier;
    public final v0_2 textStyle;
    public final PerpGridMetricAlign align;
    public final Function1 callback;
    public final int changed;
    public final int defaultFlags;


    public  Object invoke(Object value1, final Object value2) {
        ((Number)value2).intValue();
        // changed | 1 forces the lowest bit on before b_2.p, so 6 becomes 7; defaultFlags passes
        // through unchanged.
        PerpGridMetricCell.MetricValueRow(this.spec, this.modifier, this.textStyle, this.align, this.callback, (k_2)value1, com.google.firebase.b_2.p(changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public GridTrendContentInvoker(PerpGridMetricSpec spec, j_2 modifier, v0_2 textStyle, PerpGridMetricAlign align, Function1 callback, int changed, int defaultFlags) {
        this.spec = spec;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.align = align;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
