/*
 * Thrown when a pin fails but a DNS SAN still covers the hostname and the dates are valid.
 */
package com.teltevo.exception

/**
 * 替换证书导致的异常
 */
class PeerReplacedCertPublicKeyException : CertificateUnVerifyException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
