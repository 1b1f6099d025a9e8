package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/** Drawables by resource id, vectors and state lists included, themed by the given context. */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable [id] for [context], or null when the id names none. */
    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
