/*
 * Runs one deferred step chosen by kind. Kind 0 removes a symbol's entry from a TpslViewModel's
 * jobs, and kind 1 does the same and then hides loading. The Context constructor sets kind 2,
 * which builds a route to /funds/deposit with the key as the asset and navigates there from that
 * context.
 */
package com.landaza.futures.features.tpsl;

import android.content.Context;

import router.RouteBuilder;
import tasks.Task;

public final class TpslDeferredTask implements Task {

    /**
     * Any value other than 0 or 1 takes the deposit branch, which casts target to Context, so only
     * the Context constructor's kind 2 fits that branch.
     */
    public final int kind;

    /**
     * Holds either a TpslViewModel or a Context, whichever matches kind.
     */
    public final Object target;

    /**
     * Holds a symbol for kinds 0 and 1, and an asset name for the deposit route.
     */
    public final String key;

    public TpslDeferredTask(TpslViewModel tpslViewModel, String key, int kind) {
        this.kind = kind;
        this.target = tpslViewModel;
        this.key = key;
    }

    public TpslDeferredTask(String key, Context context) {
        this.kind = 2;
        this.key = key;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    TpslViewModel viewModel = (TpslViewModel) this.target;
                    String symbol = this.key;
                    viewModel.jobs.remove(symbol);
                    return;
                }
            case 1:
                {
                    TpslViewModel viewModel = (TpslViewModel) this.target;
                    String symbol = this.key;
                    // The job entry is removed before the loading is hidden.
                    viewModel.jobs.remove(symbol);
                    viewModel.hideLoading();
                    return;
                }
            default:
                {
                    Context context = (Context) this.target;
                    RouteBuilder routeBuilder = new RouteBuilder();
                    routeBuilder.setPath("/funds/deposit");
                    routeBuilder.withString("asset", this.key);
                    routeBuilder.navigate(context);
                    return;
                }
        }
    }
}
