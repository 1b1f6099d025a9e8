package app.ui.window;

import android.view.View;

import androidx.core.view.l0_2;
import androidx.core.view.v_2;
import androidx.core.view.z0_2;

/** Sets the view's bottom padding to its initial bottom padding plus the bottom inset. */
public final class BottomInsetListener implements v_2 {

    /**
     * This base is the padding from before any inset. The inset is always added to this base,
     * never to the current padding, so repeated calls do not accumulate.
     */
    public final int bottomInset;

    public BottomInsetListener(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    @Override
    public final z0_2 d(View view, z0_2 windowInsets) {
        z0_2 initialInset = l0_2.e_2.a(view);
        if (initialInset == null) {
            initialInset = windowInsets;
        }
        // 519 is the mask of inset types whose bottom edge is used
        int insetsBottom = initialInset.a.g(519).d;

        int finalPadding = bottomInset + insetsBottom;
        if (view.getPaddingBottom() != finalPadding) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), finalPadding);
        }
        // The insets are returned as received, so this listener does not consume them.
        return windowInsets;
    }
}
