/*
 * Relays a click to a stored no-argument action, ignoring the view, with null handling chosen by
 * the mode.
 */
package com.landaza.futures.common.position;

import android.view.View;

import com.landaza.finance.trade.instruction.view.HelpfulView;

import kotlin.jvm.functions.Function0;

public final class TopEmbedClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public TopEmbedClickListener(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.action;
        // Modes 0 and 1 both skip a null action; any other mode invokes it without a check, so
        // there it must be non-null or the click throws NullPointerException.
        switch (this.mode) {
            case 0:
                if (action != null) {
                    action.invoke();
                }
                return;
            case 1:
                {
                    int stable = HelpfulView.$stable;
                    if (action != null) {
                        action.invoke();
                    }
                    return;
                }
            default:
                {
                    action.invoke();
                    return;
                }
        }
    }
}
