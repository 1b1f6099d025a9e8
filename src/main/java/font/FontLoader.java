package font;

import android.content.Context;
import android.graphics.Typeface;

/** Loads font resources; the same loading as {@link fonts.FontLoader}. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        return fonts.FontLoader.load(context, fontRes);
    }

    public static Typeface loadFont(Context context, int fontRes) {
        return fonts.FontLoader.load(context, fontRes);
    }
}
