/*
 * Thrown when a pin fails and no DNS SAN of the certificate matches the requested hostname.
 */
package com.teltevo.exception

/**
 * 证书未知
 */
class UnknownCertificateException : CertificateUnVerifyException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
