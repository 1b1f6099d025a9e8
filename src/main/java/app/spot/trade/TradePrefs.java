/*
 * Reads and writes spot-trading preferences in the shared StorageManager's KeyValueStore.
 * Per-symbol decimal choices are stored under one key, lastSymbolDecimal, as a JSON map from
 * symbol to DecimalBean. saveSymbolDecimal reads the whole map, replaces one entry and writes the
 * map back, and findDecimalKey reads the same map before falling back to DecimalStepList.
 * getTradeLayout maps a stored int back to a TradeLayout constant.
 */
package app.spot.trade;

import com.landaza.finance.bean.DecimalBean;
import com.landaza.finance.bean.DecimalValue;
import com.landaza.finance.trade.TradeLayout;
import com.landaza.util.JsonUtils;

import app.decimal.DecimalStepList;
import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradePrefs {
    /**
     * Returns the decimal saved for this symbol; otherwise the key of the first step whose value
     * equals stepValue; otherwise null.
     */
    @Nullable
    public static final String findDecimalKey(@NotNull StorageManager storageManager, @NotNull String symbol, int stepValue) {
        HashMap map;
        // getString returns "" rather than null, so the length check is enough to tell whether a
        // map was saved.
        String string = storageManager.kvStore.getString("lastSymbolDecimal", "");
        if (string.length() > 0) {
            map = (HashMap) JsonUtils.fromJsonType(string, new DecimalMapTypeToken().getType());
        } else {
            map = null;
        }
        DecimalBean decimalBean;
        String decimal = (map != null && (decimalBean = (DecimalBean) map.get(symbol)) != null) ? decimalBean.getDecimal() : null;
        if (decimal != null) {
            return decimal;
        }
        DecimalValue decimalValue = null;
        // Linear search in which the first DecimalValue whose value equals stepValue wins. Entries
        // with a null value are skipped.
        Iterator it = DecimalStepList.decimalValues.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Integer value = ((DecimalValue) next).getValue();
            if (value != null && value.intValue() == stepValue) {
                decimalValue = (DecimalValue) next;
                break;
            }
        }
        if (decimalValue != null) {
            return decimalValue.getKey();
        }
        return null;
    }

    @NotNull
    public static final TradeLayout getTradeLayout(@NotNull StorageManager storageManager) {
        TradeLayout tradeLayout;
        KeyValueStore keyValueStore = storageManager.kvStore;
        TradeLayout defaultLayout = TradeLayout.PORTRAIT_RIGHT;
        // The stored int is a TradeLayout's getValue(). When nothing is stored, PORTRAIT_RIGHT's
        // value is the default.
        int savedValue = keyValueStore.getInt("spotExchangeOrientation", defaultLayout.getValue());
        TradeLayout[] values = TradeLayout.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                tradeLayout = null;
                break;
            }
            TradeLayout candidate = values[index];
            if (candidate.getValue() == savedValue) {
                tradeLayout = candidate;
                break;
            }
            index++;
        }
        // A stored value that matches no constant falls back to PORTRAIT_RIGHT.
        if (tradeLayout == null) {
            tradeLayout = TradeLayout.PORTRAIT_RIGHT;
        }
        // LANDSCAPE is replaced by PORTRAIT_RIGHT, so callers never receive LANDSCAPE.
        return tradeLayout == TradeLayout.LANDSCAPE ? defaultLayout : tradeLayout;
    }

    public static final void saveSymbolDecimal(@NotNull String symbol, @NotNull String decimal, @NotNull StorageManager storageManager) {
        Map map;
        String string = storageManager.kvStore.getString("lastSymbolDecimal", "");
        if (string.length() > 0) {
            map = (HashMap) JsonUtils.fromJsonType(string, new DecimalMapTypeToken().getType());
        } else {
            map = null;
        }
        // If nothing is stored, or parsing yields null, a new map is started.
        if (map == null) {
            map = new HashMap();
        }
        // Any existing entry for this symbol is overwritten, and the DecimalBean's second field is
        // left null.
        map.put(symbol, new DecimalBean(decimal, null));
        // The whole map is written back, so the map from the last save replaces the stored one.
        storageManager.kvStore.putString("lastSymbolDecimal", JsonUtils.toJson(map));
    }
}
