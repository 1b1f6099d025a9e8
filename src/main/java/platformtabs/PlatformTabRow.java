package platformtabs;

import androidx.compose.material.TabPosition;
import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;

import java.util.List;

import app.ui.tabs.PlatformTabComposables;

/**
 * The platform tab row's indicator slot (androidx/compose/foundation/lazy/d0_2.kt, last kind):
 * draws the indicator of the selected tab over the row's tab positions, in the explicit-composer
 * form the Kotlin dispatcher calls. Hands on to PlatformTabComposables.TabIndicator, whose own
 * restart lambda (text/contextmenu/internal/d0_2.java) calls it the same way.
 */
public final class PlatformTabRow {
    private PlatformTabRow() {
    }

    @SuppressWarnings("unchecked")
    public static void render(List<?> tabPositions, PlatformTab tab, Composer composer, int changed) {
        PlatformTabComposables.TabIndicator((List<TabPosition>) tabPositions, tab, composer, changed);
    }
}
