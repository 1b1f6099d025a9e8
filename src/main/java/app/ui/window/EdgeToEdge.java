/*
 * Holds two window helpers. applyEdgeToEdge makes the navigation bar transparent and lets content
 * draw behind it, using inset fit types on API 30 and newer and system UI flags on older versions.
 * applyBottomInsetPadding keeps a view's bottom padding in step with insets through
 * BottomInsetListener.
 */
package app.ui.window;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.view.l0_2;

import ui.edgetoedge.NoOpInsetsListener;

public final class EdgeToEdge {

    public static final void applyEdgeToEdge(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            WindowManager.LayoutParams params = window.getAttributes();
            // fit all system bars except the navigation bar
            params.setFitInsetsTypes(WindowInsets.Type.systemBars() & ~WindowInsets.Type.navigationBars());
            window.setAttributes(params);
            window.setNavigationBarContrastEnforced(false);
        } else {
            int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | systemUiVisibility);

            // setOnApplyWindowInsetsListener replaces any listener already set on the decor view
            // with a NoOpInsetsListener.
            window.getDecorView().setOnApplyWindowInsetsListener(new NoOpInsetsListener());

            // setNavigationBarContrastEnforced exists only from API 29, hence this nested check
            // inside the pre-30 branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.setNavigationBarContrastEnforced(false);
            }
        }
    }

    /** Keeps the view's bottom padding at its current value plus the bottom inset. */
    public static final void applyBottomInsetPadding(View view) {
        final int currentBottom = view.getPaddingBottom();
        // The base is the bottom padding at call time; if an inset was added earlier, that inset
        // becomes part of the base.
        final BottomInsetListener listener = new BottomInsetListener(currentBottom);
        l0_2.d_2.m(view, listener);
        // l0_2.c.c runs at once for an attached view. Otherwise it runs on first attach, through a
        // listener that removes itself so it fires only once.
        if (view.isAttachedToWindow()) {
            l0_2.c.c(view);
        } else {
            view.addOnAttachStateChangeListener(
                    new View.OnAttachStateChangeListener() {
                        @Override
                        public final void onViewAttachedToWindow(View v) {
                            v.removeOnAttachStateChangeListener(this);
                            l0_2.c.c(v);
                        }

                        @Override
                        public final void onViewDetachedFromWindow(View v) {
                        }
                    });
        }
    }

}
