package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/** Drawable lookups under the name these callers import; see {@link res.DrawableUtils}. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable {@code id} for {@code context}, or null when the id names none. */
    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return res.DrawableUtils.getDrawable(context, id);
    }
}
