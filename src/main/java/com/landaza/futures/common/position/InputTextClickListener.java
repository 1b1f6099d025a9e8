/*
 * Invokes a stored action when a view is clicked, ignoring the view itself; how a null action is
 * treated depends on the mode.
 */
package com.landaza.futures.common.position;

import android.view.View;

import com.velnenor.android.uikit.input.KitInputText;

import kotlin.jvm.functions.Function0;

public final class InputTextClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public InputTextClickListener(Function0 action, int mode) {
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
                    int stable = KitInputText.$stable;
                    // Any mode other than 0 calls the action without a null check, so a null
                    // action makes the click throw NullPointerException.
                    action.invoke();
                    return;
                }
        }
    }
}
