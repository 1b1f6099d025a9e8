/*
 * QrCodeException whose no-argument form carries a default syntax-error message; the other
 * constructors pass their arguments through.
 */
package com.brivadex.qrscan.api

class QrCodeSyntaxException : QrCodeException {

    constructor() : super("The qrcode has syntax error")
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
