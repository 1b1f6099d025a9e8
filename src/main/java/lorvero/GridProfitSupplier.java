/*
 * Wraps a grid profit calculation as a Kotlin Function0, so it runs only when invoked. Each call
 * works out the net profit for the open grid against the market data. It then adds that to the
 * grid's total profit value, and both calculator calls get the same scale.
 */
package lorvero;

import com.landaza.data.beans.MarketData;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

public final class GridProfitSupplier implements Function0 {
    public final OpenGrid openGrid;
    public final MarketData marketData;
    public final int scale;

    public GridProfitSupplier(OpenGrid openGrid, MarketData marketData, int scale) {
        this.openGrid = openGrid;
        this.marketData = marketData;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        OpenGrid openGrid = this.openGrid;
        MarketData marketData = this.marketData;
        int scale = this.scale;
        BigDecimal netProfit = GridProfitCalculator.calculateNetProfit(openGrid, marketData, scale);
        // BigDecimal.add keeps the larger of the two operand scales, so the sum is not rounded
        // back to scale here.
        return GridProfitCalculator.calculateTotalProfitValue(openGrid, scale).add(netProfit);
    }
}
