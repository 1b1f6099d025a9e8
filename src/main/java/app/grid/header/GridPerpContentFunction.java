/*
 * Holds the arguments of one GridTradeHeader call so the call can be replayed. GridTradeHeader
 * creates an instance at the end of each run, and invoke calls GridTradeHeader again on the given
 * composer with the saved symbol, quote, flags, leverage, callbacks and modifier.
 */
package app.grid.header;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridPerpContentFunction implements Function2 {

    public final String symbol;
    public final PerpGridSymbolQuote quote;
    public final boolean chartExpanded;
    public final boolean showChartToggle;
    public final Integer leverage;
    public final GridCardCallbacks callbacks;
    public final j_2 modifier;


    public GridPerpContentFunction(String symbol, PerpGridSymbolQuote quote, boolean chartExpanded, boolean showChartToggle, Integer leverage, GridCardCallbacks callbacks, j_2 modifier, int changed) {
        this.symbol = symbol;
        this.quote = quote;
        this.chartExpanded = chartExpanded;
        this.showChartToggle = showChartToggle;
        this.leverage = leverage;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        ((Integer) changedObject).getClass();
        int p = com.google.firebase.b_2.p(1);
        GridPerpComposables.GridTradeHeader(this.symbol, this.quote, this.chartExpanded, this.showChartToggle, this.leverage, this.callbacks, this.modifier, composer, p);
        return Unit.INSTANCE;
    }
}
