/*
 * Resumes a suspended coroutine with the view produced by asynchronous layout inflation, so a
 * suspending caller can await the inflated layout; the layout id and parent passed to the callback
 * are ignored.
 */
package com.landaza.marketdetail.utils;

import android.view.View;
import android.view.ViewGroup;

import app.inflate.AsyncLayoutInflaterManager;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ContinuationViewClickListener implements AsyncLayoutInflaterManager.OnInflateFinishedListener {
    public final Continuation continuation;

    public ContinuationViewClickListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onInflateFinished(View view, int i, ViewGroup viewGroup) {
        this.continuation.resumeWith(kotlin.ResultImpls.constructor_impl(view));
    }
}
