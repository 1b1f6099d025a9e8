/*
 * A Runnable that starts the refresh layout's automatic refresh on the open order fragment. It
 * does this only while the fragment's view binding exists, whichever caseId it was built with.
 */
package com.landaza.spot.classic.orders.openorder;

import spot.binding.RefreshListBinding;

public final class OpenOrderRefreshRunnable implements Runnable {
    public final int caseId;
    public final OpenOrderFragment fragment;

    public OpenOrderRefreshRunnable(OpenOrderFragment openOrderFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = openOrderFragment;
    }

    @Override
    public final void run() {
        // Both cases do the same work, so caseId does not alter what run does.
        switch (this.caseId) {
            case 0:
                {
                    RefreshListBinding binding = this.fragment.getBinding();
                    // A null binding means the fragment's view has been destroyed, and the call is
                    // skipped.
                    if (binding != null) {
                        // autoRefresh is expected to trigger the layout's refresh callback, in
                        // contrast to finishRefresh, which ends one.
                        binding.refreshLayout.autoRefresh();
                    }
                    return;
                }
            default:
                {
                    RefreshListBinding binding = this.fragment.getBinding();
                    if (binding != null) {
                        binding.refreshLayout.autoRefresh();
                    }
                    return;
                }
        }
    }
}
