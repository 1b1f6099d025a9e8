/*
 * Keeps the last chosen trading symbol in two places: an in-memory TradeSymbolBlock from the
 * service locator, when one is available, and a persistent key-value entry under
 * "lastShieldAlnoNor". The setter writes both copies. The getter prefers the in-memory value, then
 * the stored one, and finally "BTCUSDT", and it writes its result back into the block so later
 * reads skip storage.
 */
package app.alnonor;

import app.settings2.StorageManager;

import com.landaza.util.tradenavigation.TradeSymbolBlock;

import locator.ServiceLocator;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlnoNorPrefs {
    public static final void setLastShieldAlnoNor(@Nullable String str) {
        // A null symbol is ignored and leaves both copies unchanged.
        if (str == null) {
            return;
        }
        TradeSymbolBlock tradeSymbolBlock = ServiceLocator.get(TradeSymbolBlock.class);
        if (tradeSymbolBlock != null) {
            tradeSymbolBlock.setEmptyIntentSymbol(str);
        }
        StorageManager.Initializer.getInstance().kvStore.putString("lastShieldAlnoNor", str);
    }

    @NotNull
    public static final String getLastShieldAlnoNor() {
        String symbol;
        TradeSymbolBlock tradeSymbolBlock = ServiceLocator.get(TradeSymbolBlock.class);
        if (tradeSymbolBlock == null || (symbol = tradeSymbolBlock.getEmptyIntentSymbol()) == null) {
            symbol = StorageManager.Initializer.getInstance().kvStore.getString("lastShieldAlnoNor", "");
            // For example, with no block and a stored "  ", the blank value becomes null, so the
            // method returns "BTCUSDT" and seeds the block with it.
            if (StringsKt.isBlank(symbol)) {
                symbol = null;
            }
            if (symbol == null) {
                symbol = "BTCUSDT";
            }
        }
        if (tradeSymbolBlock != null) {
            tradeSymbolBlock.setEmptyIntentSymbol(symbol);
        }
        return symbol;
    }
}
