// Stand-in for Compose foundation-layout: WindowInsetsHolder under its short name (its own view map and
// current()).
package androidx.compose.foundation.layout;

import android.view.View;
import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

public class k3_2 extends WindowInsetsHolder {
    public static final WeakHashMap<View, k3_2> v = new WeakHashMap<>();

    /** How many compositions read these insets (incrementAccessors). */
    public int accessors;

    /**
     * incrementAccessors(view): current()'s DisposableEffect calls it with the composition's view
     * (foundation/b_2 kind 2). Without a window there is no insets listener to register; only the
     * count of readers is kept.
     */
    public void a(View view) {
        accessors++;
    }

    /** decrementAccessors(view): the same effect's onDispose (animation/core/c2_2 kind 1). */
    public void b(View view) {
        accessors--;
    }

    /** current() */
    public static final class a_2 {
        private static final k3_2 CURRENT = new k3_2();

        private a_2() {
        }

        public static k3_2 c(Composer composer) {
            return CURRENT;
        }
    }
}
