/*
 * Success callback for a retried upload; the response string is ignored.
 */
package com.misanor.apm.report.api

object UploadRetryDataSuccess: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
