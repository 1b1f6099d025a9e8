/*
 * Key listener that makes the Back key dismiss a KitToast while leaving every other key to other
 * handlers.
 */
package app.toast;

import android.view.KeyEvent;
import android.view.View;

import com.velnenor.android.uikit.toast.KitToast;

public final class ToastKeyListener implements View.OnKeyListener {

    public final KitToast toast;

    public ToastKeyListener(KitToast toast) {
        this.toast = toast;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Back key: consume it and dismiss the toast on release.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Action 1 is KeyEvent.ACTION_UP, so dismiss runs once per press; the down event is
            // still consumed because true is returned below.
            if (keyEvent.getAction() == 1) {
                this.toast.dismiss();
            }
            return true;
        }
        return false;
    }
}
