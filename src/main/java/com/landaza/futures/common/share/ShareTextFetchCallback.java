/*
 * Bridges the agent code request into a suspended caller. Both outcomes resume the given
 * continuation with a String, so the caller receives a value rather than an exception. Only
 * success also stores that string in the owning FuturesShareHelper's shareContent.
 */
package com.landaza.futures.common.share;

import app.futures.bean.FutureAgentCodeResBean;

import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import app.observer2.ResultObserver;

public final class ShareTextFetchCallback extends ResultObserver<FutureAgentCodeResBean> {
    public final FuturesShareHelper owner;
    public final CancellableContinuation continuation;

    public ShareTextFetchCallback(FuturesShareHelper owner, CancellableContinuation cancellableContinuationImpl) {
        this.owner = owner;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onFailure(Throwable t) {
        String message = String.valueOf(t);
        if (AppConfig.debugEnabled) {
            b1_2.c("FuturesShareHelper", message);
        }
        // Failure resumes with an empty string and leaves owner.shareContent untouched.
        Object result = kotlin.ResultImpls.constructor_impl("");
        this.continuation.resumeWith(result);
    }

    @Override
    public final void onSuccess(FutureAgentCodeResBean value) {
        String agentCode;
        // A null response and a null agent code both collapse to "".
        if (value == null || (agentCode = value.getAgentCode()) == null) {
            agentCode = "";
        }
        // shareContent is written before resuming, so code that runs after the resume already sees
        // the new value.
        this.owner.shareContent = agentCode;
        this.continuation.resumeWith(kotlin.ResultImpls.constructor_impl(agentCode));
    }
}
