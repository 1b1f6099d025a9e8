/*
 * Bridges a load lifecycle to an activity that may implement MvpView. On completion or error, if
 * the activity is still alive and is an MvpView, its loading state is ended through
 * finishViewDefault. An error then also shows the throwable, or a toast when none is given.
 * onStart does nothing, and an activity that is not an MvpView gets no calls at all.
 */
package com.landaza.market.activities;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import callback3.LoadCallback;

import com.landaza.common.R;

public final class ActivityLoadingCallback implements LoadCallback {

    public final FragmentActivity activity;
    /**
     * Used only to resolve the fallback failure text in onError.
     */
    public final Context context;

    public ActivityLoadingCallback(FragmentActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
        FragmentActivity act = activity;
        // Skipped once the activity is finishing or destroyed, so no view call reaches an activity
        // that is going away.
        if (!act.isFinishing() && !act.isDestroyed()) {
            com.landaza.util.model.MvpView view = null;
            if (act instanceof com.landaza.util.model.MvpView) {
                view = (com.landaza.util.model.MvpView) act;
            }
            if (view != null) {
                com.landaza.util.model.MvpView.ViewDefaults.finishViewDefault(view);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        FragmentActivity act = activity;
        if (!act.isFinishing() && !act.isDestroyed()) {
            com.landaza.util.model.MvpView view = null;
            if (act instanceof com.landaza.util.model.MvpView) {
                view = (com.landaza.util.model.MvpView) act;
            }
            if (view != null) {
                // The loading state is ended before the error is shown, in both the throwable and
                // the toast branch.
                com.landaza.util.model.MvpView.ViewDefaults.finishViewDefault(view);
                if (e != null) {
                    view.showError(e);
                } else {
                    // A null throwable falls back to a toast built from the failed string
                    // resource.
                    com.landaza.util.model.MvpView.ViewDefaults.showToastDefault(view, context.getString(R.string.failed), false, 6);
                }
            }
        }
    }
}
