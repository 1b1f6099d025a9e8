/*
 * Runs one of three end-of-request actions, picking both the action and the target's cast type
 * from the type code.
 */
package com.landaza.futures.trade.viewmodels;

import app.futures.trade.FutureAccountViewModel;
import actions.RunAction;
import app.position.live.ListenKeyDataBlock;

public final class ViewModelRunnable implements RunAction {
    public final int type;
    public final Object target;

    public ViewModelRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The type must match the target's class: 0 needs a FutureTradeViewModel, 1 a
        // FutureAccountViewModel, and any other value a ListenKeyDataBlock, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((FutureTradeViewModel) this.target).fetchingServiceStatus = false;
                return;
            case 1:
                ((FutureAccountViewModel) this.target).hideLoading();
                return;
            default:
                // The block's doFinally: its listen-key request is over.
                ((ListenKeyDataBlock) this.target).setLoading(false);
                return;
        }
    }
}
