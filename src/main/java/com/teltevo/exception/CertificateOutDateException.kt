/*
 * Thrown when a certificate is outside its validity dates; every constructor only delegates to the
 * certificate-verification base.
 */
package com.teltevo.exception

/**
 * 证书过期
 */
class CertificateOutDateException : CertificateUnVerifyException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
