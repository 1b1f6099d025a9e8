/*
 * QrCodeException whose no-argument form carries a default unsupported-version message; the other
 * three constructors pass their arguments straight through unchanged.
 */
package com.brivadex.qrscan.api

class QrCodeUnSupportException : QrCodeException {
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor() : super("Current qrcode handler version can not support this qr code")
}
