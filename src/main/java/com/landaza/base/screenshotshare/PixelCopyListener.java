/*
 * Bridges PixelCopy's callback into a suspended coroutine by resuming the held continuation with
 * whether the copy succeeded, so a caller can await the copy result as a boolean.
 */
package com.landaza.base.screenshotshare;

import android.view.PixelCopy;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final CancellableContinuationImpl continuation;

    public PixelCopyListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        CancellableContinuationImpl continuation = this.continuation;
        // A cancelled or already resumed continuation is skipped, so a late callback does nothing.
        if (continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            // PixelCopy.SUCCESS is 0, so any other result code resumes with false.
            continuation.resumeWith(kotlin.ResultImpls.constructor_impl(copyResult == 0));
        }
    }
}
