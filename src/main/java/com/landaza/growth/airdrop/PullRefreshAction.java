/*
 * A Function0 that sets a PullRefreshState to refreshing and then invokes a supplied callback.
 */
package com.landaza.growth.airdrop;

import com.landaza.ui.components.pullrefresh.PullRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PullRefreshAction implements Function0 {
    public final int kind;
    public final PullRefreshState refreshState;
    public final Function0 callback;

    public PullRefreshAction(PullRefreshState pullRefreshState, Function0 callback, int kind) {
        this.kind = kind;
        this.refreshState = pullRefreshState;
        this.callback = callback;
    }

    // Shows the refreshing indicator, then runs the refresh callback.
    @Override
    public final Object invoke() {
        // Both branches do the same work, so any kind value, 0 or not, behaves the same way.
        switch (this.kind) {
            case 0:
                {
                    // Refreshing is set before the callback runs, so the indicator is already on
                    // while the callback executes.
                    this.refreshState.setRefreshing(true);
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.refreshState.setRefreshing(true);
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
