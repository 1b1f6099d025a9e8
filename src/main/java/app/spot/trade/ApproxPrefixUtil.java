package app.spot.trade;

import kotlin.text.r_2;
import kotlin.text.StringsKt;

import com.landaza.util.ext.StringExt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApproxPrefixUtil {
    @Nullable
    public static final String addApproxPrefix(@Nullable String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            if (StringsKt.startsWith(str, "≈", false)) {
                return str;
            }
            return "≈".concat(str);
        }
        return str;
    }

    public static final boolean hasApproxPrefix(@Nullable String str) {
        return str != null && StringsKt.contains(str, "≈", false);
    }

    @NotNull
    public static final String stripApproxPrefix(@Nullable String str) {
        // Never returns null: a null input gives an empty string.
        return StringExt.orDefault(str != null ? r_2.s(str, "≈", "") : null, "");
    }
}
