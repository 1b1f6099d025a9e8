/*
 * Formats a market pair's market-take bound as a whole-number percentage with a "%" suffix.
 */
package app.futures.trade;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.Symbol;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PercentFormatter {
    public static final @NotNull String formatMarketTakeBound(@Nullable FutureMarketPair futureMarketPair) {
        Symbol exchangeInfo;
        String marketTakeBound;
        Double doubleOrNull;
        double d = 0.0d;
        // A null pair, exchange info or bound, or a bound that is not numeric, leaves d at 0.0.
        if (!(futureMarketPair == null || (exchangeInfo = futureMarketPair.getExchangeInfo()) == null || (marketTakeBound = exchangeInfo.getMarketTakeBound()) == null || (doubleOrNull = StringsKt.toDoubleOrNull(marketTakeBound)) == null)) {
            d = doubleOrNull.doubleValue();
        }
        // BigDecimal shifts the point exactly: 0.29 * 100 is 28.999999999999996, which casts to
        // 28, while this path gives 29. NaN and infinity, which BigDecimal.valueOf rejects, take
        // the plain multiply-and-cast path instead.
        return androidx.appcompat.widget.v_2.k(Double.isNaN(d) || Double.isInfinite(d) ? (int) (d * 100.0d) : (int) BigDecimal.valueOf(d).movePointRight(2).doubleValue(), "%");
    }
}
