package com.teltevo

import com.teltevo.download.DownloadConfig
import com.teltevo.ssl.CertificateVerifyCallback
import com.teltevo.ssl.RealCertificatePinnerProxy
import logging.Logger
import logging.NoOpLogger

object Aquarius {

    var client: AquariusHttpClient? = null

    var certificateVerifyCallback: CertificateVerifyCallback? = null

    var mode: AquariusMode = AquariusMode.Release

    var logger: Logger = NoOpLogger()

    /**
     * The client and the verify callback come from one pinner built from this config, so they
     * always match; calling again replaces both.
     */
    fun configure(config: HttpClientConfig) {
        mode = config.mode
        logger = config.logger

        val certificatePinner = RealCertificatePinnerProxy(config.trustCertificates, config.officer)
        client = AquariusHttpClient(config, certificatePinner)
        certificateVerifyCallback = certificatePinner.verifyCallback
    }

    /**
     * Whether the certificate notice for [key] (a host, or "certificate_verify") is held back: the
     * developers' servers ([AquariusMode.Dev]) run on certificates no user is asked about.
     */
    fun onFilter(key: String): Boolean {
        val filtered = mode == AquariusMode.Dev
        if (filtered) logger.log("$key certificate notice filtered")
        return filtered
    }

    /**
     * Created on first access, whether or not configure has run.
     */
    val downloader by lazy {
        DownloadConfig()
    }
}
