/*
 * Success callback for a normal upload; the returned string is ignored.
 */
package com.misanor.apm.report.api

object UploadNormalDataSuccess: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
