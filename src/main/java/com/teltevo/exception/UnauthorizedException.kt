/*
 * Network exception that also keeps a token; the message passes upward.
 */
package com.teltevo.exception

class UnauthorizedException(val token: String?, override val message: String?) : AquariusNetworkException(message)
