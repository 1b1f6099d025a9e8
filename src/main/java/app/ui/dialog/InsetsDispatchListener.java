/*
 * Passes each insets callback to OkDialog.applyBottomInset and returns the insets as received.
 */
package app.ui.dialog;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatchListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        OkDialog.applyBottomInset(view, insets);
        return insets;
    }
}
