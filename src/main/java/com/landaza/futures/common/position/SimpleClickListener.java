/*
 * Calls a stored no-argument action on each click and ignores the clicked view.
 */
package com.landaza.futures.common.position;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SimpleClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public SimpleClickListener(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Both branches are identical: the action runs only when it is non-null, so the mode value
        // does not change behaviour and a null action makes the click a no-op.
        switch (this.mode) {
            case 0:
                {
                    Function0 function0 = this.action;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return;
                }
            default:
                {
                    Function0 function0 = this.action;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return;
                }
        }
    }
}
