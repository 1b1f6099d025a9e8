package com.landaza.ui.components;

import androidx.compose.runtime.k_2;

/** The dashed-underline text label ({@link AsterTextLabel#Label}) under the name some callers use. */
public final class TextLabel {

    private TextLabel() {
    }

    public static void Label(String str, androidx.compose.ui.j_2 modifier, androidx.compose.ui.text.v0_2 textStyle,
            long color, k_2 composer, int changed, int defaults) {
        AsterTextLabel.Label(str, modifier, textStyle, color, composer, changed, defaults);
    }
}
