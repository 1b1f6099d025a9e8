/*
 * Finds the boost rate for a symbol from a shared list of time-limited configs and returns it as
 * plain decimal text, or null when there is none.
 */
package app.promo;

import androidx.compose.foundation.text.selection.w_2;

import com.landaza.data.beans.CoinBoostConfig;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class CoinBoostLookup {
    /**
     * The field is volatile and starts as an empty list. Readers see whichever whole list was last
     * assigned.
     */
    public static volatile List<CoinBoostConfig> configs = EmptyList.INSTANCE;

    public static String findBoostRate(String symbol, String symbolType) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator<CoinBoostConfig> iterator = configs.iterator();
        Object match;
        CoinBoostConfig candidate;
        // first config for this symbol and type whose time window contains now
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            candidate = (CoinBoostConfig) match;
        } while (!StringsKt.equals(candidate.getSymbol(), symbol, true) || !StringsKt.equals(candidate.getSymbolType(), symbolType, true)
                || currentTimeMillis < candidate.getStartTime() || currentTimeMillis > candidate.getEndTime());
        CoinBoostConfig config = (CoinBoostConfig) match;
        Double boost;
        if (config != null) {
            Double makerBoost = config.getMakerBoost();
            double rate;
            if (makerBoost != null) {
                rate = makerBoost;
            } else {
                rate = 0.0;
            }
            Double takerBoost = config.getTakerBoost();
            double takerRate;
            if (takerBoost != null) {
                takerRate = takerBoost;
            } else {
                takerRate = 0.0;
            }
            // The larger of the maker and taker boosts wins, and a missing one counts as 0. Maker
            // 0.5 with taker null gives 0.5. Maker -0.1 with taker null gives 0.0.
            if (rate < takerRate) {
                rate = takerRate;
            }
            // A rate of exactly zero, including when both boosts are missing, is treated as no
            // boost.
            if (rate != 0.0) {
                boost = rate;
            } else {
                boost = null;
            }
        } else {
            boost = null;
        }
        if (boost == null) {
            return null;
        }
        // toPlainString avoids exponent notation, so a small rate prints as digits rather than
        // something like 1E-4.
        return w_2.j(BigDecimal.valueOf(boost.doubleValue())).toPlainString();
    }
}
