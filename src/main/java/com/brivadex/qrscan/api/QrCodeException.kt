/*
 * Base type for the QR code exceptions; every constructor passes its arguments straight to
 * Exception.
 */
package com.brivadex.qrscan.api

open class QrCodeException : Exception {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
