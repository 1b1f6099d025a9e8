/*
 * Picks decimal precision for prices and quantities from a market pair's exchange info, falling
 * back to 8 for price and 4 for quantity when the pair or its info is null.
 */
package app.trade.ui3;

import androidx.compose.runtime.r3_2;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.FutureOrderType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TickPrecisionHelper extends r3_2 {
    public static int getPricePrecision(@Nullable FutureMarketPair futureMarketPair) {
        Symbol exchangeInfo = futureMarketPair != null ? futureMarketPair.getExchangeInfo() : null;
        return exchangeInfo != null ? exchangeInfo.getPriceTickSize() : 8;
    }

    public static int getQtyPrecision(@Nullable FutureMarketPair futureMarketPair, @NotNull FutureOrderType order_type) {
        // Limit and scaled orders use the limit step size; every other order type uses the market
        // step size.
        if (order_type.isLimit() || order_type.isScaledOrder()) {
            Symbol exchangeInfo = futureMarketPair != null ? futureMarketPair.getExchangeInfo() : null;
            if (exchangeInfo != null) {
                return exchangeInfo.getQtyLimitStepSize();
            }
            return 4;
        }
        Symbol exchangeInfo2 = futureMarketPair != null ? futureMarketPair.getExchangeInfo() : null;
        if (exchangeInfo2 != null) {
            return exchangeInfo2.getQtyMarketStepSize();
        }
        return 4;
    }
}
