/*
 * Resumes a suspended coroutine with the presigned URL response from an Rx subscription, and turns
 * a failure into null for the caller to check.
 */
package com.landaza.settings.viewmodel

import app.log.LoganLogger as CrashLogger
import app.observer2.ResultObserver
import app.upload.model.PresignedUrlsResp
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PresignedUrlObserver(
    private val continuation: CancellableContinuation<PresignedUrlsResp?>
) : ResultObserver<PresignedUrlsResp>() {

    /**
     * The caller never sees the throwable, only null, and reports its own generic error.
     */
    override fun onFailure(throwable: Throwable) {
        continuation.resume(null)
        CrashLogger.logNonFatal("FeedbackViewModel", throwable)
    }

    override fun onSuccess(resp: PresignedUrlsResp) {
        continuation.resume(resp)
    }
}
