// AndroidX ResourcesCompat under its R8 name, handing on to the served androidx.core.
package s1;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class g_2 {
    private g_2() {
    }

    /** The font resource id as a Typeface (ResourcesCompat.getFont). */
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /** ResourcesCompat.FontCallback; c hands a retrieved font to onFontRetrieved. */
    public abstract static class d_2 extends ResourcesCompat.FontCallback {
        public final void c(Typeface typeface) {
            onFontRetrieved(typeface);
        }
    }
}
