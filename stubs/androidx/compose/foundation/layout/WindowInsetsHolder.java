// Stand-in for Compose foundation-layout: WindowInsetsHolder, the system insets of a composition's
// view: c ime, e navigation bars, f and g system bars. Without a window they stay 0.
package androidx.compose.foundation.layout;

import android.view.View;
import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

public class WindowInsetsHolder {
    public static final WeakHashMap<View, WindowInsetsHolder> v = new WeakHashMap<>();

    public final b_2 a = new b_2(1, "statusBars");
    public final b_2 c = new b_2(8, "ime");
    public final b_2 e = new b_2(2, "navigationBars");
    public final b_2 f = new b_2(7, "systemBars");
    public final b_2 g = new b_2(7, "systemBars");

    /** current(): the holder of the composition (one shared holder, as nothing has a window here). */
    public static final class Companion {
        private static final WindowInsetsHolder CURRENT = new WindowInsetsHolder();

        private Companion() {
        }

        public static WindowInsetsHolder c(Composer composer) {
            return CURRENT;
        }
    }
}
