/*
 * Insets listener that returns the insets untouched, so a view using it skips its own
 * onApplyWindowInsets handling.
 */
package ui.edgetoedge;

import android.view.View;
import android.view.WindowInsets;

public final class NoOpInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return insets;
    }
}
