/*
 * Converts a closed position history row into the PositionShareData used for sharing. Direction
 * comes from the sign of maxHeld, and entry and close prices are formatted with the symbol's price
 * precision. Pnl, roe and tick size are copied across unchanged.
 */
package com.landaza.futures.common.share;

import androidx.appcompat.widget.v_2;

import com.landaza.data.beans.Symbol;
import com.landaza.futures.common.bean.PositionHistoryItemBean;

import format.PriceFormatter;

import org.jetbrains.annotations.NotNull;

public final class PositionShareMapper {
    @NotNull
    public static final PositionShareData toShareData(@NotNull PositionHistoryItemBean $this$toShareData) {
        // A maxHeld of exactly 0.0 counts as long; only negative values mark short.
        boolean isLong = $this$toShareData.getMaxHeld() >= 0.0;
        String symbol = $this$toShareData.getSymbol();
        String leverage = v_2.k($this$toShareData.getLeverage(), "x");
        double pnl = $this$toShareData.getPnl();
        double roe = $this$toShareData.getRoe();
        String entryPrice = String.valueOf($this$toShareData.getEntryPrice());
        Symbol exchangeInfo = $this$toShareData.getExchangeInfo();
        PriceFormatter.Companion companion = PriceFormatter.Companion;
        // Prices go through String.valueOf first, so 0.1 becomes "0.1" before formatting. Without
        // exchange info the precision argument falls back to 8.
        String formatPrice = PriceFormatter.formatPrice(exchangeInfo != null ? exchangeInfo.getPricePrecision() : 8, 8, entryPrice);
        String closePrice = String.valueOf($this$toShareData.getClosePrice());
        Symbol exchangeInfo2 = $this$toShareData.getExchangeInfo();
        String formatPrice2 = PriceFormatter.formatPrice(exchangeInfo2 != null ? exchangeInfo2.getPricePrecision() : 8, 8, closePrice);
        int tickSize = $this$toShareData.getTickSize();
        // The last three flags are the same constants, true, false, false, for every row.
        return new PositionShareData(symbol, isLong, leverage, pnl, roe, formatPrice, formatPrice2, tickSize, true, false, false);
    }
}
