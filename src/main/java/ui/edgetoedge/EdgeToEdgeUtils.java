/*
 * Sets up edge-to-edge drawing for a window and bottom-inset padding for a view group.
 * applyBottomInsets installs a BottomPaddingListener seeded with the view's current bottom
 * padding. It then calls l0_2.c.c on the view at once if the view is attached, or on first attach
 * through DetachListener.
 */
package ui.edgetoedge;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.view.l0_2;
import androidx.core.view.r0_2;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public final class EdgeToEdgeUtils {
    public static final void applyBottomInsets(@NotNull ViewGroup view) {
        int bottomPadding = view.getPaddingBottom();
        BottomPaddingListener listener = new BottomPaddingListener(bottomPadding);
        WeakHashMap<View, r0_2> weakHashMap = l0_2.a;
        l0_2.d_2.m(view, listener);
        if (view.isAttachedToWindow()) {
            l0_2.c.c(view);
        } else {
            view.addOnAttachStateChangeListener(new DetachListener());
        }
    }

    public static final void enableEdgeToEdge(@NotNull Window window) {
        window.setNavigationBarColor(0);
        // On API 30 and up, the window stops fitting system windows but keeps fit-inset types for
        // all system bars except navigation. The early return keeps the older visibility flags
        // below from also being applied.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
            WindowManager.LayoutParams params = window.getAttributes();
            params.setFitInsetsTypes(WindowInsets.Type.systemBars() & ~WindowInsets.Type.navigationBars());
            window.setAttributes(params);
            window.setNavigationBarContrastEnforced(false);
            return;
        }
        // 768 is ORed into the existing flags, so flags already set stay. The no-op listener then
        // bypasses the decor view's own onApplyWindowInsets handling.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 768);
        window.getDecorView().setOnApplyWindowInsetsListener(new NoOpInsetsListener());
        // setNavigationBarContrastEnforced exists only from API 29, hence this guard on the pre-30
        // path.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
