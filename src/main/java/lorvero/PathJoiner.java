/*
 * Puts two strings around a "/" separator through x_2.p. Under a right-to-left default locale it
 * reverses their order and passes each one through LocaleTranslator.translateNumber.
 */
package lorvero;

import android.text.TextUtils;

import androidx.appcompat.widget.x_2;

import bidi.LocaleTranslator;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class PathJoiner {
    @NotNull
    public static String joinPath(@NotNull String start, @NotNull String end) {
        // Right-to-left layouts swap both parts and translate their digits
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            // The inner direction checks repeat the outer test, so in this branch both parts are
            // always translated, and end is placed before start.
            return x_2.p(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? LocaleTranslator.getInstance().translateNumber(end) : end, "/",
                    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? LocaleTranslator.getInstance().translateNumber(start) : start);
        }
        // Layout direction 1 is Android's right-to-left value; every other direction keeps the
        // given order with no translation.
        return x_2.p(start, "/", end);
    }
}
