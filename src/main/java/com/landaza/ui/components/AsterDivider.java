package com.landaza.ui.components;

import androidx.compose.runtime.k_2;

/** The divider ({@link AsterDividerKt#AsterDivider}) for callers that name it as a holder. */
public final class AsterDivider {

    private AsterDivider() {
    }

    public static void render(androidx.compose.ui.j_2 modifier, AsterDividerType type, AsterDividerColor color,
            k_2 composer, int changed, int defaults) {
        AsterDividerKt.AsterDivider(modifier, type, color, composer, changed, defaults);
    }
}
