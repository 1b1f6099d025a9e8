/*
 * Zero-argument function typed to produce a ReportSource. It is built from an E2eReport and an
 * E2eUtils config, which it holds as private fields.
 */
package com.misanor.apm.e2e

import com.misanor.apm.report.api.ReportSource

class DefaultE2EEventReporterEventReportStrategy(private val e2eReport: E2eReport, private val config: E2eUtils): () -> ReportSource {
    override fun invoke(): ReportSource {
        throw NullPointerException()
    }
}
