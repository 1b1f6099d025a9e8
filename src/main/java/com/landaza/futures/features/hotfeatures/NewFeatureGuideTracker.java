/*
 * Sends one analytics click event for a new-feature guide element, tagging its title and element
 * id along with the um_trading page and the um source, and sets pending to true before sending.
 */
package com.landaza.futures.features.hotfeatures;

import androidx.compose.foundation.text.selection.w_2;

import app.tracking2.AnalyticsTracker;

import org.jetbrains.annotations.NotNull;

public final class NewFeatureGuideTracker {

    public static void trackNewFeatureGuideClick(@NotNull String elementId, @NotNull String title) {
        AnalyticsTracker.EventBuilder builder = w_2.m("$AppClick", "eventName", "new_feature_guide", "title", title);
        builder.addProperty(elementId, "$element_id");
        builder.addProperty("um_trading", "pageName");
        builder.addProperty("um", "df_source");
        builder.pending = true;
        builder.send();
    }
}
