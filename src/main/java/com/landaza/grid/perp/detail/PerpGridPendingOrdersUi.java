/*
 * Value holder for pending grid orders: a per-row size spec, buy and sell counts, and the buy and
 * sell lists, with equals, hashCode and toString covering all five fields.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.animation.core.u0_2;

import app.grid.trend.PerpGridMetricSpec;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridPendingOrdersUi {

    @NotNull
    public final PerpGridMetricSpec sizePerOrderRow;
    /**
     * The counts are stored apart from the lists, and nothing here ties buyCount to buy.size() or
     * sellCount to sell.size().
     */
    public final int buyCount;
    public final int sellCount;
    @NotNull
    public final ArrayList buy;
    @NotNull
    public final ArrayList sell;

    public PerpGridPendingOrdersUi(@NotNull PerpGridMetricSpec sizePerOrderRow, int buyCount, int sellCount, @NotNull ArrayList buy, @NotNull ArrayList sell) {
        this.sizePerOrderRow = sizePerOrderRow;
        this.buyCount = buyCount;
        this.sellCount = sellCount;
        this.buy = buy;
        this.sell = sell;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof PerpGridPendingOrdersUi)) {
                return false;
            }
            PerpGridPendingOrdersUi that = (PerpGridPendingOrdersUi) other;
            // All five fields must match; the lists compare element by element through
            // ArrayList.equals, so order matters.
            if (!this.sizePerOrderRow.equals(that.sizePerOrderRow) || this.buyCount != that.buyCount || this.sellCount != that.sellCount || !this.buy.equals(that.buy) || !this.sell.equals(that.sell)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Starts from sizePerOrderRow.hashCode() * 31 and passes it through u0_2.b with buyCount,
        // then sellCount. It then adds buy's hash, multiplies by 31 and adds sell's hash, so every
        // field used by equals feeds in and equal objects hash alike.
        return this.sell.hashCode() + ((this.buy.hashCode() + u0_2.b(this.sellCount, u0_2.b(this.buyCount, this.sizePerOrderRow.hashCode() * 31, 31), 31)) * 31);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("PerpGridPendingOrdersUi(sizePerOrderRow=");
        sb.append(this.sizePerOrderRow);
        sb.append(", buyCount=");
        sb.append(this.buyCount);
        sb.append(", sellCount=");
        sb.append(this.sellCount);
        sb.append(", buy=");
        sb.append(this.buy);
        sb.append(", sell=");
        sb.append(this.sell);
        sb.append(')');
        return sb.toString();
    }
}
