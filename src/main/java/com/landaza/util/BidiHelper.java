package com.landaza.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class BidiHelper {

    /**
     * Passes the text through the locale translator when the default locale is laid out right-to-left;
     * returns it unchanged otherwise.
     */
    public static String applyLayoutDirection(String text) {
        // Only the default locale is consulted, not a per-view or per-context locale.
        Locale loc = Locale.getDefault();
        return TextUtils.getLayoutDirectionFromLocale(loc) == View.LAYOUT_DIRECTION_RTL
                ? bidi.LocaleTranslator.getInstance().wrap(text) : text;
    }
}
