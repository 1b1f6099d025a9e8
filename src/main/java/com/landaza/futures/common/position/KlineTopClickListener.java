/*
 * Forwards a click to a stored no-argument action and ignores the view; mode 0 tolerates a null
 * action.
 */
package com.landaza.futures.common.position;

import android.view.View;


import kotlin.jvm.functions.Function0;

public final class KlineTopClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public KlineTopClickListener(Function0 action, int mode) {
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
                    // Every other mode invokes the action directly, so a null action throws
                    // NullPointerException here.
                    action.invoke();
                    return;
                }
        }
    }
}
