package com.teltevo.exception

/**
 * The server answered but rejected the request; errorCode and tip carry its code and message.
 */
open class RequestFailedException : AquariusNetworkException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
