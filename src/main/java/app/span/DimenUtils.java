/*
 * Returns c.b for the context, 1 and the dp value, cast to int so any fraction is dropped.
 */
package app.span;

import android.content.Context;

import androidx.appcompat.widget.c;

import org.jetbrains.annotations.NotNull;

public final class DimenUtils {
    public static final int dpToPx(@NotNull Context context, float dp) {
        return (int) c.b(context, 1, dp);
    }
}
