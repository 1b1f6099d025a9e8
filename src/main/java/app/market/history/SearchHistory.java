/*
 * Keeps a most-recent-first history of up to six searched markets, stored as JSON under the
 * searchMarketsHistory key. addSearchHistory parses the stored list and removes an entry with the
 * same base asset, ignoring case. It then inserts the new item at the front and writes back only
 * the first six entries.
 */
package app.market.history;

import app.prefs.types.UserPrefs;

import app.settings2.StorageManager;

import com.landaza.util.factory.GsonFactory;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SearchHistory {
    public static void addSearchHistory(@NotNull HistoryMarketItem historyMarketItem) {
        StorageManager instance = StorageManager.getInstance();
        Object lock = UserPrefs.lock;
        String json = instance.kvStore.getString("searchMarketsHistory", "");
        Object match;
        ArrayList arrayList = new ArrayList();
        if (json.length() > 0) {
            try {
                // A stored string that fails to parse is ignored, and the history restarts from an
                // empty list.
                arrayList = (ArrayList) GsonFactory.getStringGson().fromJson(json, new HistoryMarketItemList().getType());
            } catch (Exception ignored) {
            }
        }
        // look for an entry with the same base asset
        Iterator iterator = arrayList.iterator();
        // The loop stops at the first match. If several stored entries share the base asset, only
        // that first one is removed.
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            String baseAsset = ((HistoryMarketItem) match).getBaseAsset();
            // Stored entries with a null base asset never match, so they are kept.
            if (baseAsset != null && baseAsset.equalsIgnoreCase(historyMarketItem.getBaseAsset())) {
                break;
            }
        }
        HistoryMarketItem existingItem = (HistoryMarketItem) match;
        if (existingItem != null) {
            arrayList.remove(existingItem);
        }
        // newest entry goes first
        arrayList.add(0, historyMarketItem);
        try {
            StorageManager instance2 = StorageManager.getInstance();
            // Example: with six stored items and no match, the new item makes seven, and take
            // drops the oldest. Any serialization or storage exception is swallowed here.
            String serialized = GsonFactory.getStringGson().toJson(CollectionsKt.take(arrayList, 6));
            instance2.kvStore.putString("searchMarketsHistory", serialized);
        } catch (Exception ignored) {
        }
    }
}
