/*
 * Error callback for a normal upload that keeps the ReportSource and the uploaded items, and
 * prints the failure's stack trace.
 */
package com.misanor.apm.report.api

class UploadNormalDataError(private val reportSource: ReportSource, private val listUpLoadData: ArrayList<Any>): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        throw NullPointerException()
    }
}
