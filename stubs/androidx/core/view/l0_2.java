// Stand-in for AndroidX Core's ViewCompat under the short names the code calls; each hands on to the
// served ViewCompat.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class l0_2 {
    /** The views' property animators. */
    public static final WeakHashMap<View, r0_2> a = new WeakHashMap<>();

    private l0_2() {
    }

    /** performReceiveContent: the part of the content the view did not take, or null. */
    public static ContentInfoCompat i(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }

    public static final class c {
        private c() {
        }

        /** requestApplyInsets */
        public static void c(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }

    public static final class d_2 {
        private d_2() {
        }

        /** setOnApplyWindowInsetsListener */
        public static void m(View view, v_2 listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }

    public static final class e_2 {
        private e_2() {
        }

        /** getRootWindowInsets, or null while the view is not attached. */
        public static z0_2 a(View view) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            return insets == null ? null : new z0_2(insets);
        }
    }

    public static final class g_2 {
        private g_2() {
        }

        /** requireViewById */
        public static <T extends View> T d(View view, int id) {
            return ViewCompat.requireViewById(view, id);
        }
    }
}
