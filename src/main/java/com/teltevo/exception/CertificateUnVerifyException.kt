/*
 * Common parent of outdated, replaced and unknown certificate exceptions, so callers can catch
 * them together; constructors only delegate.
 */
package com.teltevo.exception

/**
 * 证书问题导致的异常
 */
open class CertificateUnVerifyException : NetworkException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
