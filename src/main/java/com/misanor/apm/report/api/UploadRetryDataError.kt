/*
 * Error callback for a retried upload, holding the ReportBuilder and the ReportSource involved.
 */
package com.misanor.apm.report.api

class UploadRetryDataError(private val eventDataWrapper: ReportSource.ReportBuilder, private val reportSource: ReportSource) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        throw NullPointerException()
    }
}
