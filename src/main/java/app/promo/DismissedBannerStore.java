/*
 * Reads the set of dismissed banner ids saved as one delimited string in key-value storage.
 */
package app.promo;

import java.util.ArrayList;
import java.util.Set;

import app.settings2.StorageManager;

import kotlin.collections.CollectionsKt;
import kotlin.text.s_2;
import kotlin.text.StringsKt;

public final class DismissedBannerStore {
    public static final Set<String> loadDismissedBanners(StorageManager storageManager) {
        // The value under "portfolio_banner_dismissed", or an empty string if it is absent, is
        // passed to s_2.T with a comma delimiter.
        Iterable parseDismissed = s_2.T(storageManager.kvStore.getString("portfolio_banner_dismissed", ""), new String[]{","}, 6);
        ArrayList ids = new ArrayList<>();
        for (String part : (Iterable<String>) parseDismissed) {
            String trimmed = StringsKt.trim(part).toString();
            // Blank and whitespace-only parts are dropped, so an empty stored value gives an empty
            // set.
            String nonBlankId = trimmed.length() > 0 ? trimmed : null;
            if (nonBlankId != null) {
                ids.add(nonBlankId);
            }
        }
        // Converting to a set collapses repeated ids.
        return CollectionsKt.toSet(ids);
    }
}
