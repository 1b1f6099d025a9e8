/*
 * Reading this lazy report source always throws NullPointerException, because a lazy initializer
 * that throws stores no value and runs again on the next access.
 */
package com.misanor.apm.report.polaris

import com.misanor.apm.report.api.ReportSource

private val eventReportStrategy by lazy<ReportSource>(LazyThreadSafetyMode.NONE) {
	throw NullPointerException()
}
