/*
 * Sets a view's bottom padding to the system window bottom inset and zeroes its other padding. It
 * returns the insets as received.
 */
package app.ui.dialog;

import android.view.View;
import android.view.WindowInsets;

public final class BottomPaddingInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        view.setPadding(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        return windowInsets;

    }
}
