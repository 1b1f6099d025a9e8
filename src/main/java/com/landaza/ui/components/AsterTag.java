package com.landaza.ui.components;

import androidx.compose.runtime.k_2;

/** The tag ({@link AsterTagKt#AsterTag}) for callers that name it as a holder. */
public final class AsterTag {

    private AsterTag() {
    }

    public static void Tag(String text, androidx.compose.ui.j_2 modifier, AsterTagType type, AsterTagSize size,
            k_2 composer, int changed) {
        AsterTagKt.AsterTag(text, modifier, type, size, composer, changed);
    }
}
