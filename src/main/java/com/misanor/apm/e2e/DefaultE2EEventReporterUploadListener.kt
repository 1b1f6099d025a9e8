/*
 * Factory that returns a new, empty UploadListenerHolder on each call. The report and config it is
 * given are kept as private fields.
 */
package com.misanor.apm.e2e

class DefaultE2EEventReporterUploadListener(private val e2eReport: E2eReport, private val config: E2eUtils): () -> UploadListenerHolder {
    override fun invoke(): UploadListenerHolder {
        val uploadListenerHolder = UploadListenerHolder()
        return uploadListenerHolder
    }
}
