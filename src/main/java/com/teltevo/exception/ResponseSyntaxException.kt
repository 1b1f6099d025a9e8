/*
 * Network exception subtype for bad response syntax, inheriting the error fields; every
 * constructor only delegates upward.
 */
package com.teltevo.exception

/**
 * 响应语法错误
 */
open class ResponseSyntaxException : AquariusNetworkException {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
