/*
 * Supplies a grid's total profit on demand. invoke reads the grid and float profit strings at call
 * time, truncates each to scale digits with RoundingMode.DOWN and returns their BigDecimal sum.
 * For example, scale 2 turns "1.239" and "0.5" into 1.23 + 0.50 = 1.73.
 */
package app.spot.grid2;

import com.landaza.base.ext.ViewExt;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;

import java.math.RoundingMode;

import kotlin.jvm.functions.Function0;

public final class GridProfitSum implements Function0 {

    public final OpenGrid grid;

    public final int scale;


    public GridProfitSum(OpenGrid grid, int scale) {
        this.grid = grid;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        String gridProfit = grid.getGridProfit();
        String floatProfit = grid.getFloatProfit();
        return ViewExt.parseBigDecimal(gridProfit)
                .setScale(scale, RoundingMode.DOWN)
                .add(ViewExt.parseBigDecimal(floatProfit)
                        .setScale(scale, RoundingMode.DOWN));
    }
}
