package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads font resources through AndroidX's ResourcesCompat, which caches them. */
public final class FontLoader {
    private FontLoader() {
    }

    /** The font of the given resource id, or null when it can't be loaded. */
    public static Typeface load(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface getFont(Context context, int fontRes) {
        return load(context, fontRes);
    }

    public static Typeface loadTypeface(Context context, int fontRes) {
        return load(context, fontRes);
    }

    public static Typeface loadFont(Context context, int fontRes) {
        return load(context, fontRes);
    }

    /** Told when a font that loads asynchronously is ready or has failed with a reason code. */
    public abstract static class FontCallback {
        public abstract void onFontLoaded(Typeface typeface);

        public abstract void onFontLoadFailed(int reason);
    }
}
