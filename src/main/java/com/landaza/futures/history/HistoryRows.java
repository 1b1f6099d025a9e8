package com.landaza.futures.history;

import androidx.compose.runtime.Composer;

/**
 * The history screens' rows for Java-style callers (androidx/compose/foundation/text/i0_2.kt kind 4),
 * which pass the composer themselves.
 */
public final class HistoryRows {
    private HistoryRows() {
    }

    /** A label at the start and its value at the end: {@link HistoryComposablesKt#TitleValueRow}. */
    public static void LabeledRow(String label, String value, Composer composer, int changed) {
        HistoryComposablesKt.TitleValueRow(label, value, composer, changed);
    }
}
