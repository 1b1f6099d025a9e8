package com.landaza.ui.components;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;
import androidx.compose.ui.text.v0_2;

/**
 * A feature's label that explains itself when tapped: the label in the caller's style and colour,
 * with the caller's modifier (which carries the click that opens the tip).
 */
public final class FeatureInfoText {
    private FeatureInfoText() {
    }

    public static final void FeatureInfoText(String text, j_2 modifier, v0_2 style, long color, Composer composer,
            int changed, int defaults) {
        // Only the text slot's change bits carry over; the modifier is always handed on.
        x6_2.b(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, changed & 0xe, 0,
                65528);
    }
}
