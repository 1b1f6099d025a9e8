/*
 * QrCodeException whose no-argument form carries a default unknown-source message; the other three
 * constructors pass their arguments straight through.
 */
package com.brivadex.qrscan.api

class QrCodeUnKnownException : QrCodeException {
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor() : super("This qrcode may be from an unknown source")
}
