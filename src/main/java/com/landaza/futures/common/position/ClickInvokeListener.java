/*
 * Runs a stored no-argument action on click and ignores the clicked view; mode 0 skips a null
 * action, while any other mode invokes it unchecked.
 */
package com.landaza.futures.common.position;

import android.view.View;

import com.landaza.marketdetail.kline.dialog.guide.drawline.view.GuideView;

import kotlin.jvm.functions.Function0;

public final class ClickInvokeListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public ClickInvokeListener(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.action;
        switch (this.mode) {
            case 0:
                if (action != null) {
                    action.invoke();
                }
                return;
            default:
                {
                    int stable = GuideView.$stable;
                    // Outside mode 0 the action must be non-null, or this throws
                    // NullPointerException.
                    action.invoke();
                    return;
                }
        }
    }
}
