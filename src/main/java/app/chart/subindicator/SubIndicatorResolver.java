/*
 * Reads the stored set of sub-indicator names under the key "kLineSubIndicators" and falls back to
 * a one-element set holding "VOL" when nothing usable is stored; a stored set holding only "-"
 * yields an empty set instead.
 */
package app.chart.subindicator;

import app.settings2.StorageManager;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SubIndicatorResolver {
    public static final Set<String> getSubIndicators(StorageManager storageManager) {
        Set<String> value = storageManager.kvStore.getStringSet("kLineSubIndicators", Collections.singleton("VOL"));
        // An empty stored set is treated like a missing one, so it gets the "VOL" default rather
        // than coming back empty.
        if (value == null || value.isEmpty()) {
            return Collections.singleton("VOL");
        }
        // A single "-" stands for an explicitly empty selection.
        if (value.size() == 1 && value.contains("-")) {
            return EmptySet.INSTANCE;
        }
        // The store is read a second time here, and the null check repeats the "VOL" fallback for
        // that second read.
        Set<String> sIndicators = storageManager.kvStore.getStringSet("kLineSubIndicators", Collections.singleton("VOL"));
        return sIndicators == null ? Collections.singleton("VOL") : sIndicators;
    }
}
