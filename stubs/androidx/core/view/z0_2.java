// Stand-in for AndroidX Core's WindowInsetsCompat under the short name the code uses: it wraps the
// served WindowInsetsCompat; a.g(typeMask) gives the insets of the types in the mask.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class z0_2 {
    /** The consumed insets. */
    public static final z0_2 b = new z0_2(WindowInsetsCompat.CONSUMED);

    public final Impl a;
    private final WindowInsetsCompat compat;

    public z0_2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new Impl(compat);
    }

    /** toWindowInsetsCompat: wraps the platform insets, of the view when one is given. */
    public static z0_2 h(View view, WindowInsets insets) {
        return new z0_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /** The system window's top inset. */
    public int d() {
        return compat.getSystemWindowInsetTop();
    }

    /** toWindowInsets: the platform insets. */
    public WindowInsets g() {
        return compat.toWindowInsets();
    }

    public WindowInsetsCompat toCompat() {
        return compat;
    }

    public static final class Impl {
        private final WindowInsetsCompat compat;

        Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        /** getInsets(typeMask) */
        public Insets g(int typeMask) {
            return new Insets(compat.getInsets(typeMask));
        }
    }

    /** Insets by side: left, top, right and bottom, also as a, b, c and d. */
    public static final class Insets {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Insets(androidx.core.graphics.Insets insets) {
            this.left = insets.left;
            this.top = insets.top;
            this.right = insets.right;
            this.bottom = insets.bottom;
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }
    }
}
