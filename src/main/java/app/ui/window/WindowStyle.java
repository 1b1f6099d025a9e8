package app.ui.window;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.d_2;

/**
 * Static helpers that set system bar colors and system UI visibility flags on a Window.
 */
public final class WindowStyle {

    /** Sets the color of the navigation bar and uses appropriate contrast colors for icons. */
    public static void setNavigationBarColor(Window window, int barColor, Boolean darkContent) {
        window.setNavigationBarColor(barColor);
        // With a null darkContent, luminance picks the icon color: 0.5 or above gets dark icons,
        // so white (1.0) does and black (0.0) does not.
        boolean darkIcons = darkContent != null ? darkContent : Color.luminance(barColor) >= 0.5f;
        int currentVisibility = window.getDecorView().getSystemUiVisibility();
        // Only the light-navigation-bar bit changes; every other visibility flag already on the
        // decor view is kept.
        currentVisibility = darkIcons ?
                (currentVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) :
                (currentVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        window.getDecorView().setSystemUiVisibility(currentVisibility);
    }

    /** Sets the color of the status bar and uses appropriate contrast colors for icons. */
    public static void setStatusBarColor(Window window, int barColor, Boolean darkContent) {
        window.setStatusBarColor(barColor);
        // Same rule as for the navigation bar: an explicit darkContent wins, otherwise a luminance
        // of at least 0.5 selects dark icons.
        boolean darkIcons = darkContent != null ? darkContent : Color.luminance(barColor) >= 0.5f;
        int currentVisibility = window.getDecorView().getSystemUiVisibility();
        currentVisibility = darkIcons ?
                (currentVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) :
                (currentVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.getDecorView().setSystemUiVisibility(currentVisibility);
    }

    /** Changes the cutout mode on the current attributes without writing them back to the window. */
    @d_2
    public static void setShortEdgesCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /** Sets the short-edges cutout mode and applies the attributes to the window. */
    public static void applyShortEdgesCutoutMode(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(layoutParams);
    }

    /** Turns off navigation bar contrast enforcement and toggles laying out behind the navigation bar. */
    public static void setLightNavigationBar(Window window, boolean isLight) {
        // Contrast enforcement can be turned off only from API 29 (Q); on older versions the call
        // is skipped and only the flag below changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        int currentVisibility = window.getDecorView().getSystemUiVisibility();
        currentVisibility = isLight ?
                (currentVisibility | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) :
                (currentVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(currentVisibility);
    }

    /** Lets the layout extend behind the status bar. */
    public static void setFullscreen(Window window) {
        // Status bar contrast enforcement is disabled only on Q and later, but the layout flag
        // below is added on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
        }
        // OR-ing keeps any flags set earlier, such as those written by the navigation bar helpers.
        window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

}
