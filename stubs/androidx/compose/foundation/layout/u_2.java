// Stand-in for Compose foundation-layout: BoxWithConstraints under its short name. Nothing is measured, so
// the content gets the screen's size (from the display metrics) as its maximum.
package androidx.compose.foundation.layout;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import kotlin.jvm.functions.Function3;

public final class u_2 {
    private u_2() {
    }

    /** The scope over the screen's size. */
    static final class Scope implements v_2 {
        private final int widthPx;
        private final int heightPx;
        private final float density;

        Scope(int widthPx, int heightPx, float density) {
            this.widthPx = widthPx;
            this.heightPx = heightPx;
            this.density = density;
        }

        @Override
        public long e() {
            return ((long) widthPx << 32) | (heightPx & 0xffffffffL);
        }

        @Override
        public float f() {
            return widthPx / density;
        }

        @Override
        public float g() {
            return heightPx / density;
        }

        @Override
        public j_2 h(Modifier modifier, Object alignment) {
            return BoxScopeInstance.a.h(modifier, alignment);
        }
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) */
    public static void a(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.density > 0 ? metrics.density : 1f;
        content.invoke(new Scope(metrics.widthPixels, metrics.heightPixels, density), composer, 0);
    }
}
