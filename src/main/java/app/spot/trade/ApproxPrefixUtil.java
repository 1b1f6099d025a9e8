/*
 * Adds, detects and removes the ≈ sign that marks a value as approximate in display text.
 */
package app.spot.trade;

import kotlin.text.r_2;
import kotlin.text.StringsKt;

import com.landaza.util.ext.StringExt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApproxPrefixUtil {
    @Nullable
    public static final String addApproxPrefix(@Nullable String text) {
        // Null or blank text is returned as is. Text that already starts with ≈ is not prefixed
        // again, so "≈5" stays "≈5".
        if (text != null && !StringsKt.isBlank(text)) {
            if (StringsKt.startsWith(text, "≈", false)) {
                return text;
            }
            return "≈".concat(text);
        }
        return text;
    }

    public static final boolean hasApproxPrefix(@Nullable String text) {
        // Checks for ≈ anywhere in the text, not only at the start.
        return text != null && StringsKt.contains(text, "≈", false);
    }

    @NotNull
    public static final String stripApproxPrefix(@Nullable String text) {
        // Null text yields "" through StringExt.orDefault, so the result is never null.
        return StringExt.orDefault(text != null ? r_2.s(text, "≈", "") : null, "");
    }
}
