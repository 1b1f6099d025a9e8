/*
 * Base network exception whose mutable error fields start empty or null, since no constructor sets
 * them; each constructor only delegates to the parent.
 */
package com.teltevo.exception

import response.MessageDetail

open class AquariusNetworkException : NetworkException {
    var errorCode: String? = ""
    var tip: String? = ""
    var httpCode: Int? = null
    var messageDetail: MessageDetail? = null
    var data: Any? = null
    var body: String? = null

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
